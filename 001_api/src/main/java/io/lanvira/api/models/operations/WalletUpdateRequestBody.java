/*
 * Holds the JSON body of a wallet update, in which each of the four fields can be left unset so
 * that only the changes a caller chooses are sent. The two lists use a plain null for "unset",
 * while the two owner fields use JsonNullable, which keeps "unset" (undefined) apart from "set to
 * null". Values arrive through the Jackson creator, the mutating with-methods, or the Builder,
 * whose build() hands its fields to that same constructor. equals, hashCode and toString all cover
 * the same four fields through Utils.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.OwnerInput;
import io.lanvira.api.models.components.WalletAdditionalSigner;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class WalletUpdateRequestBody {

    /**
     * The new policy ids.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("policy_ids")
    private List<String> policyIds;

    /**
     * The new owner.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner")
    private JsonNullable<OwnerInput> owner;

    /**
     * The new owner ID.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private JsonNullable<String> ownerId;

    /**
     * The new additional signers.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("additional_signers")
    private List<WalletAdditionalSigner> additionalSigners;

    @JsonCreator
    public WalletUpdateRequestBody(
            @JsonProperty("policy_ids") @Nullable List<String> policyIds,
            @JsonProperty("owner") @Nullable JsonNullable<OwnerInput> owner,
            @JsonProperty("owner_id") @Nullable JsonNullable<String> ownerId,
            @JsonProperty("additional_signers") @Nullable List<WalletAdditionalSigner> additionalSigners) {
        // Lists are stored by reference, so later changes to the caller's list also show up in
        // this body; a null list stays null and means "unset".
        this.policyIds = policyIds;
        // A null argument becomes JsonNullable.undefined(), so this field never holds a Java null.
        // That null comes from the no-arg constructor, from build() when owner() was never called,
        // or from a missing creator argument.
        this.owner = Optional.ofNullable(owner) .orElse(JsonNullable.undefined());
        this.ownerId = Optional.ofNullable(ownerId) .orElse(JsonNullable.undefined());
        this.additionalSigners = additionalSigners;
    }
    
    public WalletUpdateRequestBody() {
        // Every field starts unset: both lists are null and both owner fields are undefined.
        this(null, null, null, null);
    }

    /**
     * The new policy ids.
     */
    public Optional<List<String>> policyIds() {
        // A null list comes back as Optional.empty(), whereas the owner getters return the
        // JsonNullable itself, which may be undefined.
        return Optional.ofNullable(this.policyIds);
    }

    /**
     * The new owner.
     */
    public JsonNullable<OwnerInput> owner() {
        return this.owner;
    }

    /**
     * The new owner ID.
     */
    public JsonNullable<String> ownerId() {
        return this.ownerId;
    }

    /**
     * The new additional signers.
     */
    public Optional<List<WalletAdditionalSigner>> additionalSigners() {
        return Optional.ofNullable(this.additionalSigners);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The new policy ids.
     */
    public WalletUpdateRequestBody withPolicyIds(@Nullable List<String> policyIds) {
        // Passing null here returns the list to the unset state, unlike withOwner(null).
        this.policyIds = policyIds;
        return this;
    }

    /**
     * The new owner.
     */
    public WalletUpdateRequestBody withOwner(@Nullable OwnerInput owner) {
        // JsonNullable.of(null) is a defined value that holds null. It is therefore distinct from
        // the undefined state the constructor gives, and it compares unequal to a body whose owner
        // was never set.
        this.owner = JsonNullable.of(owner);
        return this;
    }

    /**
     * The new owner ID.
     */
    public WalletUpdateRequestBody withOwnerId(@Nullable String ownerId) {
        // As with withOwner, a null argument produces a defined null rather than an unset field.
        this.ownerId = JsonNullable.of(ownerId);
        return this;
    }

    /**
     * The new additional signers.
     */
    public WalletUpdateRequestBody withAdditionalSigners(@Nullable List<WalletAdditionalSigner> additionalSigners) {
        this.additionalSigners = additionalSigners;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletUpdateRequestBody other = (WalletUpdateRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.policyIds, other.policyIds) &&
            Utils.enhancedDeepEquals(this.owner, other.owner) &&
            Utils.enhancedDeepEquals(this.ownerId, other.ownerId) &&
            Utils.enhancedDeepEquals(this.additionalSigners, other.additionalSigners);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so two equal bodies give the same
        // hash.
        return Utils.enhancedHash(
            policyIds, owner, ownerId,
            additionalSigners);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletUpdateRequestBody.class,
                "policyIds", policyIds,
                "owner", owner,
                "ownerId", ownerId,
                "additionalSigners", additionalSigners);
    }
    
    /**
     * Mutable staging area; every field stays null until its setter runs.
     */
    public final static class Builder {
 
        private List<String> policyIds;
 
        /**
         * Stays null until owner() is called; build() relies on the constructor to turn that null
         * into undefined.
         */
        private JsonNullable<OwnerInput> owner;
 
        private JsonNullable<String> ownerId;
 
        private List<WalletAdditionalSigner> additionalSigners;
 
        private Builder() {
          // Force use of static builder() method
        }
        
    
        /**
         * The new policy ids.
         */
        public Builder policyIds(@Nullable List<String> policyIds) {
            this.policyIds = policyIds;
            return this;
        }
        
        /**
         * The new owner.
         */
        public Builder owner(@Nullable OwnerInput owner) {
            // Wraps even a null argument with JsonNullable.of, so owner(null) yields an explicit
            // null in the built body rather than an unset field.
            this.owner = JsonNullable.of(owner);
            return this;
        }
        
        /**
         * The new owner ID.
         */
        public Builder ownerId(@Nullable String ownerId) {
            this.ownerId = JsonNullable.of(ownerId);
            return this;
        }
        
        /**
         * The new additional signers.
         */
        public Builder additionalSigners(@Nullable List<WalletAdditionalSigner> additionalSigners) {
            this.additionalSigners = additionalSigners;
            return this;
        }
        
        /**
         * Each call creates a new body from the builder's current fields, and any lists are shared
         * by reference between bodies built from the same builder.
         */
        public WalletUpdateRequestBody build() {
            return new WalletUpdateRequestBody(
                policyIds, owner, ownerId,
                additionalSigners);
        }
    }
}
