/*
 * Blocking user calls. Each parsed method asks the raw-response layer for an HttpResponseFor and
 * parses it. The exception is delete, whose raw call already reads and closes the answer itself.
 * The raw layer builds one error handler and per-call handlers once from the client's JSON mapper.
 * It sends each request with send, giving path segments, params, options, an optional JSON body
 * and a reader. Readers are either readWith over a handler with a validate step, or closure
 * objects given the response, this service and the options.
 */
package io.lanvira.api.services.blocking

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
import io.lanvira.api.models.users.UserListPage
import io.lanvira.api.models.users.UserListParams
import io.lanvira.api.models.users.UserRetrieveParams
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.readWith
import io.lanvira.api.services.send

/** The parsed methods issue the raw request and parse it. */
class UserServiceImpl(private val clientOptions: ClientOptions) : UserService {

    /**
     * Lazy and shared: the raw layer and its handlers are built once, on the first call to any
     * method.
     */
    private val withRawResponse: UserService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): UserService.WithRawResponse = withRawResponse

    override fun create(params: UserCreateParams, requestOptions: RequestOptions): User =
        // post /v1/users
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: UserRetrieveParams, requestOptions: RequestOptions): User =
        // get /v1/users/{user_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun list(params: UserListParams, requestOptions: RequestOptions): UserListPage =
        // get /v1/users
        withRawResponse().list(params, requestOptions).parse()

    /**
     * Returns Unit. The raw delete has already run its empty handler and closed the answer, so an
     * error status raises there and the returned HttpResponse is dropped.
     */
    override fun delete(params: UserDeleteParams, requestOptions: RequestOptions) {
        // delete /v1/users/{user_id}
        withRawResponse().delete(params, requestOptions)
    }

    /**
     * Posts under the user's own path and parses the metadata answer.
     */
    override fun createCustomMetadata(
        params: UserCreateCustomMetadataParams,
        requestOptions: RequestOptions,
    ): UserCreateCustomMetadataResponse =
        // post /v1/users/{user_id}/custom_metadata
        withRawResponse().createCustomMetadata(params, requestOptions).parse()

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : UserService.WithRawResponse {

        // One error handler shared by every handler below, so error answers are read the same way
        // for each call.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        // Each handler is internal rather than private, so other code in the same module can use
        // it.
        internal val createHandler =
            UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val retrieveHandler =
            UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val listHandler =
            UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // emptyHandler reads no body. The error handler around it still acts on the answer when
        // delete runs it.
        internal val deleteHandler = emptyHandler().withErrorHandler(errorHandler)

        internal val createCustomMetadataHandler =
            UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // Segments v1 and users form the path. The body is params._body() serialized by jsonBody,
        // and the answer goes to createHandler with a validate step.
        override fun create(params: UserCreateParams, requestOptions: RequestOptions): HttpResponseFor<User> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "users"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(createHandler) { it.validate() },
            )

        // Retrieve sends no body. Its reader is a closure object given the response, this service
        // and the options, not readWith.
        override fun retrieve(params: UserRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<User> =
            clientOptions.send(HttpMethod.GET, listOf("v1", "users", params._pathParam(0)), params, requestOptions) {
                response, options ->
                UserServiceImplWithRawResponseImplRetrieveClosure(response, this, options)
            }

        // List also hands params to its closure, which no other reader here receives.
        override fun list(params: UserListParams, requestOptions: RequestOptions): HttpResponseFor<UserListPage> =
            clientOptions.send(HttpMethod.GET, listOf("v1", "users"), params, requestOptions) { response, options ->
                UserServiceImplWithRawResponseImplListClosure(response, this, options, params)
            }

        /** The answer carries nothing to read: it is checked for an error status and closed here. */
        override fun delete(params: UserDeleteParams, requestOptions: RequestOptions): HttpResponse =
            clientOptions
                .send(
                    HttpMethod.DELETE,
                    listOf("v1", "users", params._pathParam(0)),
                    params,
                    requestOptions,
                    clientOptions.jsonBody(params._body()),
                ) { response, _ ->
                    { response.use { deleteHandler.handle(it) } }
                }
                .apply { parse() }

        // The user id sits between "users" and "custom_metadata": for id u1 the segments are v1,
        // users, u1, custom_metadata.
        override fun createCustomMetadata(
            params: UserCreateCustomMetadataParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<UserCreateCustomMetadataResponse> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "users", params._pathParam(0), "custom_metadata"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(createCustomMetadataHandler) { it.validate() },
            )
    }
}
