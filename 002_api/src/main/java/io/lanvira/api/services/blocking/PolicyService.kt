package io.lanvira.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.policies.Policy
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyDeleteParams
import io.lanvira.api.models.policies.PolicyRetrieveParams
import io.lanvira.api.models.policies.PolicyUpdateParams

/** Create, read, update, and delete policies. */
interface PolicyService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Create a policy. */
    fun create(params: PolicyCreateParams): Policy = create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: PolicyCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy

    /** Get a policy by its ID. */
    fun retrieve(policyId: String): Policy = retrieve(policyId, PolicyRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        policyId: String,
        params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy = retrieve(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        policyId: String,
        params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
    ): Policy = retrieve(policyId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(params: PolicyRetrieveParams): Policy = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: PolicyRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy

    /** @see retrieve */
    fun retrieve(policyId: String, requestOptions: RequestOptions): Policy =
        retrieve(policyId, PolicyRetrieveParams.none(), requestOptions)

    /** Update a policy by its ID. */
    fun update(policyId: String): Policy = update(policyId, PolicyUpdateParams.none())

    /** @see update */
    fun update(
        policyId: String,
        params: PolicyUpdateParams = PolicyUpdateParams.none(),
    ): Policy = update(policyId, params, RequestOptions.none())

    /** @see update */
    fun update(
        policyId: String,
        params: PolicyUpdateParams = PolicyUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy = update(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see update */
    fun update(params: PolicyUpdateParams): Policy = update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: PolicyUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy

    /** @see update */
    fun update(policyId: String, requestOptions: RequestOptions): Policy =
        update(policyId, PolicyUpdateParams.none(), requestOptions)

    /** Delete a policy by its ID. */
    fun delete(policyId: String): Policy = delete(policyId, PolicyDeleteParams.none())

    /** @see delete */
    fun delete(
        policyId: String,
        params: PolicyDeleteParams = PolicyDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy = delete(params.toBuilder().policyId(policyId).build(), requestOptions)

    /** @see delete */
    fun delete(
        policyId: String,
        params: PolicyDeleteParams = PolicyDeleteParams.none(),
    ): Policy = delete(policyId, params, RequestOptions.none())

    /** @see delete */
    fun delete(params: PolicyDeleteParams): Policy = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: PolicyDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Policy

    /** @see delete */
    fun delete(policyId: String, requestOptions: RequestOptions): Policy =
        delete(policyId, PolicyDeleteParams.none(), requestOptions)

    /**
     * A view of [PolicyService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyService.create].
         */
        @MustBeClosed
        fun create(params: PolicyCreateParams): HttpResponseFor<Policy> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: PolicyCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyService.retrieve].
         */
        @MustBeClosed
        fun retrieve(policyId: String): HttpResponseFor<Policy> =
            retrieve(policyId, PolicyRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            policyId: String,
            params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy> =
            retrieve(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            policyId: String,
            params: PolicyRetrieveParams = PolicyRetrieveParams.none(),
        ): HttpResponseFor<Policy> = retrieve(policyId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: PolicyRetrieveParams): HttpResponseFor<Policy> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: PolicyRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy>

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(policyId: String, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            retrieve(policyId, PolicyRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyService.update].
         */
        @MustBeClosed
        fun update(policyId: String): HttpResponseFor<Policy> =
            update(policyId, PolicyUpdateParams.none())

        /** @see update */
        @MustBeClosed
        fun update(
            policyId: String,
            params: PolicyUpdateParams = PolicyUpdateParams.none(),
        ): HttpResponseFor<Policy> = update(policyId, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            policyId: String,
            params: PolicyUpdateParams = PolicyUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy> =
            update(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(params: PolicyUpdateParams): HttpResponseFor<Policy> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: PolicyUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy>

        /** @see update */
        @MustBeClosed
        fun update(policyId: String, requestOptions: RequestOptions): HttpResponseFor<Policy> =
            update(policyId, PolicyUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PolicyService.delete].
         */
        @MustBeClosed
        fun delete(policyId: String): HttpResponseFor<Policy> =
            delete(policyId, PolicyDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            policyId: String,
            params: PolicyDeleteParams = PolicyDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy> =
            delete(params.toBuilder().policyId(policyId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            policyId: String,
            params: PolicyDeleteParams = PolicyDeleteParams.none(),
        ): HttpResponseFor<Policy> = delete(policyId, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(params: PolicyDeleteParams): HttpResponseFor<Policy> =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: PolicyDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Policy>

        /** @see delete */
        @MustBeClosed
        fun delete(
            policyId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<Policy> =
            delete(policyId, PolicyDeleteParams.none(), requestOptions)
    }
}
