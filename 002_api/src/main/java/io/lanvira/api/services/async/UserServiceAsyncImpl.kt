/*
 * Provides async user calls for create, retrieve, list, delete and adding custom metadata, each
 * forwarded through the lazily made WithRawResponseImpl. Every raw method hands sendAsync its HTTP
 * method, v1 path segments, params, options and an optional body setter, plus a parser lambda that
 * passes the response and this instance to a per-call object. Delete differs: its raw method
 * parses as soon as the response arrives and returns that response, so the parsed delete only
 * finishes it with thenAccept and yields no value.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.emptyHandler
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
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
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.sendAsync
import java.util.concurrent.CompletableFuture

/** The parsed methods issue the raw request and parse it once it completes. */
class UserServiceAsyncImpl(private val clientOptions: ClientOptions) : UserServiceAsync {

    /**
     * Made on the first call and reused; synchronized lazy gives racing threads one instance and
     * one set of handlers.
     */
    private val withRawResponse: UserServiceAsync.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): UserServiceAsync.WithRawResponse = withRawResponse

    override fun create(params: UserCreateParams, requestOptions: RequestOptions): CompletableFuture<User> =
        // post /v1/users
        withRawResponse().create(params, requestOptions).thenApply(UserCreateParser)

    override fun retrieve(params: UserRetrieveParams, requestOptions: RequestOptions): CompletableFuture<User> =
        // get /v1/users/{user_id}
        withRawResponse().retrieve(params, requestOptions).thenApply(UserServiceAsyncImplRetrieveClosure)

    override fun list(
        params: UserListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<UserListPageAsync> =
        // get /v1/users
        withRawResponse().list(params, requestOptions).thenApply(UserServiceAsyncImplListClosure)

    /**
     * thenAccept discards the result, so the future resolves to null on success and fails if the
     * raw future or UserDeleteParser throws.
     */
    override fun delete(params: UserDeleteParams, requestOptions: RequestOptions): CompletableFuture<Void?> =
        // delete /v1/users/{user_id}
        withRawResponse().delete(params, requestOptions).thenAccept(UserDeleteParser)

    override fun createCustomMetadata(
        params: UserCreateCustomMetadataParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<UserCreateCustomMetadataResponse> =
        // post /v1/users/{user_id}/custom_metadata
        withRawResponse().createCustomMetadata(params, requestOptions).thenApply(UserCreateCustomMetadataParser)

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : UserServiceAsync.WithRawResponse {

        // Shared by all five handlers, so every user call wraps responses with the same error
        // handler.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        internal val createHandler = UserJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val retrieveHandler = UserAltJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val listHandler = UserListPageJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        // Built from emptyHandler instead of a JSON handler, matching a parsed delete that returns
        // no value.
        internal val deleteHandler = emptyHandler().withErrorHandler(errorHandler)

        internal val createCustomMetadataHandler =
            UserCreateCustomMetadataJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        // The body is the JSON of params._body(), written with the client's mapper when sendAsync
        // applies the setter while building the request.
        override fun create(
            params: UserCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<User>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "users"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                CreateUserFromResponse(response, this, options)
            }

        override fun retrieve(
            params: UserRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<User>> =
            clientOptions.sendAsync(HttpMethod.GET, listOf("v1", "users", params._pathParam(0)), params, requestOptions) {
                // The lambda has no receiver, so this is the WithRawResponseImpl; the thunk the
                // object returns runs only when the response is parsed.
                response, options ->
                RetrieveFromResponse(response, this, options)
            }

        // Among the user calls only list also passes params into its parser object, next to the
        // response, this instance and options.
        override fun list(
            params: UserListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<UserListPageAsync>> =
            clientOptions.sendAsync(HttpMethod.GET, listOf("v1", "users"), params, requestOptions) { response, options ->
                ListFromResponse(response, this, options, params)
            }

        /** The answer carries nothing to read: it is checked for an error status and closed here. */
        override fun delete(params: UserDeleteParams, requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            clientOptions
                .sendAsync(
                    HttpMethod.DELETE,
                    listOf("v1", "users", params._pathParam(0)),
                    params,
                    requestOptions,
                    { params._body().ifPresent(DeleteBodySetter(this, this@WithRawResponseImpl)) },
                ) { response, _ ->
                    DeleteFromResponse(response, this)
                }
                .thenApply { it.apply { parse() } }

        // An id of u1 gives v1/users/u1/custom_metadata; the body setter adds a body only when
        // _body() is present, building its setter object from the request builder and this
        // instance.
        override fun createCustomMetadata(
            params: UserCreateCustomMetadataParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<UserCreateCustomMetadataResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "users", params._pathParam(0), "custom_metadata"),
                params,
                requestOptions,
                { params._body().ifPresent(CreateCustomMetadataBodySetter(this, this@WithRawResponseImpl)) },
            ) { response, options ->
                CreateCustomMetadataFromResponse(response, this, options)
            }
    }
}
