/*
 * Pairs a signer id with a list of override policy ids, both required, as one entry of a wallet's
 * additional_signers array. The @JsonCreator constructor rejects either value when null with
 * IllegalArgumentException, the with* setters mutate in place, and the Builder leaves that check
 * to build().
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

public class WalletAdditionalSigner {

    @JsonProperty("signer_id")
    private String signerId;

    /**
     * May be empty but not null; the list is kept as the caller's reference, so outside edits
     * change this signer's equals and hashCode.
     */
    @JsonProperty("override_policy_ids")
    private List<String> overridePolicyIds;

    @JsonCreator
    public WalletAdditionalSigner(
            @JsonProperty("signer_id") @Nonnull String signerId,
            @JsonProperty("override_policy_ids") @Nonnull List<String> overridePolicyIds) {
        // signerId is checked before overridePolicyIds, so when both are null the message names
        // signerId.
        this.signerId = Optional.ofNullable(signerId)
                .orElseThrow(() -> new IllegalArgumentException("signerId cannot be null"));
        this.overridePolicyIds = Optional.ofNullable(overridePolicyIds)
                .orElseThrow(() -> new IllegalArgumentException("overridePolicyIds cannot be null"));
    }

    public String signerId() {
        return signerId;
    }

    public List<String> overridePolicyIds() {
        return overridePolicyIds;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns this, not a copy, so a change to a signer already placed inside a Wallet's list also
     * shows there.
     */
    public WalletAdditionalSigner withSignerId(@Nonnull String signerId) {
        Utils.checkNotNull(signerId, "signerId");
        this.signerId = signerId;
        return this;
    }

    public WalletAdditionalSigner withOverridePolicyIds(@Nonnull List<String> overridePolicyIds) {
        Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
        this.overridePolicyIds = overridePolicyIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison means a subclass never equals this type; only the two fields
        // decide equality, and hashCode hashes the same two.
        if (o == null || getClass() != o.getClass())
            return false;
        WalletAdditionalSigner other = (WalletAdditionalSigner) o;
        return Utils.enhancedDeepEquals(this.signerId, other.signerId) &&
                Utils.enhancedDeepEquals(this.overridePolicyIds, other.overridePolicyIds);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(signerId, overridePolicyIds);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletAdditionalSigner.class,
                "signerId", signerId,
                "overridePolicyIds", overridePolicyIds);
    }

    public final static class Builder {

        private String signerId;

        private List<String> overridePolicyIds;

        private Builder() {
        }

        public Builder signerId(@Nonnull String signerId) {
            Utils.checkNotNull(signerId, "signerId");
            this.signerId = signerId;
            return this;
        }

        public Builder overridePolicyIds(@Nonnull List<String> overridePolicyIds) {
            Utils.checkNotNull(overridePolicyIds, "overridePolicyIds");
            this.overridePolicyIds = overridePolicyIds;
            return this;
        }

        /**
         * A Builder with nothing set fails here with "signerId cannot be null" rather than at the
         * setters.
         */
        public WalletAdditionalSigner build() {
            return new WalletAdditionalSigner(signerId, overridePolicyIds);
        }
    }
}
