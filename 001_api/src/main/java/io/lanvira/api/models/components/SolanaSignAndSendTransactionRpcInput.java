/*
 * Holds the request body for a sign-and-send Solana RPC call and maps it to and from JSON through
 * Jackson annotations. The method, caip2 and params fields are required. The sponsor, address and
 * chain_type fields are optional and are left out of written JSON when null. Instances come from
 * Jackson through the annotated constructor, from the short three-argument constructor, or from
 * the Builder, and each of these ends in the same null checks of the six-argument constructor. The
 * with methods change this same object and return it, so any holder of the reference sees the
 * change.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.operations.WalletRpcRequestBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class SolanaSignAndSendTransactionRpcInput implements WalletRpcRequestBody {

    @JsonProperty("method")
    private SolanaSignAndSendTransactionRpcInputMethod method;

    @JsonProperty("caip2")
    private String caip2;

    @JsonProperty("params")
    private SolanaSignAndSendTransactionRpcInputParams params;

    /**
     * NON_ABSENT makes Jackson omit this key when the value is null, so a request built without
     * sponsor carries no sponsor key rather than sponsor: null; the same holds for address and
     * chain_type below.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("sponsor")
    private Boolean sponsor;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("address")
    private String address;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("chain_type")
    private RpcChainType chainType;

    /**
     * Jackson calls this constructor when reading JSON; a body missing method, caip2 or params, or
     * carrying null for one of them, fails here with an IllegalArgumentException naming the field
     * instead of producing a half-filled object.
     */
    @JsonCreator
    public SolanaSignAndSendTransactionRpcInput(
            @JsonProperty("method") @Nonnull SolanaSignAndSendTransactionRpcInputMethod method,
            @JsonProperty("caip2") @Nonnull String caip2,
            @JsonProperty("params") @Nonnull SolanaSignAndSendTransactionRpcInputParams params,
            @JsonProperty("sponsor") @Nullable Boolean sponsor,
            @JsonProperty("address") @Nullable String address,
            @JsonProperty("chain_type") @Nullable RpcChainType chainType) {
        this.method = Optional.ofNullable(method)
                .orElseThrow(() -> new IllegalArgumentException("method cannot be null"));
        this.caip2 = Optional.ofNullable(caip2)
                .orElseThrow(() -> new IllegalArgumentException("caip2 cannot be null"));
        this.params = Optional.ofNullable(params)
                .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
        // Optional fields are stored as given, null included, with no checks.
        this.sponsor = sponsor;
        this.address = address;
        this.chainType = chainType;
    }
    
    /**
     * Shorthand for the three required fields; the optional ones start as null and so are omitted
     * from serialized JSON.
     */
    public SolanaSignAndSendTransactionRpcInput(
            @Nonnull SolanaSignAndSendTransactionRpcInputMethod method,
            @Nonnull String caip2,
            @Nonnull SolanaSignAndSendTransactionRpcInputParams params) {
        this(method, caip2, params, null, null, null);
    }

    /**
     * Returns the method as a String through Utils.discriminatorToString instead of the stored
     * enum, which is the String form WalletRpcRequestBody declares.
     */
    @Override
    public String method() {
        return Utils.discriminatorToString(method);
    }

    public String caip2() {
        return caip2;
    }

    public SolanaSignAndSendTransactionRpcInputParams params() {
        return params;
    }

    /**
     * Wraps the nullable field, so callers get Optional.empty() when sponsor was never set or was
     * cleared.
     */
    public Optional<Boolean> sponsor() {
        return Optional.ofNullable(sponsor);
    }

    public Optional<String> address() {
        return Optional.ofNullable(address);
    }

    public Optional<RpcChainType> chainType() {
        return Optional.ofNullable(chainType);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes and returns this instance rather than a copy, so every holder of the reference sees
     * the new value.
     */
    public SolanaSignAndSendTransactionRpcInput withMethod(
            @Nonnull SolanaSignAndSendTransactionRpcInputMethod method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public SolanaSignAndSendTransactionRpcInput withCaip2(@Nonnull String caip2) {
        Utils.checkNotNull(caip2, "caip2");
        this.caip2 = caip2;
        return this;
    }

    public SolanaSignAndSendTransactionRpcInput withParams(
            @Nonnull SolanaSignAndSendTransactionRpcInputParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Unlike the required-field setters there is no null check, so passing null clears sponsor and
     * drops it from the JSON.
     */
    public SolanaSignAndSendTransactionRpcInput withSponsor(@Nullable Boolean sponsor) {
        this.sponsor = sponsor;
        return this;
    }

    public SolanaSignAndSendTransactionRpcInput withAddress(@Nullable String address) {
        this.address = address;
        return this;
    }

    public SolanaSignAndSendTransactionRpcInput withChainType(@Nullable RpcChainType chainType) {
        this.chainType = chainType;
        return this;
    }
    
    /**
     * Compares all six fields and requires the exact same class, so an instance of a subclass is
     * never equal to one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignAndSendTransactionRpcInput other = (SolanaSignAndSendTransactionRpcInput) o;
        return
                Utils.enhancedDeepEquals(this.method, other.method) &&
                Utils.enhancedDeepEquals(this.caip2, other.caip2) &&
                Utils.enhancedDeepEquals(this.params, other.params) &&
                Utils.enhancedDeepEquals(this.sponsor, other.sponsor) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType);
    }
    
    /**
     * Hashes the same six fields that equals compares, keeping equal objects at equal hash codes;
     * both methods must change together if a field is added.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                method, caip2, params, sponsor,
                address, chainType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignAndSendTransactionRpcInput.class,
                "method", method,
                "caip2", caip2,
                "params", params,
                "sponsor", sponsor,
                "address", address,
                "chainType", chainType);
    }

    /**
     * Collects values in mutable fields and hands them all to the six-argument constructor at
     * build time; required fields are not checked for presence until then.
     */
    public final static class Builder {

        private SolanaSignAndSendTransactionRpcInputMethod method;

        private String caip2;

        private SolanaSignAndSendTransactionRpcInputParams params;

        private Boolean sponsor;

        private String address;

        private RpcChainType chainType;

        private Builder() {
          // force use of static builder() method
        }


        public Builder method(@Nonnull SolanaSignAndSendTransactionRpcInputMethod method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }


        public Builder caip2(@Nonnull String caip2) {
            Utils.checkNotNull(caip2, "caip2");
            this.caip2 = caip2;
            return this;
        }


        public Builder params(@Nonnull SolanaSignAndSendTransactionRpcInputParams params) {
            Utils.checkNotNull(params, "params");
            this.params = params;
            return this;
        }


        public Builder sponsor(@Nullable Boolean sponsor) {
            this.sponsor = sponsor;
            return this;
        }


        public Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }


        public Builder chainType(@Nullable RpcChainType chainType) {
            this.chainType = chainType;
            return this;
        }
        
        /**
         * A builder that never received method, caip2 or params fails here with the constructor's
         * IllegalArgumentException, e.g. builder().method(m).caip2(c).build() throws because
         * params is null.
         */
        public SolanaSignAndSendTransactionRpcInput build() {

            return new SolanaSignAndSendTransactionRpcInput(
                    method, caip2, params, sponsor,
                    address, chainType);
        }
    }
}
