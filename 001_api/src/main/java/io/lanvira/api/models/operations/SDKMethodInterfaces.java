package io.lanvira.api.models.operations;

import io.lanvira.api.models.components.PolicyCreateRequestBody;
import io.lanvira.api.models.components.PolicyUpdateRequestBody;
import io.lanvira.api.models.components.WalletChainType;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Holder for one-method interfaces, one per API operation. Each declares the signature that
 * operation's implementation must provide.
 */
public class SDKMethodInterfaces {

    public interface MethodCallWalletList {
    
        /**
         * Get a list of wallets.
         * Get details of all wallets.
         * @return The list of wallets was returned successfully.
         */
        WalletListResponse list(
                Optional<String> cursor, JsonNullable<Double> limit,
                Optional<? extends WalletChainType> chainType,
                Optional<String> userId) throws Exception;
    }

    public interface MethodCallWalletCreate {
    
        /**
         * Create a server-side managed wallet.
         * @return Success
         */
        WalletCreateResponse create(
                Optional<String> idempotencyKey, Optional<String> lanviraAppId,
                Optional<String> lanviraClientId, Optional<? extends WalletCreateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallWalletRpc {
    
        /**
         * Send an RPC request using a server-side managed wallet.
         * @return RPC request completed successfully
         */
        WalletRpcResponse rpc(
                WalletRpcRequest request) throws Exception;
    }

    public interface MethodCallWalletRetrieve {
    
        /**
         * Fetch a server-side managed wallet.
         * Get details of a server-side managed wallet using its ID.
         * @return The wallet was returned successfully.
         */
        WalletRetrieveResponse retrieve(
                String walletId, Optional<String> lanviraAppId) throws Exception;
    }

    public interface MethodCallWalletUpdate {
    
        /**
         * Update a server-side managed wallet.
         * Update a server-side managed wallet&#39;s attributes.
         * @return Success
         */
        WalletUpdateResponse update(
                String walletId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
                Optional<? extends WalletUpdateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallWalletRawSign {
    
        /**
         * Sign arbitrary bytes with a server-side managed wallet.
         * @return Signature for the provided message
         */
        WalletRawSignResponse rawSign(
                WalletRawSignRequest request) throws Exception;
    }

    public interface MethodCallWalletBalance {
    
        /**
         * Get the balance of a server-side managed wallet.
         * Get the token balances for a server-side managed wallet.
         * @return The address balance was returned successfully.
         */
        WalletBalanceResponse balance(
                WalletBalanceRequest request) throws Exception;
    }

    public interface MethodCallWalletTransactions {
    
        /**
         * Get past transactions for a server-side managed wallet.
         * Get past transactions for a server-side managed wallet&#39;s address.
         * @return The address transactions were returned successfully.
         */
        WalletTransactionsResponse transactions(
                WalletTransactionsRequest request) throws Exception;
    }

    public interface MethodCallWalletAuthenticate {
    
        /**
         * Get an authorization signature for server-side managed wallet operations.
         * Generate an authorization signature required to create or interact with user&#39;s server-side wallet.
         * @return Authorization signature for wallet owned by user
         */
        WalletAuthenticateResponse authenticate(
                Optional<String> lanviraAppId,
                Optional<? extends WalletAuthenticateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallWalletWithRecoveryCreate {
    
        /**
         * Create a list of server-side managed wallets with recovery.
         * @return Success
         */
        WalletWithRecoveryCreateResponse createWalletsWithRecovery(
                Optional<String> lanviraAppId,
                Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallPolicyCreate {
    
        /**
         * Create server-side policies and rules.
         * Create a policy and associated rules.
         */
        PolicyCreateResponse create(
                Optional<String> idempotencyKey, Optional<String> lanviraAppId,
                Optional<? extends PolicyCreateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallPolicyRetrieve {
    
        /**
         * Get server-side policy.
         * Get details of a policy using its ID.
         * @return The policy was returned successfully.
         */
        PolicyRetrieveResponse retrieve(
                String policyId, Optional<String> lanviraAppId) throws Exception;
    }

    public interface MethodCallPolicyUpdate {
    
        /**
         * Update a server-side policy.
         * @return The updated policy was returned successfully.
         */
        PolicyUpdateResponse update(
                String policyId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
                Optional<? extends PolicyUpdateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallPolicyDelete {
    
        /**
         * Delete a server-side policy.
         * Delete a policy.
         * @return The policy was deleted successfully.
         */
        PolicyDeleteResponse delete(
                String policyId, Optional<String> idempotencyKey, Optional<String> lanviraAppId) throws Exception;
    }

    public interface MethodCallTransactionRetrieve {
    
        /**
         * Fetch a transaction sent using your wallets.
         * Get details of a transaction using its ID.
         * @return The transaction was returned successfully.
         */
        TransactionRetrieveResponse retrieve(
                String transactionId, Optional<String> lanviraAppId) throws Exception;
    }

    public interface MethodCallKeyQuorumRetrieve {
    
        /**
         * Get a key quorum.
         * Get details of a key quorum using its ID.
         * @return The key quorum was returned successfully.
         */
        KeyQuorumRetrieveResponse retrieve(
                String keyQuorumId, Optional<String> lanviraAppId) throws Exception;
    }

    public interface MethodCallKeyQuorumUpdate {
    
        /**
         * Update a key quorum.
         * Update a key quorum’s attributes.
         * @return Success
         */
        KeyQuorumUpdateResponse update(
                String keyQuorumId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
                Optional<? extends KeyQuorumUpdateRequestBody> requestBody) throws Exception;
    }

    public interface MethodCallKeyQuorumDelete {
    
        /**
         * Delete a key quorum.
         * @return The key quorum was deleted successfully.
         */
        KeyQuorumDeleteResponse delete(
                String keyQuorumId, Optional<String> idempotencyKey, Optional<String> lanviraAppId) throws Exception;
    }

    /**
     * Unlike most create methods here, this one takes no app-id parameter.
     */
    public interface MethodCallKeyQuorumCreate {
    
        /**
         * Create a key quorum.
         * @return Success
         */
        KeyQuorumCreateResponse create(
                Optional<String> idempotencyKey,
                Optional<? extends KeyQuorumCreateRequestBody> requestBody) throws Exception;
    }
}
