package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.models.policies.Policy
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyDeleteParams
import io.lanvira.api.models.policies.PolicyRetrieveParams
import io.lanvira.api.models.policies.PolicyUpdateParams

/// Custom implementation for LanviraPolicyService
///
/// Every call is delegated to the wrapped PolicyService.
class LanviraPolicyServiceImpl(
    private val policyService: PolicyService
) : LanviraPolicyService, PolicyService {
    /**
     * Create a new policy.
     */
    override fun create(params: PolicyCreateParams): Policy =
        policyService.create(params)

    /** @see create */
    override fun create(params: PolicyCreateParams, requestOptions: RequestOptions): Policy =
        policyService.create(params, requestOptions)

    /**
     * Delete a policy by its policy ID.
     */
    override fun delete(params: PolicyDeleteParams): Policy = policyService.delete(params)

    /** @see delete */
    override fun delete(params: PolicyDeleteParams, requestOptions: RequestOptions): Policy =
        policyService.delete(params, requestOptions)

    /** @see delete */
    override fun delete(policyId: String): Policy = policyService.delete(policyId)

    /** @see delete */
    override fun delete(policyId: String, requestOptions: RequestOptions): Policy =
        policyService.delete(policyId, requestOptions)

    /** @see delete */
    override fun delete(policyId: String, params: PolicyDeleteParams): Policy =
        policyService.delete(policyId, params)

    /** @see delete */
    override fun delete(
        policyId: String,
        params: PolicyDeleteParams,
        requestOptions: RequestOptions
    ): Policy = policyService.delete(policyId, params, requestOptions)

    /**
     * Get a policy by its policy ID.
     */
    override fun retrieve(params: PolicyRetrieveParams): Policy = policyService.retrieve(params)

    /** @see retrieve */
    override fun retrieve(params: PolicyRetrieveParams, requestOptions: RequestOptions): Policy =
        policyService.retrieve(params, requestOptions)

    /** @see retrieve */
    override fun retrieve(policyId: String): Policy = policyService.retrieve(policyId)

    /** @see retrieve */
    override fun retrieve(policyId: String, requestOptions: RequestOptions): Policy =
        policyService.retrieve(policyId, requestOptions)

    /** @see retrieve */
    override fun retrieve(policyId: String, params: PolicyRetrieveParams): Policy =
        policyService.retrieve(policyId, params)

    /** @see retrieve */
    override fun retrieve(
        policyId: String,
        params: PolicyRetrieveParams,
        requestOptions: RequestOptions
    ): Policy = policyService.retrieve(policyId, params, requestOptions)

    /**
     * Update a policy by its policy ID.
     */
    override fun update(params: PolicyUpdateParams): Policy = policyService.update(params)

    /** @see update */
    override fun update(params: PolicyUpdateParams, requestOptions: RequestOptions): Policy =
        policyService.update(params, requestOptions)

    /** @see update */
    override fun update(policyId: String): Policy = policyService.update(policyId)

    /** @see update */
    override fun update(policyId: String, requestOptions: RequestOptions): Policy =
        policyService.update(policyId, requestOptions)

    /** @see update */
    override fun update(policyId: String, params: PolicyUpdateParams): Policy =
        policyService.update(policyId, params)

    /** @see update */
    override fun update(
        policyId: String,
        params: PolicyUpdateParams,
        requestOptions: RequestOptions
    ): Policy = policyService.update(policyId, params, requestOptions)

    /** Returns the raw response view of the wrapped service. */
    override fun withRawResponse(): PolicyService.WithRawResponse = policyService.withRawResponse()


}
