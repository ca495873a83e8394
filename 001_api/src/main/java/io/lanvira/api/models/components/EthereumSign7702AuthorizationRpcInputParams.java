/*
 * Carries the three parameters of the signing request: a contract address, a chain ID, and an
 * optional nonce, where the chain ID and nonce are String-or-long unions. Jackson builds it
 * through the annotated constructor, which rejects a missing contract or chain_id, and writes
 * nonce only when one is set. The Builder and the with* setters are two other ways to fill the
 * same fields. The Builder leaves its required-field check to the constructor, while the setters
 * change the instance they are called on and return it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Parameters for an `eth_sign7702Authorization` request.
 */
public class EthereumSign7702AuthorizationRpcInputParams {

    /**
     * The address of the contract whose bytecode should run in the EOA context
     */
    @JsonProperty("contract")
    private String contract;

    /**
     * EIP-155 Chain ID
     */
    @JsonProperty("chain_id")
    private EthereumSign7702AuthorizationRpcInputChainId chainId;

    /**
     * The nonce of the authorization.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("nonce")
    private EthereumSign7702AuthorizationRpcInputNonce nonce;

    /**
     * Example: a JSON object with contract and chain_id but no nonce passes null for nonce. That
     * is accepted, and nonce() later yields Optional.empty().
     */
    @JsonCreator
    public EthereumSign7702AuthorizationRpcInputParams(
            @JsonProperty("contract") @Nonnull String contract,
            @JsonProperty("chain_id") @Nonnull EthereumSign7702AuthorizationRpcInputChainId chainId,
            @JsonProperty("nonce") @Nullable EthereumSign7702AuthorizationRpcInputNonce nonce) {
        // contract is checked first, so when both contract and chainId are null the exception
        // message names contract.
        this.contract = Optional.ofNullable(contract)
                .orElseThrow(() -> new IllegalArgumentException("contract cannot be null"));
        this.chainId = Optional.ofNullable(chainId)
                .orElseThrow(() -> new IllegalArgumentException("chainId cannot be null"));
        this.nonce = nonce;
    }

    /**
     * For requests without a nonce; same as passing null as the third argument to the full
     * constructor.
     */
    public EthereumSign7702AuthorizationRpcInputParams(
            @Nonnull String contract,
            @Nonnull EthereumSign7702AuthorizationRpcInputChainId chainId) {
        this(contract, chainId, null);
    }

    /**
     * The address of the contract whose bytecode should run in the EOA context
     */
    public String contract() {
        return contract;
    }

    /**
     * EIP-155 Chain ID
     */
    public EthereumSign7702AuthorizationRpcInputChainId chainId() {
        return chainId;
    }

    /**
     * The nonce of the authorization.
     */
    public Optional<EthereumSign7702AuthorizationRpcInputNonce> nonce() {
        // Wraps the nullable field on each call; the field itself stays null when no nonce was
        // given.
        return Optional.ofNullable(nonce);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The address of the contract whose bytecode should run in the EOA context
     */
    public EthereumSign7702AuthorizationRpcInputParams withContract(@Nonnull String contract) {
        // Mutates and returns this instance; the required-field check here uses Utils.checkNotNull
        // rather than the constructor's Optional path.
        Utils.checkNotNull(contract, "contract");
        this.contract = contract;
        return this;
    }

    /**
     * EIP-155 Chain ID
     */
    public EthereumSign7702AuthorizationRpcInputParams withChainId(
            @Nonnull EthereumSign7702AuthorizationRpcInputChainId chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    /**
     * The nonce of the authorization.
     */
    public EthereumSign7702AuthorizationRpcInputParams withNonce(
            @Nullable EthereumSign7702AuthorizationRpcInputNonce nonce) {
        // Accepts null, which drops nonce from later serialization because of the NON_ABSENT
        // setting on the field.
        this.nonce = nonce;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() makes subclass instances unequal to instances of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSign7702AuthorizationRpcInputParams other = (EthereumSign7702AuthorizationRpcInputParams) o;
        // chainId and nonce are union wrappers whose own equals compares their unwrapped values,
        // not their TypedObject wrappers.
        return Utils.enhancedDeepEquals(this.contract, other.contract) &&
                Utils.enhancedDeepEquals(this.chainId, other.chainId) &&
                Utils.enhancedDeepEquals(this.nonce, other.nonce);
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals; a with* call after the object is placed in a
        // hash-based collection changes this value.
        return Utils.enhancedHash(
                contract, chainId, nonce);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(EthereumSign7702AuthorizationRpcInputParams.class,
                "contract", contract,
                "chainId", chainId,
                "nonce", nonce);
    }

    /**
     * Holds values until build(); the setters for contract and chainId check their arguments, but
     * fields never set stay null.
     */
    public static final class Builder {

        private String contract;

        private EthereumSign7702AuthorizationRpcInputChainId chainId;

        private EthereumSign7702AuthorizationRpcInputNonce nonce;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * The address of the contract whose bytecode should run in the EOA context
         */
        public Builder contract(@Nonnull String contract) {
            Utils.checkNotNull(contract, "contract");
            this.contract = contract;
            return this;
        }

        /**
         * EIP-155 Chain ID
         */
        public Builder chainId(@Nonnull EthereumSign7702AuthorizationRpcInputChainId chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }

        /**
         * The nonce of the authorization.
         */
        public Builder nonce(@Nullable EthereumSign7702AuthorizationRpcInputNonce nonce) {
            this.nonce = nonce;
            return this;
        }

        /**
         * Example: builder().contract(c).build() leaves chainId null, so the constructor throws
         * IllegalArgumentException("chainId cannot be null").
         */
        public EthereumSign7702AuthorizationRpcInputParams build() {

            return new EthereumSign7702AuthorizationRpcInputParams(
                    contract, chainId, nonce);
        }
    }
}
