/*
 * Declares the asynchronous contract for user operations: create, retrieve by id, list, delete and
 * setting custom metadata, each returning a CompletableFuture. Almost every overload is a default
 * method that fills in missing arguments and delegates, so control funnels into one abstract
 * method per operation that takes a params object and RequestOptions. Overloads taking a userId
 * first build params from UserRetrieveParams, UserDeleteParams or UserCreateCustomMetadataParams
 * with that id set, then call the params-based form. The nested WithRawResponse view repeats the
 * same overload tree, but its futures carry the HTTP response itself rather than only the parsed
 * body.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.User
import io.lanvira.api.models.users.UserCreateCustomMetadataParams
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse
import io.lanvira.api.models.users.UserCreateParams
import io.lanvira.api.models.users.UserDeleteParams
import io.lanvira.api.models.users.UserListPageAsync
import io.lanvira.api.models.users.UserListParams
import io.lanvira.api.models.users.UserRetrieveParams
import java.util.concurrent.CompletableFuture

/**
 * An implementation must supply withRawResponse plus the five abstract params-and-options methods,
 * create, retrieve, list, delete and createCustomMetadata, and the nested view needs the same
 * five. Everything else resolves to them. For example, retrieve("u1") calls retrieve("u1",
 * UserRetrieveParams.none()), which passes RequestOptions.none() on. That form then calls
 * retrieve(UserRetrieveParams.none().toBuilder().userId("u1").build(), RequestOptions.none()), the
 * abstract method. Delete completes with Void? here but with HttpResponse in WithRawResponse,
 * since it has no parsed body to return.
 */
interface UserServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Create a user */
    fun create(params: UserCreateParams): CompletableFuture<User> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: UserCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<User>

    /** Get a user by id */
    fun retrieve(userId: String): CompletableFuture<User> =
        retrieve(userId, UserRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        userId: String,
        params: UserRetrieveParams = UserRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<User> =
        retrieve(params.toBuilder().userId(userId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        userId: String,
        params: UserRetrieveParams = UserRetrieveParams.none(),
    ): CompletableFuture<User> = retrieve(userId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: UserRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<User>

    /** @see retrieve */
    fun retrieve(params: UserRetrieveParams): CompletableFuture<User> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(userId: String, requestOptions: RequestOptions): CompletableFuture<User> =
        retrieve(userId, UserRetrieveParams.none(), requestOptions)

    /** Lists the app's users. */
    fun list(): CompletableFuture<UserListPageAsync> = list(UserListParams.none())

    /** @see list */
    fun list(
        params: UserListParams = UserListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UserListPageAsync>

    /** @see list */
    fun list(
        params: UserListParams = UserListParams.none()
    ): CompletableFuture<UserListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<UserListPageAsync> =
        list(UserListParams.none(), requestOptions)

    /** Deletes a user. */
    fun delete(userId: String): CompletableFuture<Void?> =
        delete(userId, UserDeleteParams.none())

    /** @see delete */
    fun delete(
        userId: String,
        params: UserDeleteParams = UserDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?> =
        delete(params.toBuilder().userId(userId).build(), requestOptions)

    /** @see delete */
    fun delete(
        userId: String,
        params: UserDeleteParams = UserDeleteParams.none(),
    ): CompletableFuture<Void?> = delete(userId, params, RequestOptions.none())

    /** @see delete */
    fun delete(
        params: UserDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see delete */
    fun delete(params: UserDeleteParams): CompletableFuture<Void?> =
        delete(params, RequestOptions.none())

    /** @see delete */
    fun delete(userId: String, requestOptions: RequestOptions): CompletableFuture<Void?> =
        delete(userId, UserDeleteParams.none(), requestOptions)

    /** Set custom metadata fields on a user */
    fun createCustomMetadata(userId: String): CompletableFuture<UserCreateCustomMetadataResponse> =
        createCustomMetadata(userId, UserCreateCustomMetadataParams.none())

    /** @see createCustomMetadata */
    fun createCustomMetadata(
        userId: String,
        params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UserCreateCustomMetadataResponse> =
        createCustomMetadata(params.toBuilder().userId(userId).build(), requestOptions)

    /** @see createCustomMetadata */
    fun createCustomMetadata(
        userId: String,
        params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
    ): CompletableFuture<UserCreateCustomMetadataResponse> =
        createCustomMetadata(userId, params, RequestOptions.none())

    /** @see createCustomMetadata */
    fun createCustomMetadata(
        params: UserCreateCustomMetadataParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<UserCreateCustomMetadataResponse>

    /** @see createCustomMetadata */
    fun createCustomMetadata(
        params: UserCreateCustomMetadataParams
    ): CompletableFuture<UserCreateCustomMetadataResponse> =
        createCustomMetadata(params, RequestOptions.none())

    /** @see createCustomMetadata */
    fun createCustomMetadata(
        userId: String,
        requestOptions: RequestOptions,
    ): CompletableFuture<UserCreateCustomMetadataResponse> =
        createCustomMetadata(userId, UserCreateCustomMetadataParams.none(), requestOptions)

    /**
     * A view of [UserServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserServiceAsync.create].
         */
        fun create(params: UserCreateParams): CompletableFuture<HttpResponseFor<User>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: UserCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<User>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserServiceAsync.retrieve].
         */
        fun retrieve(userId: String): CompletableFuture<HttpResponseFor<User>> =
            retrieve(userId, UserRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            userId: String,
            params: UserRetrieveParams = UserRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<User>> =
            retrieve(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            userId: String,
            params: UserRetrieveParams = UserRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<User>> =
            retrieve(userId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: UserRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<User>>

        /** @see retrieve */
        fun retrieve(params: UserRetrieveParams): CompletableFuture<HttpResponseFor<User>> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            userId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<User>> =
            retrieve(userId, UserRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<UserListPageAsync>> =
            list(UserListParams.none())

        /** @see list */
        fun list(
            params: UserListParams = UserListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UserListPageAsync>>

        /** @see list */
        fun list(
            params: UserListParams = UserListParams.none()
        ): CompletableFuture<HttpResponseFor<UserListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<UserListPageAsync>> =
            list(UserListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserServiceAsync.delete].
         */
        fun delete(userId: String): CompletableFuture<HttpResponse> =
            delete(userId, UserDeleteParams.none())

        /** @see delete */
        fun delete(
            userId: String,
            params: UserDeleteParams = UserDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse> =
            delete(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see delete */
        fun delete(
            userId: String,
            params: UserDeleteParams = UserDeleteParams.none(),
        ): CompletableFuture<HttpResponse> = delete(userId, params, RequestOptions.none())

        /** @see delete */
        fun delete(
            params: UserDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see delete */
        fun delete(params: UserDeleteParams): CompletableFuture<HttpResponse> =
            delete(params, RequestOptions.none())

        /** @see delete */
        fun delete(
            userId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> =
            delete(userId, UserDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UserServiceAsync.createCustomMetadata].
         */
        fun createCustomMetadata(
            userId: String
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            createCustomMetadata(userId, UserCreateCustomMetadataParams.none())

        /** @see createCustomMetadata */
        fun createCustomMetadata(
            userId: String,
            params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            createCustomMetadata(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see createCustomMetadata */
        fun createCustomMetadata(
            userId: String,
            params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            createCustomMetadata(userId, params, RequestOptions.none())

        /** @see createCustomMetadata */
        fun createCustomMetadata(
            params: UserCreateCustomMetadataParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>>

        /** @see createCustomMetadata */
        fun createCustomMetadata(
            params: UserCreateCustomMetadataParams
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            createCustomMetadata(params, RequestOptions.none())

        /** @see createCustomMetadata */
        fun createCustomMetadata(
            userId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            createCustomMetadata(userId, UserCreateCustomMetadataParams.none(), requestOptions)
    }
}
