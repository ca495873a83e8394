/*
 * Models a signed authorization as a JSON object with six required fields: contract, chain_id,
 * nonce, r, s and y_parity. Jackson creates it through the annotated constructor, and Java callers
 * use either that constructor or the Builder; both routes run the same null checks. Chain ID and
 * nonce are wrapper types that each hold a number or a string. The with* methods change the
 * instance in place, so equals and hashCode follow the latest values.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class Authorization {

    @JsonProperty("contract")
    private String contract;

    @JsonProperty("chain_id")
    private AuthorizationChainId chainId;

    @JsonProperty("nonce")
    private AuthorizationNonce nonce;

    @JsonProperty("r")
    private String r;

    @JsonProperty("s")
    private String s;

    /**
     * Kept as a primitive double here, while the Builder holds a boxed Double that stays null
     * until yParity(...) is called.
     */
    @JsonProperty("y_parity")
    private double yParity;

    /**
     * Each argument goes through Utils.checkNotNull before any field is assigned.
     */
    @JsonCreator
    public Authorization(
            @JsonProperty("contract") String contract,
            @JsonProperty("chain_id") AuthorizationChainId chainId,
            @JsonProperty("nonce") AuthorizationNonce nonce,
            @JsonProperty("r") String r,
            @JsonProperty("s") String s,
            @JsonProperty("y_parity") double yParity) {
        Utils.checkNotNull(contract, "contract");
        Utils.checkNotNull(chainId, "chainId");
        Utils.checkNotNull(nonce, "nonce");
        Utils.checkNotNull(r, "r");
        Utils.checkNotNull(s, "s");
        Utils.checkNotNull(yParity, "yParity");
        this.contract = contract;
        this.chainId = chainId;
        this.nonce = nonce;
        this.r = r;
        this.s = s;
        this.yParity = yParity;
    }

    @JsonIgnore
    public String contract() {
        return contract;
    }

    @JsonIgnore
    public AuthorizationChainId chainId() {
        return chainId;
    }

    @JsonIgnore
    public AuthorizationNonce nonce() {
        return nonce;
    }

    @JsonIgnore
    public String r() {
        return r;
    }

    @JsonIgnore
    public String s() {
        return s;
    }

    @JsonIgnore
    public double yParity() {
        return yParity;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this same instance rather than a copy, so every other holder of the
     * reference sees the new value. Changing a field of an object already stored in a HashSet, or
     * used as a HashMap key, changes its hashCode and leaves it in the wrong bucket; the other
     * with* methods behave the same way.
     */
    public Authorization withContract(String contract) {
        Utils.checkNotNull(contract, "contract");
        this.contract = contract;
        return this;
    }

    public Authorization withChainId(AuthorizationChainId chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    public Authorization withNonce(AuthorizationNonce nonce) {
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = nonce;
        return this;
    }

    public Authorization withR(String r) {
        Utils.checkNotNull(r, "r");
        this.r = r;
        return this;
    }

    public Authorization withS(String s) {
        Utils.checkNotNull(s, "s");
        this.s = s;
        return this;
    }

    public Authorization withYParity(double yParity) {
        Utils.checkNotNull(yParity, "yParity");
        this.yParity = yParity;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Authorization other = (Authorization) o;
        return 
            Objects.deepEquals(this.contract, other.contract) &&
            Objects.deepEquals(this.chainId, other.chainId) &&
            Objects.deepEquals(this.nonce, other.nonce) &&
            Objects.deepEquals(this.r, other.r) &&
            Objects.deepEquals(this.s, other.s) &&
            Objects.deepEquals(this.yParity, other.yParity);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                contract,
                chainId,
                nonce,
                r,
                s,
                yParity);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Authorization.class,
                "contract", contract,
                "chainId", chainId,
                "nonce", nonce,
                "r", r,
                "s", s,
                "yParity", yParity);
    }

    /**
     * Collects the six values through chained setters, each checked for null as it is set, and
     * hands them to the Authorization constructor in build().
     */
    public final static class Builder {

        private String contract;

        private AuthorizationChainId chainId;

        private AuthorizationNonce nonce;

        private String r;

        private String s;

        private Double yParity;

        private Builder() {
          // force use of static builder() method
        }

        public Builder contract(String contract) {
            Utils.checkNotNull(contract, "contract");
            this.contract = contract;
            return this;
        }

        public Builder chainId(AuthorizationChainId chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }

        public Builder nonce(AuthorizationNonce nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = nonce;
            return this;
        }

        public Builder r(String r) {
            Utils.checkNotNull(r, "r");
            this.r = r;
            return this;
        }

        public Builder s(String s) {
            Utils.checkNotNull(s, "s");
            this.s = s;
            return this;
        }

        public Builder yParity(double yParity) {
            Utils.checkNotNull(yParity, "yParity");
            this.yParity = yParity;
            return this;
        }

        /**
         * A yParity that was never set is still null here, and unboxing it to the constructor's
         * double parameter throws NullPointerException before the constructor's checks run. Other
         * unset fields arrive as null and go through those checks instead.
         */
        public Authorization build() {
            return new Authorization(
                contract, chainId, nonce, r, s, yParity);
        }
    }
}
