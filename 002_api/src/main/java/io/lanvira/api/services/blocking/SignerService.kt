package io.lanvira.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.signers.SignerAuthenticateParams
import io.lanvira.api.models.signers.SignerAuthenticateResponse
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryResponse

/**
 * Blocking client for the signer endpoints. Each operation has a one-argument form that forwards
 * with RequestOptions.none(), so per-call options only come from the two-argument overload.
 */
interface SignerService {

    /** Returns a view of this service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /** Authenticates a signer. */
    fun authenticate(params: SignerAuthenticateParams): SignerAuthenticateResponse =
        authenticate(params, RequestOptions.none())

    /** @see authenticate */
    fun authenticate(
        params: SignerAuthenticateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SignerAuthenticateResponse

    /** Creates wallets with recovery. */
    fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams
    ): SignerCreateWalletsWithRecoveryResponse =
        createWalletsWithRecovery(params, RequestOptions.none())

    /** @see createWalletsWithRecovery */
    fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): SignerCreateWalletsWithRecoveryResponse

    /**
     * A view of [SignerService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response for `post /v1/user_signers/authenticate`, but is otherwise
         * the same as [SignerService.authenticate].
         */
        @MustBeClosed
        fun authenticate(
            params: SignerAuthenticateParams
        ): HttpResponseFor<SignerAuthenticateResponse> =
            authenticate(params, RequestOptions.none())

        /** @see authenticate */
        @MustBeClosed
        fun authenticate(
            params: SignerAuthenticateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SignerAuthenticateResponse>

        /**
         * Returns a raw HTTP response for `post /v1/wallets_with_recovery`, but is otherwise the
         * same as [SignerService.createWalletsWithRecovery].
         */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams
        ): HttpResponseFor<SignerCreateWalletsWithRecoveryResponse> =
            createWalletsWithRecovery(params, RequestOptions.none())

        /** @see createWalletsWithRecovery */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<SignerCreateWalletsWithRecoveryResponse>
    }
}
