package io.lanvira.api.services.async

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.signers.SignerAuthenticateParams
import io.lanvira.api.models.signers.SignerAuthenticateResponse
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryResponse
import java.util.concurrent.CompletableFuture

/**
 * Each call returns a CompletableFuture without blocking the caller. Each method has two
 * overloads: a single-argument form that delegates with RequestOptions.none(), and a form taking
 * explicit RequestOptions. In the interface, the two-argument form also defaults requestOptions to
 * none, so Kotlin callers may omit it either way. Implementations supply only the two-argument
 * forms. The WithRawResponse view mirrors every method, but its futures complete with an
 * HttpResponseFor that wraps the parsed body. The MustBeClosed annotation marks that response as a
 * resource the caller must close once it has read the status, headers or body. The default-options
 * methods add no behaviour of their own, so overriding them would let the overloads drift apart.
 */
interface SignerServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Sends a signer authentication request using default request options. */
    fun authenticate(params: SignerAuthenticateParams): CompletableFuture<SignerAuthenticateResponse> =
        authenticate(params, RequestOptions.none())

    /** @see authenticate */
    fun authenticate(
        params: SignerAuthenticateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<SignerAuthenticateResponse>

    /** Creates wallets with recovery support using default request options. */
    fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams
    ): CompletableFuture<SignerCreateWalletsWithRecoveryResponse> =
        createWalletsWithRecovery(params, RequestOptions.none())

    /** @see createWalletsWithRecovery */
    fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<SignerCreateWalletsWithRecoveryResponse>

    /**
     * A view of [SignerServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [SignerServiceAsync.authenticate].
         */
        @MustBeClosed
        fun authenticate(
            params: SignerAuthenticateParams
        ): CompletableFuture<HttpResponseFor<SignerAuthenticateResponse>> =
            authenticate(params, RequestOptions.none())

        /** @see authenticate */
        @MustBeClosed
        fun authenticate(
            params: SignerAuthenticateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<SignerAuthenticateResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [SignerServiceAsync.createWalletsWithRecovery].
         */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams
        ): CompletableFuture<HttpResponseFor<SignerCreateWalletsWithRecoveryResponse>> =
            createWalletsWithRecovery(params, RequestOptions.none())

        /** @see createWalletsWithRecovery */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<SignerCreateWalletsWithRecoveryResponse>>
    }
}
