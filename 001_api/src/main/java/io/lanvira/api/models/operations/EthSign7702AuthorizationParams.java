package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * The parameters for a &#39;eth_sign7702Authorization&#39; request.
 */
public class EthSign7702AuthorizationParams {

    /**
     * The address of the smart contract to set as an authorization for the smart wallet.
     */
    @JsonProperty("contract")
    private String contract;

    /**
     * The chain ID for which an authorization for the smart wallet is valid for.
     */
    @JsonProperty("chain_id")
    private ChainIdRequest chainId;

    /**
     * The nonce of the externally owned account.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("nonce")
    private Optional<? extends NonceRequest> nonce;

    /**
     * Jackson creator; contract and chain_id are required, and a missing nonce must arrive as
     * Optional.empty rather than null.
     */
    @JsonCreator
    public EthSign7702AuthorizationParams(
            @JsonProperty("contract") String contract,
            @JsonProperty("chain_id") ChainIdRequest chainId,
            @JsonProperty("nonce") Optional<? extends NonceRequest> nonce) {
        // Null checks run before any assignment, so a failed check leaves no partly built object.
        Utils.checkNotNull(contract, "contract");
        Utils.checkNotNull(chainId, "chainId");
        Utils.checkNotNull(nonce, "nonce");
        this.contract = contract;
        this.chainId = chainId;
        this.nonce = nonce;
    }
    
    /**
     * The parameters for a &#39;eth_sign7702Authorization&#39; request.
     */
    public EthSign7702AuthorizationParams(
            String contract,
            ChainIdRequest chainId) {
        // Leaves the nonce empty, so it is left out of the serialized params.
        this(contract, chainId, Optional.empty());
    }

    /**
     * The address of the smart contract to set as an authorization for the smart wallet.
     */
    @JsonIgnore
    public String contract() {
        return contract;
    }

    /**
     * The chain ID for which an authorization for the smart wallet is valid for.
     */
    @JsonIgnore
    public ChainIdRequest chainId() {
        return chainId;
    }

    /**
     * The nonce of the externally owned account.
     */
    @JsonIgnore
    public Optional<NonceRequest> nonce() {
        // Safe widening cast over a read-only Optional of a subtype.
        return (Optional<NonceRequest>) nonce;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The address of the smart contract to set as an authorization for the smart wallet.
     */
    public EthSign7702AuthorizationParams withContract(String contract) {
        // These setters change the object in place; avoid them on an instance already used as a
        // map or set key.
        Utils.checkNotNull(contract, "contract");
        this.contract = contract;
        return this;
    }

    /**
     * The chain ID for which an authorization for the smart wallet is valid for.
     */
    public EthSign7702AuthorizationParams withChainId(ChainIdRequest chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    /**
     * The nonce of the externally owned account.
     */
    public EthSign7702AuthorizationParams withNonce(NonceRequest nonce) {
        // A null nonce is refused; pass Optional.empty to the other overload to drop an existing
        // one.
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = Optional.ofNullable(nonce);
        return this;
    }

    /**
     * The nonce of the externally owned account.
     */
    public EthSign7702AuthorizationParams withNonce(Optional<? extends NonceRequest> nonce) {
        // An empty Optional clears the nonce; a null Optional fails the check.
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = nonce;
        return this;
    }

    
    /**
     * Compares contract, chain ID and nonce; objects of differing runtime classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSign7702AuthorizationParams other = (EthSign7702AuthorizationParams) o;
        return 
            Objects.deepEquals(this.contract, other.contract) &&
            Objects.deepEquals(this.chainId, other.chainId) &&
            Objects.deepEquals(this.nonce, other.nonce);
    }
    
    /**
     * Matches the fields used in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            contract,
            chainId,
            nonce);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSign7702AuthorizationParams.class,
                "contract", contract,
                "chainId", chainId,
                "nonce", nonce);
    }
    
    /**
     * Nonce defaults to empty; contract and chain ID have no default and must be set before build.
     */
    public final static class Builder {
 
        private String contract;
 
        private ChainIdRequest chainId;
 
        private Optional<? extends NonceRequest> nonce = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The address of the smart contract to set as an authorization for the smart wallet.
         */
        public Builder contract(String contract) {
            Utils.checkNotNull(contract, "contract");
            this.contract = contract;
            return this;
        }
        

        /**
         * The chain ID for which an authorization for the smart wallet is valid for.
         */
        public Builder chainId(ChainIdRequest chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }
        

        /**
         * The nonce of the externally owned account.
         */
        public Builder nonce(NonceRequest nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = Optional.ofNullable(nonce);
            return this;
        }
        

        /**
         * The nonce of the externally owned account.
         */
        public Builder nonce(Optional<? extends NonceRequest> nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = nonce;
            return this;
        }
        
        /**
         * Required fields left unset make the constructor's null checks fail here.
         */
        public EthSign7702AuthorizationParams build() {
            return new EthSign7702AuthorizationParams(
                contract, chainId, nonce);
        }
    
    }
}
