/*
 * Defines the asynchronous client surface for creating, fetching, changing and removing key
 * quorums, with every call returning a CompletableFuture that completes with a KeyQuorum. Only
 * five members are abstract: withRawResponse and the params-plus-options forms of create,
 * retrieve, update and delete. Every other overload is a default method that fills in
 * RequestOptions.none() or an empty params object and then forwards, so all traffic funnels into
 * those abstract methods. Overloads taking a keyQuorumId copy the given params through toBuilder,
 * set the id and build a new params object before forwarding. The nested WithRawResponse view
 * repeats the same overload shape but completes with HttpResponseFor<KeyQuorum> in place of the
 * parsed model.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.keyquorums.KeyQuorum
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumDeleteParams
import io.lanvira.api.models.keyquorums.KeyQuorumRetrieveParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams
import java.util.concurrent.CompletableFuture

/**
 * An implementation has to supply just the abstract entry points; the convenience overloads need
 * no code of their own, and overriding one of them changes only that call shape.
 */
interface KeyQuorumServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Create has no id-taking form, so the params object alone carries the request; the
     * single-argument overload below passes RequestOptions.none() as the options.
     */
    fun create(
        params: KeyQuorumCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum>

    /** @see create */
    fun create(params: KeyQuorumCreateParams): CompletableFuture<KeyQuorum> =
        create(params, RequestOptions.none())

    /**
     * The id argument is written into a builder copy of params and wins over any id already set
     * there, so retrieve("kq_1", p) sends kq_1 even when p was built with another id. A bare
     * retrieve("kq_1") travels retrieve(id) to retrieve(id, none()) to this method, then to the
     * abstract retrieve with a fresh params object holding kq_1 and empty request options.
     */
    fun retrieve(
        keyQuorumId: String,
        params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum> =
        retrieve(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        keyQuorumId: String,
        params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
    ): CompletableFuture<KeyQuorum> = retrieve(keyQuorumId, params, RequestOptions.none())

    /**
     * Every retrieve overload, id-based or not, ends at this abstract method, so it is the one
     * place where the request is actually issued. Params passed straight in must already carry the
     * id, because nothing here adds one.
     */
    fun retrieve(
        params: KeyQuorumRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum>

    /** @see retrieve */
    fun retrieve(
        keyQuorumId: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<KeyQuorum> =
        retrieve(keyQuorumId, KeyQuorumRetrieveParams.none(), requestOptions)

    /** @see retrieve */
    fun retrieve(params: KeyQuorumRetrieveParams): CompletableFuture<KeyQuorum> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(keyQuorumId: String): CompletableFuture<KeyQuorum> =
        retrieve(keyQuorumId, KeyQuorumRetrieveParams.none())

    /**
     * Unlike retrieve and delete, update gives params no default and has no form that takes only
     * an id or an id with options, so a caller always builds a KeyQuorumUpdateParams. The id given
     * here replaces any id in params, as in the retrieve overloads.
     */
    fun update(
        keyQuorumId: String,
        params: KeyQuorumUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum> =
        update(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /**
     * All update calls forward to this abstract method; the single-argument overload below
     * supplies RequestOptions.none(), and the id-taking overload above first copies params with
     * the id applied.
     */
    fun update(
        params: KeyQuorumUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum>

    /** @see update */
    fun update(params: KeyQuorumUpdateParams): CompletableFuture<KeyQuorum> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        keyQuorumId: String,
        params: KeyQuorumUpdateParams,
    ): CompletableFuture<KeyQuorum> = update(keyQuorumId, params, RequestOptions.none())

    /**
     * Delete follows the same shape as retrieve: params default to KeyQuorumDeleteParams.none()
     * and the id is merged in through a builder copy. The future still completes with a KeyQuorum.
     * The separate (id, requestOptions) overload below is needed because Kotlin cannot skip the
     * middle params argument by position, so delete("kq_1", opts) could not otherwise reach this
     * method without naming the argument.
     */
    fun delete(
        keyQuorumId: String,
        params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum> =
        delete(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

    /** @see delete */
    fun delete(
        keyQuorumId: String,
        params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
    ): CompletableFuture<KeyQuorum> = delete(keyQuorumId, params, RequestOptions.none())

    /**
     * This abstract delete is where every delete overload ends up, whether it started from a bare
     * id, an id with options, or a params object alone. Params reaching it directly are forwarded
     * as given, so they must already identify the key quorum.
     */
    fun delete(
        params: KeyQuorumDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<KeyQuorum>

    /** @see delete */
    fun delete(
        keyQuorumId: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<KeyQuorum> =
        delete(keyQuorumId, KeyQuorumDeleteParams.none(), requestOptions)

    /** @see delete */
    fun delete(params: KeyQuorumDeleteParams): CompletableFuture<KeyQuorum> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(keyQuorumId: String): CompletableFuture<KeyQuorum> =
        delete(keyQuorumId, KeyQuorumDeleteParams.none())

    /**
     * A view of [KeyQuorumServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.create].
         */
        fun create(
            params: KeyQuorumCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>>

        /** @see create */
        fun create(params: KeyQuorumCreateParams): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            create(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.retrieve].
         */
        fun retrieve(
            keyQuorumId: String,
            params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            retrieve(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            keyQuorumId: String,
            params: KeyQuorumRetrieveParams = KeyQuorumRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            retrieve(keyQuorumId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.retrieve].
         */
        fun retrieve(
            params: KeyQuorumRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>>

        /** @see retrieve */
        fun retrieve(
            keyQuorumId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            retrieve(keyQuorumId, KeyQuorumRetrieveParams.none(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            params: KeyQuorumRetrieveParams
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> = retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(keyQuorumId: String): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            retrieve(keyQuorumId, KeyQuorumRetrieveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.update].
         */
        fun update(
            keyQuorumId: String,
            params: KeyQuorumUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            update(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.update].
         */
        fun update(
            params: KeyQuorumUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>>

        /** @see update */
        fun update(
            params: KeyQuorumUpdateParams
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> = update(params, RequestOptions.none())

        /** @see update */
        fun update(
            keyQuorumId: String,
            params: KeyQuorumUpdateParams,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            update(keyQuorumId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.delete].
         */
        fun delete(
            keyQuorumId: String,
            params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            delete(params.toBuilder().keyQuorumId(keyQuorumId).build(), requestOptions)

        /** @see delete */
        fun delete(
            keyQuorumId: String,
            params: KeyQuorumDeleteParams = KeyQuorumDeleteParams.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            delete(keyQuorumId, params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [KeyQuorumServiceAsync.delete].
         */
        fun delete(
            params: KeyQuorumDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<KeyQuorum>>

        /** @see delete */
        fun delete(
            keyQuorumId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            delete(keyQuorumId, KeyQuorumDeleteParams.none(), requestOptions)

        /** @see delete */
        fun delete(
            params: KeyQuorumDeleteParams
        ): CompletableFuture<HttpResponseFor<KeyQuorum>> = delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(keyQuorumId: String): CompletableFuture<HttpResponseFor<KeyQuorum>> =
            delete(keyQuorumId, KeyQuorumDeleteParams.none())
    }
}
