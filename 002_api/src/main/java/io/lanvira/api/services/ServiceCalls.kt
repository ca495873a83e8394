package io.lanvira.api.services

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.Params
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.core.http.parseable
import io.lanvira.api.core.prepare
import java.util.concurrent.CompletableFuture

/** Builds the answer's parser from the response and the call's options (client defaults applied). */
internal typealias ResponseParser<T> = (HttpResponse, RequestOptions) -> () -> T

/** Sends [request] for [params]; the body is parsed by [parser] when the caller asks for it. */
internal fun <T> ClientOptions.send(
    request: HttpRequest,
    params: Params,
    requestOptions: RequestOptions,
    parser: ResponseParser<T>,
): HttpResponseFor<T> {
    val options = requestOptions.applyDefaults(RequestOptions.from(this))
    val response = httpClient().execute(request.prepare(this, params), options)
    return response.parseable(parser(response, options))
}

/** As [send], without blocking. */
internal fun <T> ClientOptions.sendAsync(
    request: HttpRequest,
    params: Params,
    requestOptions: RequestOptions,
    parser: ResponseParser<T>,
): CompletableFuture<HttpResponseFor<T>> {
    val options = requestOptions.applyDefaults(RequestOptions.from(this))
    return httpClient().executeAsync(request.prepare(this, params), options).thenApply {
        it.parseable(parser(it, options))
    }
}

/** Reads the body with [handler], closing the response, then validates it when the options ask. */
internal fun <T> readWith(handler: Handler<T>, validate: (T) -> Unit): ResponseParser<T> =
    { response, options ->
        {
            response.use { handler.handle(it) }.also { if (options.responseValidation!!) validate(it) }
        }
    }
