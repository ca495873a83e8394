package io.lanvira.api.core

import io.lanvira.api.core.http.HttpRequest

/**
 * Adds what the client and the params contribute: the base URL, the client's headers, then the
 * params' headers and query params (each name set there replaces the same name before it).
 */
fun HttpRequest.prepare(clientOptions: ClientOptions, params: Params): HttpRequest =
    toBuilder()
        .baseUrl(clientOptions.baseUrl)
        .headers(clientOptions.headers.toBuilder().replaceAll(headers).replaceAll(params._headers()).build())
        .queryParams(queryParams.toBuilder().replaceAll(params._queryParams()).build())
        .build()
