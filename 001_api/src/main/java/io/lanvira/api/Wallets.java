/*
 * Maps each wallet call onto a request object and runs it on a new synchronous operation sharing
 * one SDKConfiguration. Calls come in three forms: overloads that take Optionals and unwrap empty
 * ones to null, overloads that take a finished request object and pass it straight on (rpc,
 * rawSign, balance, transactions), and export, which takes nullable strings. Every builder method
 * hands back a new builder over the same configuration, except createWalletsWithRecovery, whose
 * builder receives this Wallets instance instead.
 */
package io.lanvira.api;

import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.models.components.WalletExportRequestBody;
import io.lanvira.api.models.operations.SDKMethodInterfaces;
import io.lanvira.api.models.operations.WalletAuthenticateRequest;
import io.lanvira.api.models.operations.WalletAuthenticateRequestBody;
import io.lanvira.api.models.operations.WalletAuthenticateRequestBuilder;
import io.lanvira.api.models.operations.WalletAuthenticateResponse;
import io.lanvira.api.models.operations.WalletBalanceRequest;
import io.lanvira.api.models.operations.WalletBalanceRequestBuilder;
import io.lanvira.api.models.operations.WalletBalanceResponse;
import io.lanvira.api.models.operations.WalletCreateRequest;
import io.lanvira.api.models.operations.WalletCreateRequestBody;
import io.lanvira.api.models.operations.WalletCreateRequestBuilder;
import io.lanvira.api.models.operations.WalletCreateResponse;
import io.lanvira.api.models.operations.WalletExportRequest;
import io.lanvira.api.models.operations.WalletExportRequestBuilder;
import io.lanvira.api.models.operations.WalletExportResponse;
import io.lanvira.api.models.operations.WalletListRequest;
import io.lanvira.api.models.operations.WalletListRequestBuilder;
import io.lanvira.api.models.operations.WalletListResponse;
import io.lanvira.api.models.operations.WalletRawSignRequest;
import io.lanvira.api.models.operations.WalletRawSignRequestBuilder;
import io.lanvira.api.models.operations.WalletRawSignResponse;
import io.lanvira.api.models.operations.WalletRetrieveRequest;
import io.lanvira.api.models.operations.WalletRetrieveRequestBuilder;
import io.lanvira.api.models.operations.WalletRetrieveResponse;
import io.lanvira.api.models.operations.WalletRpcRequest;
import io.lanvira.api.models.operations.WalletRpcRequestBuilder;
import io.lanvira.api.models.operations.WalletRpcResponse;
import io.lanvira.api.models.operations.WalletTransactionsRequest;
import io.lanvira.api.models.operations.WalletTransactionsRequestBuilder;
import io.lanvira.api.models.operations.WalletTransactionsResponse;
import io.lanvira.api.models.operations.WalletUpdateRequest;
import io.lanvira.api.models.operations.WalletUpdateRequestBody;
import io.lanvira.api.models.operations.WalletUpdateRequestBuilder;
import io.lanvira.api.models.operations.WalletUpdateResponse;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateRequest;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateRequestBody;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateRequestBuilder;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateResponse;
import io.lanvira.api.operations.WalletAuthenticate;
import io.lanvira.api.operations.WalletBalance;
import io.lanvira.api.operations.WalletCreate;
import io.lanvira.api.operations.WalletExport;
import io.lanvira.api.operations.WalletList;
import io.lanvira.api.operations.WalletRawSign;
import io.lanvira.api.operations.WalletRetrieve;
import io.lanvira.api.operations.WalletRpc;
import io.lanvira.api.operations.WalletTransactions;
import io.lanvira.api.operations.WalletUpdate;
import io.lanvira.api.operations.WalletWithRecoveryCreate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Entry point for the wallet endpoints: a builder per operation, and the direct calls declared in
 * SDKMethodInterfaces. Arguments an interface declares but the request has no field for
 * (lanviraClientId, idempotencyKey on update) are not sent.
 */
public class Wallets implements SDKMethodInterfaces.MethodCallWalletList, SDKMethodInterfaces.MethodCallWalletCreate,
        SDKMethodInterfaces.MethodCallWalletRpc, SDKMethodInterfaces.MethodCallWalletRetrieve,
        SDKMethodInterfaces.MethodCallWalletUpdate, SDKMethodInterfaces.MethodCallWalletRawSign,
        SDKMethodInterfaces.MethodCallWalletBalance, SDKMethodInterfaces.MethodCallWalletTransactions,
        SDKMethodInterfaces.MethodCallWalletAuthenticate, SDKMethodInterfaces.MethodCallWalletWithRecoveryCreate {

    /**
     * Set once in the package-private constructor; since the field is private, subclasses such as
     * LanviraWalletsService supply it only through that constructor.
     */
    private final SDKConfiguration sdkConfiguration;

    Wallets(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Each builder method returns a fresh builder, so builder state is never shared between
     * callers.
     */
    public WalletListRequestBuilder list() {
        return new WalletListRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletListResponse list(Optional<String> cursor, JsonNullable<Double> limit,
            Optional<? extends WalletChainType> chainType, Optional<String> userId) throws Exception {
        // limit is passed as the JsonNullable itself, not unwrapped, so the request can tell an
        // unset limit from one set to null; the fifth slot is always null.
        return new WalletList.Sync(sdkConfiguration).call(new WalletListRequest(
                cursor.orElse(null), limit, chainType.orElse(null), userId.orElse(null), null));
    }

    public WalletCreateRequestBuilder create() {
        return new WalletCreateRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletCreateResponse create(Optional<String> idempotencyKey, Optional<String> lanviraAppId,
            Optional<String> lanviraClientId, Optional<? extends WalletCreateRequestBody> requestBody) throws Exception {
        // The request takes the app id first and the idempotency key second, the reverse of the
        // parameters; both are strings, so a swap would still compile.
        return new WalletCreate.Sync(sdkConfiguration).call(new WalletCreateRequest(
                lanviraAppId.orElse(null), idempotencyKey.orElse(null), requestBody.orElse(null)));
    }

    public WalletRpcRequestBuilder rpc() {
        return new WalletRpcRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletRpcResponse rpc(WalletRpcRequest request) throws Exception {
        // The caller's request object goes on as it is, so whatever it holds, nulls included,
        // reaches the operation unchanged; rawSign, balance and transactions follow the same
        // pattern.
        return new WalletRpc.Sync(sdkConfiguration).call(request);
    }

    public WalletRetrieveRequestBuilder retrieve() {
        return new WalletRetrieveRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletRetrieveResponse retrieve(String walletId, Optional<String> lanviraAppId) throws Exception {
        // walletId passes unchecked; an empty lanviraAppId becomes null.
        return new WalletRetrieve.Sync(sdkConfiguration).call(new WalletRetrieveRequest(walletId, lanviraAppId.orElse(null)));
    }

    public WalletUpdateRequestBuilder update() {
        return new WalletUpdateRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletUpdateResponse update(String walletId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
            Optional<? extends WalletUpdateRequestBody> requestBody) throws Exception {
        // The slot order is id, app id, a fixed null, then the body; an absent body is sent as
        // null.
        return new WalletUpdate.Sync(sdkConfiguration).call(new WalletUpdateRequest(
                walletId, lanviraAppId.orElse(null), null, requestBody.orElse(null)));
    }

    public WalletRawSignRequestBuilder rawSign() {
        return new WalletRawSignRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletRawSignResponse rawSign(WalletRawSignRequest request) throws Exception {
        return new WalletRawSign.Sync(sdkConfiguration).call(request);
    }

    public WalletBalanceRequestBuilder balance() {
        return new WalletBalanceRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletBalanceResponse balance(WalletBalanceRequest request) throws Exception {
        return new WalletBalance.Sync(sdkConfiguration).call(request);
    }

    /**
     * This builds WalletTransactions requests and is separate from the Transactions class, which
     * wraps TransactionRetrieve.
     */
    public WalletTransactionsRequestBuilder transactions() {
        return new WalletTransactionsRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletTransactionsResponse transactions(WalletTransactionsRequest request) throws Exception {
        return new WalletTransactions.Sync(sdkConfiguration).call(request);
    }

    public WalletAuthenticateRequestBuilder authenticate() {
        return new WalletAuthenticateRequestBuilder(sdkConfiguration);
    }

    @Override
    public WalletAuthenticateResponse authenticate(Optional<String> lanviraAppId,
            Optional<? extends WalletAuthenticateRequestBody> requestBody) throws Exception {
        // Only the app id and the body are taken; an empty Optional for either becomes null.
        return new WalletAuthenticate.Sync(sdkConfiguration).call(new WalletAuthenticateRequest(
                lanviraAppId.orElse(null), requestBody.orElse(null)));
    }

    public WalletWithRecoveryCreateRequestBuilder createWalletsWithRecovery() {
        // Unlike the other builders, this one is given the Wallets instance, so it is tied to this
        // object, or to a subclass such as LanviraWalletsService, rather than only to the
        // configuration.
        return new WalletWithRecoveryCreateRequestBuilder(this);
    }

    @Override
    public WalletWithRecoveryCreateResponse createWalletsWithRecovery(Optional<String> lanviraAppId,
            Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody) throws Exception {
        // Unlike the other overloads, this one does not unwrap the Optionals: the request
        // constructor receives them as Optionals.
        return new WalletWithRecoveryCreate.Sync(sdkConfiguration).call(new WalletWithRecoveryCreateRequest(
                lanviraAppId, requestBody));
    }

    public WalletExportRequestBuilder export() {
        return new WalletExportRequestBuilder(sdkConfiguration);
    }

    public WalletExportResponse export(@Nonnull String walletId, @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature, @Nonnull WalletExportRequestBody requestBody) throws Exception {
        return new WalletExport.Sync(sdkConfiguration).call(new WalletExportRequest(
                walletId, lanviraAppId, lanviraAuthorizationSignature, requestBody));
    }
}
