/*
 * Declares the asynchronous client contract for creating, fetching, updating and deleting
 * policies, where each call yields a CompletableFuture of Policy. Every convenience overload
 * funnels into one abstract method per operation that takes a params object plus RequestOptions.
 * Overloads that take a policy ID pass it to the policyId setter on the builder from
 * params.toBuilder() and build the result before delegating. Omitted params fall back to the
 * type's none() value, and omitted options fall back to RequestOptions.none(). withRawResponse
 * exposes a nested view with the same overload shape, whose futures carry HttpResponseFor<Policy>
 * rather than just the parsed Policy.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.policies.Policy
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyDeleteParams
import io.lanvira.api.models.policies.PolicyRetrieveParams
import io.lanvira.api.models.policies.PolicyUpdateParams
import java.util.concurrent.CompletableFuture

/**
 * An implementer must supply withRawResponse, the create, retrieve, update and delete methods
 * taking params and requestOptions, and the WithRawResponse methods of the same shape; every other
 * overload here has a body and only delegates. For example, retrieve("p1") calls retrieve("p1",
 * PolicyRetrieveParams.none()). That call goes to retrieve("p1", params, RequestOptions.none()),
 * which builds params with policyId "p1" and reaches the abstract retrieve(params,
 * requestOptions). Changing a default in one overload therefore changes every shorter overload
 * that routes through it. The update and delete chains follow the same route, and so do the chains
 * in WithRawResponse.
 */
interface PolicyServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Create a new policy. */
    fun create(params: PolicyCreateParams): CompletableFuture<Policy> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: PolicyCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy>

    /** Get a policy by ID. */
    fun retrieve(policyId: String): CompletableFuture<Policy> =
        retrieve(policyId, PolicyRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        policyId: String,
        params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy> = retrieve(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        policyId: String,
        params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
    ): CompletableFuture<Policy> = retrieve(policyId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: PolicyRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy>

    /** @see retrieve */
    fun retrieve(params: PolicyRetrieveParams): CompletableFuture<Policy> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(policyId: String, requestOptions: RequestOptions): CompletableFuture<Policy> =
        retrieve(policyId, PolicyRetrieveParams.none(), requestOptions)

    /** Update a policy by ID. */
    fun update(policyId: String): CompletableFuture<Policy> =
        update(policyId, PolicyUpdateParams.none())

    /** @see update */
    fun update(
        policyId: String,
        params: PolicyUpdateParams = PolicyUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy> = update(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see update */
    fun update(
        policyId: String,
        params: PolicyUpdateParams = PolicyUpdateParams.none(),
    ): CompletableFuture<Policy> = update(policyId, params, RequestOptions.none())

    /** @see update */
    fun update(
        params: PolicyUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy>

    /** @see update */
    fun update(params: PolicyUpdateParams): CompletableFuture<Policy> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(policyId: String, requestOptions: RequestOptions): CompletableFuture<Policy> =
        update(policyId, PolicyUpdateParams.none(), requestOptions)

    /** Delete a policy. */
    fun delete(policyId: String): CompletableFuture<Policy> =
        delete(policyId, PolicyDeleteParams.none())

    /** @see delete */
    fun delete(
        policyId: String,
        params: PolicyDeleteParams = PolicyDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy> = delete(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see delete */
    fun delete(
        policyId: String,
        params: PolicyDeleteParams = PolicyDeleteParams.none(),
    ): CompletableFuture<Policy> = delete(policyId, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: PolicyDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Policy>

    /** @see delete */
    fun delete(params: PolicyDeleteParams): CompletableFuture<Policy> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(policyId: String, requestOptions: RequestOptions): CompletableFuture<Policy> =
        delete(policyId, PolicyDeleteParams.none(), requestOptions)

    /**
     * A view of [PolicyServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyServiceAsync.create].
         */
        fun create(params: PolicyCreateParams): CompletableFuture<HttpResponseFor<Policy>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: PolicyCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PolicyServiceAsync.retrieve].
         */
        fun retrieve(policyId: String): CompletableFuture<HttpResponseFor<Policy>> =
            retrieve(policyId, PolicyRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            policyId: String,
            params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            retrieve(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            policyId: String,
            params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            retrieve(policyId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: PolicyRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>>

        /** @see retrieve */
        fun retrieve(params: PolicyRetrieveParams): CompletableFuture<HttpResponseFor<Policy>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            policyId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            retrieve(policyId, PolicyRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyServiceAsync.update].
         */
        fun update(policyId: String): CompletableFuture<HttpResponseFor<Policy>> =
            update(policyId, PolicyUpdateParams.none())

        /** @see update */
        fun update(
            policyId: String,
            params: PolicyUpdateParams = PolicyUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            update(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see update */
        fun update(
            policyId: String,
            params: PolicyUpdateParams = PolicyUpdateParams.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            update(policyId, params, RequestOptions.none())

        /** @see update */
        fun update(
            params: PolicyUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>>

        /** @see update */
        fun update(params: PolicyUpdateParams): CompletableFuture<HttpResponseFor<Policy>> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            policyId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            update(policyId, PolicyUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyServiceAsync.delete].
         */
        fun delete(policyId: String): CompletableFuture<HttpResponseFor<Policy>> =
            delete(policyId, PolicyDeleteParams.none())

        /** @see delete */
        fun delete(
            policyId: String,
            params: PolicyDeleteParams = PolicyDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            delete(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see delete */
        fun delete(
            policyId: String,
            params: PolicyDeleteParams = PolicyDeleteParams.none(),
        ): CompletableFuture<HttpResponseFor<Policy>> =
            delete(policyId, params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: PolicyDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Policy>>

        /** @see delete */
        fun delete(params: PolicyDeleteParams): CompletableFuture<HttpResponseFor<Policy>> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(
            policyId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Policy>> =
            delete(policyId, PolicyDeleteParams.none(), requestOptions)
    }
}
