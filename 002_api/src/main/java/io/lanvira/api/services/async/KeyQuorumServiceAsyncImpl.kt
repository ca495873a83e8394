/*
 * Gives async create, retrieve, update and delete calls for key quorums, each resolving to a
 * KeyQuorum. Each parsed method gets a future of the raw HttpResponseFor from the lazily built
 * WithRawResponseImpl and maps it with a closure object once it completes. The raw methods all go
 * through sendAsync, which merges the call's RequestOptions over the client's defaults, builds the
 * v1 path from segments, applies the body setter and attaches a parser thunk to the finished
 * response, so reading the body waits until that thunk runs.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.keyquorums.KeyQuorum
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumDeleteParams
import io.lanvira.api.models.keyquorums.KeyQuorumRetrieveParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.readWith
import io.lanvira.api.services.sendAsync
import java.util.concurrent.CompletableFuture

/** The parsed methods issue the raw request and parse it once it completes. */
class KeyQuorumServiceAsyncImpl(private val clientOptions: ClientOptions) : KeyQuorumServiceAsync {

    /**
     * Built on first use and then shared by all four parsed methods and withRawResponse();
     * Kotlin's default lazy is synchronized, so concurrent first calls still see one instance and
     * one set of handlers.
     */
    private val withRawResponse: KeyQuorumServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): KeyQuorumServiceAsync.WithRawResponse = withRawResponse

    /**
     * If the raw request fails, the closure is never applied and the returned future completes
     * exceptionally with a CompletionException around the cause.
     */
    override fun create(params: KeyQuorumCreateParams, requestOptions: RequestOptions): CompletableFuture<KeyQuorum> =
        // post /v1/key_quorums
        withRawResponse().create(params, requestOptions).thenApply(KeyQuorumServiceAsyncImplCreateClosure)

    override fun retrieve(
        params: KeyQuorumRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<KeyQuorum> =
        // get /v1/key_quorums/{key_quorum_id}
        withRawResponse().retrieve(params, requestOptions).thenApply(KeyQuorumServiceAsyncImplRetrieveClosure)

    override fun update(params: KeyQuorumUpdateParams, requestOptions: RequestOptions): CompletableFuture<KeyQuorum> =
        // patch /v1/key_quorums/{key_quorum_id}
        withRawResponse().update(params, requestOptions).thenApply(KeyQuorumServiceAsyncImplUpdateClosure)

    override fun delete(params: KeyQuorumDeleteParams, requestOptions: RequestOptions): CompletableFuture<KeyQuorum> =
        // delete /v1/key_quorums/{key_quorum_id}
        withRawResponse().delete(params, requestOptions).thenApply(KeyQuorumServiceAsyncImplDeleteClosure)

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : KeyQuorumServiceAsync.WithRawResponse {

        // One error handler instance is shared by all four handlers below, so every call wraps its
        // responses the same way.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        // Only createHandler is read in this file, through readWith; retrieve, update and delete
        // pass this instance to their closure objects instead.
        internal val createHandler =
            KeyQuorumServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val retrieveHandler =
            KeyQuorumServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val updateHandler =
            KeyQuorumServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val deleteHandler =
            KeyQuorumServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // readWith reads the body with createHandler inside use, so the response is closed after
        // reading, and runs validate() only when the merged options have responseValidation set.
        override fun create(
            params: KeyQuorumCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "key_quorums"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(createHandler) { it.validate() },
            )

        // Segments are added in order, so an id of kq_1 from _pathParam(0) gives GET
        // v1/key_quorums/kq_1; no body is set because the default empty BodySetter is used.
        override fun retrieve(
            params: KeyQuorumRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            clientOptions.sendAsync(HttpMethod.GET, listOf("v1", "key_quorums", params._pathParam(0)), params, requestOptions) {
                // The parser type has no receiver, so this is the WithRawResponseImpl; the closure
                // gets the response, this instance and the merged options and must return the
                // thunk that yields the KeyQuorum.
                response, options ->
                KeyQuorumServiceAsyncImplWithRawResponseImplRetrieveClosure2x1(response, this, options)
            }

        override fun update(
            params: KeyQuorumUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            clientOptions.sendAsync(
                HttpMethod.PATCH,
                listOf("v1", "key_quorums", params._pathParam(0)),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                KeyQuorumServiceAsyncImplWithRawResponseImplUpdateClosure2x1(response, this, options)
            }

        // Inside the body setter this is the HttpRequest.Builder; only when _body() holds a value
        // is the closure object built with that builder and this instance, otherwise the DELETE
        // goes out with no body.
        override fun delete(
            params: KeyQuorumDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            clientOptions.sendAsync(
                HttpMethod.DELETE,
                listOf("v1", "key_quorums", params._pathParam(0)),
                params,
                requestOptions,
                { params._body().ifPresent(KeyQuorumServiceAsyncImplWithRawResponseImplDeleteRequestClosure1x1(this, this@WithRawResponseImpl)) },
            ) { response, options ->
                KeyQuorumServiceAsyncImplWithRawResponseImplDeleteClosure2x1(response, this, options)
            }
    }
}
