package io.lanvira.api.services

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.core.http.json
import io.lanvira.api.core.http.parseable
import io.lanvira.api.core.prepare
import java.util.Optional
import java.util.concurrent.CompletableFuture

/** Builds the answer's parser from the response and the call's options (client defaults applied). */
internal typealias ResponseParser<T> = (HttpResponse, RequestOptions) -> () -> T

/** Sets the request body, if the call has one. */
internal typealias BodySetter = HttpRequest.Builder.() -> Unit

/**
 * Always sets a body, even when the value serializes to an empty object; the Optional overload
 * below sets none when empty.
 */
internal fun ClientOptions.jsonBody(value: Any): BodySetter = { body(json(jsonMapper(), value)) }

/** Bodies of the calls (deletes among them) whose params carry only additional body properties. */
internal fun ClientOptions.jsonBody(value: Optional<Map<String, JsonValue>>): BodySetter = {
    value.ifPresent { body(json(jsonMapper(), it)) }
}

/**
 * Segments are added in list order, so listOf("v1", "users", id) yields v1/users/id. The body is
 * applied before build(), so prepare gets the finished request.
 */
private fun ClientOptions.request(method: HttpMethod, path: List<String>, params: Params, body: BodySetter) =
    HttpRequest.builder().method(method).addPathSegments(*path.toTypedArray()).apply(body).build().prepare(this, params)

/** Sends `method v1/path...` for [params]; the body is parsed by [parser] when the caller asks for it. */
internal fun <T> ClientOptions.send(
    method: HttpMethod,
    path: List<String>,
    params: Params,
    requestOptions: RequestOptions,
    body: BodySetter = {},
    parser: ResponseParser<T>,
): HttpResponseFor<T> {
    // The same merged options are used for sending and for parsing, so the parser sees the
    // settings the request went out with.
    val options = requestOptions.applyDefaults(RequestOptions.from(this))
    val response = httpClient().execute(request(method, path, params, body), options)
    // Only the parser thunk is built here; the body is not read until parse() is called.
    return response.parseable(parser(response, options))
}

/** As [send], without blocking. */
internal fun <T> ClientOptions.sendAsync(
    method: HttpMethod,
    path: List<String>,
    params: Params,
    requestOptions: RequestOptions,
    body: BodySetter = {},
    parser: ResponseParser<T>,
): CompletableFuture<HttpResponseFor<T>> {
    val options = requestOptions.applyDefaults(RequestOptions.from(this))
    // A transport failure completes the returned future exceptionally and skips this step.
    return httpClient().executeAsync(request(method, path, params, body), options).thenApply {
        it.parseable(parser(it, options))
    }
}

/** Reads the body with [handler], closing the response, then validates it when the options ask. */
internal fun <T> readWith(handler: Handler<T>, validate: (T) -> Unit): ResponseParser<T> =
    { response, options ->
        {
            // use closes the response even if the handler throws; validation then runs on the
            // parsed value. The !! throws if responseValidation is still null after defaults are
            // applied.
            response.use { handler.handle(it) }.also { if (options.responseValidation!!) validate(it) }
        }
    }

/** Create, retrieve, update and delete of the resources under `v1/collection`, each answering one [T]. */
internal class ResourceCalls<T>(
    private val clientOptions: ClientOptions,
    private val collection: String,
    private val parser: ResponseParser<T>,
) {

    fun create(params: Params, body: Any, requestOptions: RequestOptions) =
        clientOptions.send(HttpMethod.POST, listOf("v1", collection), params, requestOptions, clientOptions.jsonBody(body), parser)

    fun retrieve(id: String, params: Params, requestOptions: RequestOptions) =
        clientOptions.send(HttpMethod.GET, listOf("v1", collection, id), params, requestOptions, parser = parser)

    fun update(id: String, params: Params, body: Any, requestOptions: RequestOptions) =
        clientOptions.send(HttpMethod.PATCH, listOf("v1", collection, id), params, requestOptions, clientOptions.jsonBody(body), parser)

    /**
     * An empty Optional sends the DELETE with no body.
     */
    fun delete(id: String, params: Params, body: Optional<Map<String, JsonValue>>, requestOptions: RequestOptions) =
        clientOptions.send(HttpMethod.DELETE, listOf("v1", collection, id), params, requestOptions, clientOptions.jsonBody(body), parser)
}
