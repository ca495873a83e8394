package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.models.keyquorums.KeyQuorum
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumDeleteParams
import io.lanvira.api.models.keyquorums.KeyQuorumRetrieveParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams

/// Custom implementation for LanviraKeyQuorumService
///
/// Every call is delegated to the wrapped KeyQuorumService.
class LanviraKeyQuorumServiceImpl(
    private val keyQuorumService: KeyQuorumService
) : LanviraKeyQuorumService, KeyQuorumService {
    /**
     * Create a new key quorum.
     */
    override fun create(params: KeyQuorumCreateParams): KeyQuorum = keyQuorumService.create(params)

    /** @see create */
    override fun create(
        params: KeyQuorumCreateParams,
        requestOptions: RequestOptions
    ): KeyQuorum = keyQuorumService.create(params, requestOptions)

    /**
     * Delete a key quorum by its key quorum ID.
     */
    override fun delete(params: KeyQuorumDeleteParams): KeyQuorum =
        keyQuorumService.delete(params)

    /** @see delete */
    override fun delete(params: KeyQuorumDeleteParams, requestOptions: RequestOptions): KeyQuorum =
        keyQuorumService.delete(params, requestOptions)

    /** @see delete */
    override fun delete(keyQuorumId: String): KeyQuorum = keyQuorumService.delete(keyQuorumId)

    /** @see delete */
    override fun delete(keyQuorumId: String, requestOptions: RequestOptions): KeyQuorum =
        keyQuorumService.delete(keyQuorumId, requestOptions)

    /** @see delete */
    override fun delete(keyQuorumId: String, params: KeyQuorumDeleteParams): KeyQuorum =
        keyQuorumService.delete(keyQuorumId, params)

    /** @see delete */
    override fun delete(
        keyQuorumId: String,
        params: KeyQuorumDeleteParams,
        requestOptions: RequestOptions
    ): KeyQuorum = keyQuorumService.delete(keyQuorumId, params, requestOptions)

    /**
     * Get a key quorum by its key quorum ID.
     */
    override fun retrieve(params: KeyQuorumRetrieveParams): KeyQuorum =
        keyQuorumService.retrieve(params)

    /** @see retrieve */
    override fun retrieve(params: KeyQuorumRetrieveParams, requestOptions: RequestOptions): KeyQuorum =
        keyQuorumService.retrieve(params, requestOptions)

    /** @see retrieve */
    override fun retrieve(keyQuorumId: String): KeyQuorum =
        keyQuorumService.retrieve(keyQuorumId)

    /** @see retrieve */
    override fun retrieve(keyQuorumId: String, requestOptions: RequestOptions): KeyQuorum =
        keyQuorumService.retrieve(keyQuorumId, requestOptions)

    /** @see retrieve */
    override fun retrieve(keyQuorumId: String, params: KeyQuorumRetrieveParams): KeyQuorum =
        keyQuorumService.retrieve(keyQuorumId, params)

    /** @see retrieve */
    override fun retrieve(
        keyQuorumId: String,
        params: KeyQuorumRetrieveParams,
        requestOptions: RequestOptions
    ): KeyQuorum = keyQuorumService.retrieve(keyQuorumId, params, requestOptions)

    /**
     * Update a key quorum by its key quorum ID.
     */
    override fun update(params: KeyQuorumUpdateParams): KeyQuorum =
        keyQuorumService.update(params)

    /** @see update */
    override fun update(params: KeyQuorumUpdateParams, requestOptions: RequestOptions): KeyQuorum =
        keyQuorumService.update(params, requestOptions)

    /** @see update */
    override fun update(keyQuorumId: String, params: KeyQuorumUpdateParams): KeyQuorum =
        keyQuorumService.update(keyQuorumId, params)

    /** @see update */
    override fun update(
        keyQuorumId: String,
        params: KeyQuorumUpdateParams,
        requestOptions: RequestOptions
    ): KeyQuorum = keyQuorumService.update(keyQuorumId, params, requestOptions)

    /** Returns the raw response view of the wrapped service. */
    override fun withRawResponse(): KeyQuorumService.WithRawResponse = keyQuorumService.withRawResponse()


}
