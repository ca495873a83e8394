/*
 * Blocking policy calls. Parsed methods delegate to a raw-response layer and then parse what it
 * returns. The raw layer is created lazily and reused. It routes create, retrieve, update and
 * delete through one ResourceCalls for the "policies" resource. All four read a Policy with the
 * same JSON handler, wrapped by the client's error handler and paired with a validate step.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.jsonHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.policies.Policy
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyDeleteParams
import io.lanvira.api.models.policies.PolicyRetrieveParams
import io.lanvira.api.models.policies.PolicyUpdateParams
import io.lanvira.api.services.ResourceCalls
import io.lanvira.api.services.readWith

/** The parsed methods issue the raw request and parse it. */
class PolicyServiceImpl(private val clientOptions: ClientOptions) : PolicyService {

    /**
     * Lazily built on first use; later calls reuse the same instance and its reader.
     */
    private val withRawResponse: PolicyService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): PolicyService.WithRawResponse = withRawResponse

    override fun create(params: PolicyCreateParams, requestOptions: RequestOptions): Policy =
        // post /v1/policies
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: PolicyRetrieveParams, requestOptions: RequestOptions): Policy =
        // get /v1/policies/{policy_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: PolicyUpdateParams, requestOptions: RequestOptions): Policy =
        // patch /v1/policies/{policy_id}
        withRawResponse().update(params, requestOptions).parse()

    /**
     * The parsed result is the Policy the server sends back for the delete.
     */
    override fun delete(params: PolicyDeleteParams, requestOptions: RequestOptions): Policy =
        // delete /v1/policies/{policy_id}
        withRawResponse().delete(params, requestOptions).parse()

    /** Every call answers a [Policy] (delete answers the deleted one). */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : PolicyService.WithRawResponse {

        // One reader per instance, built from the client's JSON mapper. Every policy answer,
        // including delete's, is parsed by it, and errors go through the same error handler.
        private val calls =
            ResourceCalls(
                clientOptions,
                "policies",
                readWith(
                    jsonHandler<Policy>(clientOptions.jsonMapper())
                        .withErrorHandler(errorHandler(clientOptions.jsonMapper()))
                ) {
                    it.validate()
                },
            )

        // Create passes no path parameter, only params and their JSON body.
        override fun create(params: PolicyCreateParams, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            calls.create(params, params._body(), requestOptions)

        // The policy_id comes from _pathParam(0). Retrieve is the only call here without a body.
        override fun retrieve(params: PolicyRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            calls.retrieve(params._pathParam(0), params, requestOptions)

        override fun update(params: PolicyUpdateParams, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            calls.update(params._pathParam(0), params, params._body(), requestOptions)

        // Like update, delete passes both the id segment and params._body() to ResourceCalls.
        override fun delete(params: PolicyDeleteParams, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            calls.delete(params._pathParam(0), params, params._body(), requestOptions)
    }
}
