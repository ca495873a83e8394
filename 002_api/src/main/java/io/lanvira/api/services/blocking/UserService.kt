/*
 * Declares the blocking client calls for users: create, retrieve, list, delete and creating custom
 * metadata. Each call has one abstract method taking a params object and RequestOptions. Every
 * other overload fills in none() defaults or sets a userId on the params through toBuilder, then
 * calls down to that abstract method. An implementation therefore supplies only those five methods
 * plus withRawResponse, whose nested interface repeats the same overload pattern but returns HTTP
 * responses.
 */
package io.lanvira.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.User
import io.lanvira.api.models.users.UserCreateCustomMetadataParams
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse
import io.lanvira.api.models.users.UserCreateParams
import io.lanvira.api.models.users.UserDeleteParams
import io.lanvira.api.models.users.UserListPage
import io.lanvira.api.models.users.UserListParams
import io.lanvira.api.models.users.UserRetrieveParams

/**
 * Any new overload should end at the abstract params-plus-options method of its call, since that
 * is the only point an implementation hooks into.
 */
interface UserService {

    fun withRawResponse(): WithRawResponse

    /**
     * Passes RequestOptions.none() to the two-argument create, which is the abstract one the
     * implementation provides.
     */
    fun create(params: UserCreateParams): User = create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: UserCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): User

    /**
     * Trace for retrieve("u1"): this calls the two-argument overload with
     * UserRetrieveParams.none(). That overload adds RequestOptions.none() and lands in the
     * three-argument overload, which sets userId "u1" on the params and calls the abstract
     * retrieve(params, requestOptions).
     */
    fun retrieve(userId: String): User = retrieve(userId, UserRetrieveParams.none())

    /**
     * The only retrieve overload that puts a separate userId into the params. It goes through
     * toBuilder, calls userId(userId), builds the result and forwards it with the given options.
     * Every other userId overload reaches the abstract method through this one.
     */
    fun retrieve(
        userId: String,
        params: UserRetrieveParams = UserRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): User = retrieve(params.toBuilder().userId(userId).build(), requestOptions)

    /**
     * When no options are given, Kotlin picks this over the three-argument form because it needs
     * no default values. It then supplies RequestOptions.none().
     */
    fun retrieve(userId: String, params: UserRetrieveParams = UserRetrieveParams.none()): User =
        retrieve(userId, params, RequestOptions.none())

    /**
     * Abstract entry point for retrieve. When it is reached through the userId overloads, the
     * params it receives already have userId set by the builder.
     */
    fun retrieve(params: UserRetrieveParams, requestOptions: RequestOptions = RequestOptions.none()): User

    fun retrieve(params: UserRetrieveParams): User = retrieve(params, RequestOptions.none())

    /**
     * Sets request options without the caller building params, using UserRetrieveParams.none() and
     * the userId-setting overload.
     */
    fun retrieve(userId: String, requestOptions: RequestOptions): User =
        retrieve(userId, UserRetrieveParams.none(), requestOptions)

    /**
     * With no arguments, this resolves to the one-parameter list overload, which adds
     * RequestOptions.none() and calls the abstract list(params, requestOptions). List takes no
     * userId, so none of its overloads rebuild the params.
     */
    fun list(): UserListPage = list(UserListParams.none())

    /** @see list */
    fun list(
        params: UserListParams = UserListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UserListPage

    /** @see list */
    fun list(params: UserListParams = UserListParams.none()): UserListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): UserListPage =
        list(UserListParams.none(), requestOptions)

    /**
     * Same chain as retrieve: this adds UserDeleteParams.none(), and the next overload adds
     * RequestOptions.none(). The userId is then set through toBuilder before the abstract delete
     * is called.
     */
    fun delete(userId: String) = delete(userId, UserDeleteParams.none())

    /**
     * Sets userId on the params through the builder, then forwards. Its type is inferred from the
     * abstract delete, which declares no return type and so returns Unit.
     */
    fun delete(
        userId: String,
        params: UserDeleteParams = UserDeleteParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) = delete(params.toBuilder().userId(userId).build(), requestOptions)

    /**
     * Chosen when options are omitted; it supplies RequestOptions.none() and forwards to the
     * userId-setting overload.
     */
    fun delete(userId: String, params: UserDeleteParams = UserDeleteParams.none()) =
        delete(userId, params, RequestOptions.none())

    /**
     * Abstract delete, declared without a return type, so it and every overload that forwards to
     * it return Unit.
     */
    fun delete(params: UserDeleteParams, requestOptions: RequestOptions = RequestOptions.none())

    /**
     * Forwards params unchanged with RequestOptions.none().
     */
    fun delete(params: UserDeleteParams) = delete(params, RequestOptions.none())

    /**
     * Variant that takes only options: it passes UserDeleteParams.none() through the
     * userId-setting overload.
     */
    fun delete(userId: String, requestOptions: RequestOptions) =
        delete(userId, UserDeleteParams.none(), requestOptions)

    /**
     * Starts the same chain: none() params, then none() options, then userId set on the params,
     * then the abstract createCustomMetadata.
     */
    fun createCustomMetadata(userId: String): UserCreateCustomMetadataResponse =
        createCustomMetadata(userId, UserCreateCustomMetadataParams.none())

    /**
     * Sets userId on the params through toBuilder and forwards them with the given options.
     */
    fun createCustomMetadata(
        userId: String,
        params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UserCreateCustomMetadataResponse =
        createCustomMetadata(params.toBuilder().userId(userId).build(), requestOptions)

    /**
     * Used when options are omitted; it supplies RequestOptions.none() and reaches the
     * userId-setting overload above.
     */
    fun createCustomMetadata(
        userId: String,
        params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
    ): UserCreateCustomMetadataResponse = createCustomMetadata(userId, params, RequestOptions.none())

    /**
     * Abstract createCustomMetadata supplied by the implementation; every other
     * createCustomMetadata overload ends here.
     */
    fun createCustomMetadata(
        params: UserCreateCustomMetadataParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): UserCreateCustomMetadataResponse

    /**
     * Forwards params unchanged with RequestOptions.none().
     */
    fun createCustomMetadata(
        params: UserCreateCustomMetadataParams
    ): UserCreateCustomMetadataResponse = createCustomMetadata(params, RequestOptions.none())

    /**
     * Variant that takes only options: it pairs the userId with
     * UserCreateCustomMetadataParams.none().
     */
    fun createCustomMetadata(
        userId: String,
        requestOptions: RequestOptions,
    ): UserCreateCustomMetadataResponse =
        createCustomMetadata(userId, UserCreateCustomMetadataParams.none(), requestOptions)

    /**
     * A view of [UserService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserService.create].
         */
        @MustBeClosed
        fun create(params: UserCreateParams): HttpResponseFor<User> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: UserCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<User>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserService.retrieve].
         */
        @MustBeClosed
        fun retrieve(userId: String): HttpResponseFor<User> =
            retrieve(userId, UserRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            userId: String,
            params: UserRetrieveParams = UserRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<User> = retrieve(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            userId: String,
            params: UserRetrieveParams = UserRetrieveParams.none(),
        ): HttpResponseFor<User> = retrieve(userId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: UserRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<User>

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: UserRetrieveParams): HttpResponseFor<User> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(userId: String, requestOptions: RequestOptions): HttpResponseFor<User> =
            retrieve(userId, UserRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<UserListPage> = list(UserListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: UserListParams = UserListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UserListPage>

        /** @see list */
        @MustBeClosed
        fun list(params: UserListParams = UserListParams.none()): HttpResponseFor<UserListPage> =
            list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<UserListPage> =
            list(UserListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [UserService.delete].
         */
        @MustBeClosed
        fun delete(userId: String): HttpResponse = delete(userId, UserDeleteParams.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            userId: String,
            params: UserDeleteParams = UserDeleteParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = delete(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see delete */
        @MustBeClosed
        fun delete(
            userId: String,
            params: UserDeleteParams = UserDeleteParams.none(),
        ): HttpResponse = delete(userId, params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(
            params: UserDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see delete */
        @MustBeClosed
        fun delete(params: UserDeleteParams): HttpResponse =
            delete(params, RequestOptions.none())

        /** @see delete */
        @MustBeClosed
        fun delete(userId: String, requestOptions: RequestOptions): HttpResponse =
            delete(userId, UserDeleteParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [UserService.createCustomMetadata].
         */
        @MustBeClosed
        fun createCustomMetadata(
            userId: String
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            createCustomMetadata(userId, UserCreateCustomMetadataParams.none())

        /** @see createCustomMetadata */
        @MustBeClosed
        fun createCustomMetadata(
            userId: String,
            params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            createCustomMetadata(params.toBuilder().userId(userId).build(), requestOptions)

        /** @see createCustomMetadata */
        @MustBeClosed
        fun createCustomMetadata(
            userId: String,
            params: UserCreateCustomMetadataParams = UserCreateCustomMetadataParams.none(),
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            createCustomMetadata(userId, params, RequestOptions.none())

        /** @see createCustomMetadata */
        @MustBeClosed
        fun createCustomMetadata(
            params: UserCreateCustomMetadataParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<UserCreateCustomMetadataResponse>

        /** @see createCustomMetadata */
        @MustBeClosed
        fun createCustomMetadata(
            params: UserCreateCustomMetadataParams
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            createCustomMetadata(params, RequestOptions.none())

        /** @see createCustomMetadata */
        @MustBeClosed
        fun createCustomMetadata(
            userId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            createCustomMetadata(userId, UserCreateCustomMetadataParams.none(), requestOptions)
    }
}
