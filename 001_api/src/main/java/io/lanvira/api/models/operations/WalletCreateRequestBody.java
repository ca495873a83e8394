/*
 * Holds the JSON body for creating a wallet. chain_type is required, while policy_ids, owner,
 * owner_id and additional_signers are optional and marked NON_ABSENT so unset values can be left
 * out of the serialized body. The Jackson-annotated constructor, the one-argument convenience
 * constructor and the nested Builder all end in the five-argument constructor, which rejects a
 * null chain type. The with* methods change this same object in place and return it, so code
 * sharing one body sees every change. equals, hashCode and toString all cover the same five
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.OwnerInput;
import io.lanvira.api.models.components.WalletAdditionalSigner;
import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class WalletCreateRequestBody {

    @JsonProperty("chain_type")
    private WalletChainType chainType;

    /**
     * NON_ABSENT drops a null list but still writes an empty one as [], so pass null rather than
     * an empty list to leave policy_ids out.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("policy_ids")
    private List<String> policyIds;

    /**
     * JsonNullable lets three owner states be told apart: undefined (the default), present with a
     * null value, and present with an OwnerInput.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner")
    private JsonNullable<OwnerInput> owner;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private String ownerId;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("additional_signers")
    private List<WalletAdditionalSigner> additionalSigners;

    @JsonCreator
    public WalletCreateRequestBody(
            @JsonProperty("chain_type") @Nonnull WalletChainType chainType,
            @JsonProperty("policy_ids") @Nullable List<String> policyIds,
            @JsonProperty("owner") @Nullable JsonNullable<OwnerInput> owner,
            @JsonProperty("owner_id") @Nullable String ownerId,
            @JsonProperty("additional_signers") @Nullable List<WalletAdditionalSigner> additionalSigners) {
        // A Builder whose chainType() was never called reaches this line with null and fails here,
        // inside build(), with IllegalArgumentException.
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.policyIds = policyIds;
        // a missing owner is left undefined so it is omitted from the JSON
        this.owner = Optional.ofNullable(owner).orElse(JsonNullable.undefined());
        this.ownerId = ownerId;
        this.additionalSigners = additionalSigners;
    }

    /**
     * Leaves every optional field unset; owner still becomes JsonNullable.undefined() through the
     * main constructor rather than staying null.
     */
    public WalletCreateRequestBody(@Nonnull WalletChainType chainType) {
        this(chainType, null, null, null, null);
    }

    public WalletChainType chainType() {
        return chainType;
    }

    /**
     * IDs of the policies to assign to the wallet.
     */
    public Optional<List<String>> policyIds() {
        return Optional.ofNullable(policyIds);
    }

    /**
     * Owner of this wallet.
     */
    public JsonNullable<OwnerInput> owner() {
        // Never null after construction, because the constructor substitutes undefined and
        // withOwner always wraps, so callers check isPresent() before get(); an explicit null
        // owner shows as present with a null value.
        return owner;
    }

    /**
     * ID of the owner of this wallet.
     */
    public Optional<String> ownerId() {
        return Optional.ofNullable(ownerId);
    }

    /**
     * Additional signers of this wallet.
     */
    public Optional<List<WalletAdditionalSigner>> additionalSigners() {
        return Optional.ofNullable(additionalSigners);
    }

    public static Builder builder() {
        return new Builder();
    }

    public WalletCreateRequestBody withChainType(@Nonnull WalletChainType chainType) {
        // Keeps the non-null rule for chain type after construction, here through
        // Utils.checkNotNull rather than the constructor's IllegalArgumentException path.
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * IDs of the policies to assign to the wallet.
     */
    public WalletCreateRequestBody withPolicyIds(@Nullable List<String> policyIds) {
        this.policyIds = policyIds;
        return this;
    }

    /**
     * Owner of this wallet.
     */
    public WalletCreateRequestBody withOwner(@Nullable OwnerInput owner) {
        // Always wraps with JsonNullable.of, so withOwner(null) stores a present owner whose value
        // is null, not the undefined state; no with* method puts owner back to undefined.
        this.owner = JsonNullable.of(owner);
        return this;
    }

    /**
     * ID of the owner of this wallet.
     */
    public WalletCreateRequestBody withOwnerId(@Nullable String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    /**
     * Additional signers of this wallet.
     */
    public WalletCreateRequestBody withAdditionalSigners(@Nullable List<WalletAdditionalSigner> additionalSigners) {
        this.additionalSigners = additionalSigners;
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
        WalletCreateRequestBody other = (WalletCreateRequestBody) o;
        return Utils.enhancedDeepEquals(this.chainType, other.chainType) &&
                Utils.enhancedDeepEquals(this.policyIds, other.policyIds) &&
                Utils.enhancedDeepEquals(this.owner, other.owner) &&
                Utils.enhancedDeepEquals(this.ownerId, other.ownerId) &&
                Utils.enhancedDeepEquals(this.additionalSigners, other.additionalSigners);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                chainType, policyIds,
                owner, ownerId, additionalSigners);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletCreateRequestBody.class,
                "chainType", chainType,
                "policyIds", policyIds,
                "owner", owner,
                "ownerId", ownerId,
                "additionalSigners", additionalSigners);
    }

    /**
     * Collects the five values in plain fields and hands them to the main constructor in build(),
     * so apart from the null check in chainType() all validation happens at build time.
     */
    public final static class Builder {

        private WalletChainType chainType;

        private List<String> policyIds;

        /**
         * Stays null until owner() is called; build() passes that null on and the constructor
         * turns it into JsonNullable.undefined().
         */
        private JsonNullable<OwnerInput> owner;

        private String ownerId;

        private List<WalletAdditionalSigner> additionalSigners;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * Chain type of the wallet.
         */
        public Builder chainType(@Nonnull WalletChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        /**
         * IDs of the policies to assign to the wallet.
         */
        public Builder policyIds(@Nullable List<String> policyIds) {
            this.policyIds = policyIds;
            return this;
        }

        /**
         * Owner of this wallet.
         */
        public Builder owner(@Nullable OwnerInput owner) {
            // owner(null) gives JsonNullable.of(null), an explicitly null owner, whereas never
            // calling owner() gives an undefined one.
            this.owner = JsonNullable.of(owner);
            return this;
        }

        /**
         * ID of the owner of this wallet.
         */
        public Builder ownerId(@Nullable String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Additional signers of this wallet.
         */
        public Builder additionalSigners(@Nullable List<WalletAdditionalSigner> additionalSigners) {
            this.additionalSigners = additionalSigners;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new body from the current values, and
         * the list fields hold the same references that were passed to the setters.
         */
        public WalletCreateRequestBody build() {
            return new WalletCreateRequestBody(
                    chainType, policyIds, owner, ownerId, additionalSigners);
        }
    }
}
