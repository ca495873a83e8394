/*
 * Gives async create, retrieve, update and delete calls for policies, each resolving to a Policy.
 * A parsed method asks the lazily made WithRawResponseImpl for the raw call and maps the completed
 * HttpResponseFor through a closure object. The raw calls hand sendAsync the method, the v1 policy
 * path, params, options and an optional body setter; sendAsync merges the options with the client
 * defaults, sends the request and wraps the response with a parser that only reads the body when
 * its thunk is run.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.policies.Policy
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyDeleteParams
import io.lanvira.api.models.policies.PolicyRetrieveParams
import io.lanvira.api.models.policies.PolicyUpdateParams
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.readWith
import io.lanvira.api.services.sendAsync
import java.util.concurrent.CompletableFuture

/** The parsed methods issue the raw request and parse it once it completes. */
class PolicyServiceAsyncImpl(private val clientOptions: ClientOptions) : PolicyServiceAsync {

    /**
     * Made on the first withRawResponse() call and reused afterwards; the default lazy mode is
     * synchronized, so racing callers share one instance and its handlers.
     */
    private val withRawResponse: PolicyServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): PolicyServiceAsync.WithRawResponse = withRawResponse

    /**
     * thenApply runs the closure on the thread that completes the raw future, or on the caller's
     * thread if that future is already done.
     */
    override fun create(params: PolicyCreateParams, requestOptions: RequestOptions): CompletableFuture<Policy> =
        // post /v1/policies
        withRawResponse().create(params, requestOptions).thenApply(PolicyServiceAsyncImplCreateClosure)

    override fun retrieve(
        params: PolicyRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Policy> =
        // get /v1/policies/{policy_id}
        withRawResponse().retrieve(params, requestOptions).thenApply(PolicyServiceAsyncImplRetrieveClosure)

    override fun update(params: PolicyUpdateParams, requestOptions: RequestOptions): CompletableFuture<Policy> =
        // patch /v1/policies/{policy_id}
        withRawResponse().update(params, requestOptions).thenApply(PolicyServiceAsyncImplUpdateClosure)

    override fun delete(params: PolicyDeleteParams, requestOptions: RequestOptions): CompletableFuture<Policy> =
        // delete /v1/policies/{policy_id}
        withRawResponse().delete(params, requestOptions).thenApply(PolicyServiceAsyncImplDeleteClosure)

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : PolicyServiceAsync.WithRawResponse {

        // A single error handler wraps every policy handler, so all calls share one wrapping rule.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        // Handlers are fields, so each is built once per WithRawResponseImpl rather than per
        // request; only createHandler is used here directly.
        internal val createHandler =
            PolicyServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val retrieveHandler =
            PolicyServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val updateHandler =
            PolicyServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val deleteHandler =
            PolicyServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // The JSON body is written with the client's mapper when sendAsync applies the setter;
        // validation of the parsed Policy runs only if the merged options enable it.
        override fun create(
            params: PolicyCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "policies"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(createHandler) { it.validate() },
            )

        // For a policy id p1 from _pathParam(0) the request is GET v1/policies/p1, sent with no
        // body.
        override fun retrieve(
            params: PolicyRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            clientOptions.sendAsync(HttpMethod.GET, listOf("v1", "policies", params._pathParam(0)), params, requestOptions) {
                // this here is the WithRawResponseImpl, since the parser lambda has no receiver;
                // the closure must return the thunk that produces the Policy.
                response, options ->
                PolicyServiceAsyncImplWithRawResponseImplRetrieveClosure2x1(response, this, options)
            }

        override fun update(
            params: PolicyUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            clientOptions.sendAsync(
                HttpMethod.PATCH,
                listOf("v1", "policies", params._pathParam(0)),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                PolicyServiceAsyncImplWithRawResponseImplUpdateClosure2x1(response, this, options)
            }

        // The setter runs with the HttpRequest.Builder as this; when _body() is empty nothing is
        // added and the DELETE carries no body.
        override fun delete(
            params: PolicyDeleteParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            clientOptions.sendAsync(
                HttpMethod.DELETE,
                listOf("v1", "policies", params._pathParam(0)),
                params,
                requestOptions,
                { params._body().ifPresent(PolicyServiceAsyncImplWithRawResponseImplDeleteRequestClosure1x1(this, this@WithRawResponseImpl)) },
            ) { response, options ->
                PolicyServiceAsyncImplWithRawResponseImplDeleteClosure2x1(response, this, options)
            }
    }
}
