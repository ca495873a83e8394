/*
 * Declares the blocking client for creating, fetching, updating and deleting key quorums, each
 * call returning a KeyQuorum. For each operation, many convenience overloads are given default
 * bodies. They fill in RequestOptions.none() or an empty params object, and for the id-taking
 * forms they copy the id into the params through its builder. All of them end in one abstract
 * (params, requestOptions) method per operation, which an implementation supplies. The nested
 * WithRawResponse view has the same overload shape but returns HttpResponseFor<KeyQuorum>. Its
 * methods are marked @MustBeClosed, so callers are expected to close each response they get.
 */
package io.lanvira.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.keyquorums.KeyQuorum
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumDeleteParams
import io.lanvira.api.models.keyquorums.KeyQuorumRetrieveParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams

/**
 * An implementation overrides five members: withRawResponse and the (params, requestOptions) form
 * of create, retrieve, update and delete. The other overloads reach these through their default
 * bodies. For example, retrieve("abc") becomes retrieve("abc", KeyQuorumRetrieveParams.none()),
 * then retrieve("abc", none, RequestOptions.none()). That form builds
 * params.toBuilder().keyQuorumId("abc").build() and passes it on to the abstract method. The id
 * overloads of update have no empty-params default, so callers must always supply
 * KeyQuorumUpdateParams there.
 */
interface KeyQuorumService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Create a key quorum. */
    fun create(params: KeyQuorumCreateParams): KeyQuorum = create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: KeyQuorumCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum

    /** Get a key quorum by ID. */
    fun retrieve(keyQuorumId: String): KeyQuorum = retrieve(keyQuorumId, KeyQuorumRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        keyQuorumId: String,
        params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum = retrieve(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        keyQuorumId: String,
        params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
    ): KeyQuorum = retrieve(keyQuorumId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: KeyQuorumRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum

    /** @see retrieve */
    fun retrieve(params: KeyQuorumRetrieveParams): KeyQuorum =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(keyQuorumId: String, requestOptions: RequestOptions): KeyQuorum =
        retrieve(keyQuorumId, KeyQuorumRetrieveParams.none(), requestOptions)

    /** Update a key quorum by ID. */
    fun update(keyQuorumId: String, params: KeyQuorumUpdateParams): KeyQuorum =
        update(keyQuorumId, params, RequestOptions.none())

    /** @see update */
    fun update(
        keyQuorumId: String,
        params: KeyQuorumUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum = update(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /** @see update */
    fun update(params: KeyQuorumUpdateParams): KeyQuorum = update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: KeyQuorumUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum

    /** Deletes a key quorum by ID. */
    fun delete(keyQuorumId: String): KeyQuorum =
        delete(keyQuorumId, KeyQuorumDeleteParams.none())

    /** @see delete */
    fun delete(
        keyQuorumId: String,
        params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum = delete(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /** @see delete */
    fun delete(
        keyQuorumId: String,
        params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
    ): KeyQuorum = delete(keyQuorumId, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: KeyQuorumDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): KeyQuorum

    /** @see delete */
    fun delete(params: KeyQuorumDeleteParams): KeyQuorum = delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(keyQuorumId: String, requestOptions: RequestOptions): KeyQuorum =
        delete(keyQuorumId, KeyQuorumDeleteParams.none(), requestOptions)

    /**
     * A view of [KeyQuorumService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [KeyQuorumService.create].
         */
        @MustBeClosed
        fun create(params: KeyQuorumCreateParams): HttpResponseFor<KeyQuorum> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: KeyQuorumCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [KeyQuorumService.retrieve].
         */
        @MustBeClosed
        fun retrieve(keyQuorumId: String): HttpResponseFor<KeyQuorum> =
            retrieve(keyQuorumId, KeyQuorumRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            keyQuorumId: String,
            params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum> =
            retrieve(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            keyQuorumId: String,
            params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
        ): HttpResponseFor<KeyQuorum> =
            retrieve(keyQuorumId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: KeyQuorumRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum>

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: KeyQuorumRetrieveParams): HttpResponseFor<KeyQuorum> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            keyQuorumId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<KeyQuorum> =
            retrieve(keyQuorumId, KeyQuorumRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [KeyQuorumService.update].
         */
        @MustBeClosed
        fun update(
            keyQuorumId: String,
            params: KeyQuorumUpdateParams,
        ): HttpResponseFor<KeyQuorum> = update(keyQuorumId, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            keyQuorumId: String,
            params: KeyQuorumUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum> =
            update(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(params: KeyQuorumUpdateParams): HttpResponseFor<KeyQuorum> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: KeyQuorumUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [KeyQuorumService.delete].
         */
        @MustBeClosed
        fun delete(keyQuorumId: String): HttpResponseFor<KeyQuorum> =
            delete(keyQuorumId, KeyQuorumDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            keyQuorumId: String,
            params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum> =
            delete(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            keyQuorumId: String,
            params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
        ): HttpResponseFor<KeyQuorum> =
            delete(keyQuorumId, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: KeyQuorumDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<KeyQuorum>

        /** @see delete */
        @MustBeClosed
        fun delete(params: KeyQuorumDeleteParams): HttpResponseFor<KeyQuorum> =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            keyQuorumId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<KeyQuorum> =
            delete(keyQuorumId, KeyQuorumDeleteParams.none(), requestOptions)
    }
}
