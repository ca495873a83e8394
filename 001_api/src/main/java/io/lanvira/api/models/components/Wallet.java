/*
 * Models a wallet record exchanged as JSON. Jackson maps snake_case properties onto fields through
 * the @JsonCreator constructor and writes them back from the annotated fields. Objects come from
 * that constructor, the six-argument shortcut or the nested Builder, and all three routes end in
 * the full constructor. That constructor is the one place where missing required fields are
 * rejected with IllegalArgumentException. The with* methods change the same instance in place, and
 * equals, hashCode and toString all cover the same ten fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class Wallet {

    @JsonProperty("id")
    private String id;

    @JsonProperty("address")
    private String address;

    /**
     * NON_ABSENT leaves public_key out of the output when it is null, so an unset key is omitted
     * rather than written as null; owner_id below behaves the same way.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * A primitive double, so it has no null state and the constructor does not check it; the
     * Builder supplies 0.0 when createdAt is never set.
     */
    @JsonProperty("created_at")
    private double createdAt;

    @JsonProperty("chain_type")
    private WalletChainType chainType;

    /**
     * Required and stored exactly as passed: the constructor and withPolicyIds keep the caller's
     * list reference, so later edits to that list show up in this wallet and in its equals and
     * hashCode.
     */
    @JsonProperty("policy_ids")
    private List<String> policyIds;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private String ownerId;

    @JsonProperty("additional_signers")
    private List<WalletAdditionalSigner> additionalSigners;

    /**
     * Unlike public_key, ALWAYS keeps exported_at in the output even when the wrapped value is
     * null, and imported_at below follows the same rule.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("exported_at")
    private JsonNullable<Double> exportedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("imported_at")
    private JsonNullable<Double> importedAt;

    /**
     * Jackson entry point, and also the target of the shortcut constructor and Builder.build. The
     * five required references are checked in the order id, address, chainType, policyIds,
     * additionalSigners, and the first null one stops construction with an
     * IllegalArgumentException naming it; publicKey, ownerId and the two timestamps may be null.
     */
    @JsonCreator
    public Wallet(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("public_key") @Nullable String publicKey,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("chain_type") @Nonnull WalletChainType chainType,
            @JsonProperty("policy_ids") @Nonnull List<String> policyIds,
            @JsonProperty("owner_id") @Nullable String ownerId,
            @JsonProperty("additional_signers") @Nonnull List<WalletAdditionalSigner> additionalSigners,
            @JsonProperty("exported_at") @Nullable Double exportedAt,
            @JsonProperty("imported_at") @Nullable Double importedAt) {
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        this.publicKey = publicKey;
        this.createdAt = createdAt;
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.policyIds = Optional.ofNullable(policyIds)
                .orElseThrow(() -> new IllegalArgumentException("policyIds cannot be null"));
        this.ownerId = ownerId;
        this.additionalSigners = Optional.ofNullable(additionalSigners)
                .orElseThrow(() -> new IllegalArgumentException("additionalSigners cannot be null"));
        // JsonNullable.of yields a present wrapper even around null, so exportedAt and importedAt
        // are never undefined after construction; passing null gives a present-but-null value.
        this.exportedAt = JsonNullable.of(exportedAt);
        this.importedAt = JsonNullable.of(importedAt);
    }

    /**
     * Shortcut for the required fields only: it passes null for publicKey, ownerId, exportedAt and
     * importedAt, so the two timestamps become present-null wrappers rather than being left out.
     */
    public Wallet(@Nonnull String id, @Nonnull String address, double createdAt,
            @Nonnull WalletChainType chainType, @Nonnull List<String> policyIds,
            @Nonnull List<WalletAdditionalSigner> additionalSigners) {
        this(id, address, null, createdAt, chainType, policyIds, null, additionalSigners, null, null);
    }

    public String id() {
        return id;
    }

    public String address() {
        return address;
    }

    /**
     * Wraps the nullable field on each call, so a wallet without a public key yields
     * Optional.empty() instead of null.
     */
    public Optional<String> publicKey() {
        return Optional.ofNullable(publicKey);
    }

    public double createdAt() {
        return createdAt;
    }

    public WalletChainType chainType() {
        return chainType;
    }

    public List<String> policyIds() {
        return policyIds;
    }

    public Optional<String> ownerId() {
        return Optional.ofNullable(ownerId);
    }

    public List<WalletAdditionalSigner> additionalSigners() {
        return additionalSigners;
    }

    public JsonNullable<Double> exportedAt() {
        return exportedAt;
    }

    public JsonNullable<Double> importedAt() {
        return importedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters mutate and return this rather than a copy, so chained calls edit one object; id,
     * address, chainType, policyIds and additionalSigners go through Utils.checkNotNull, while the
     * nullable fields accept null.
     */
    public Wallet withId(@Nonnull String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public Wallet withAddress(@Nonnull String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public Wallet withPublicKey(@Nullable String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public Wallet withCreatedAt(double createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public Wallet withChainType(@Nonnull WalletChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public Wallet withPolicyIds(@Nonnull List<String> policyIds) {
        Utils.checkNotNull(policyIds, "policyIds");
        this.policyIds = policyIds;
        return this;
    }

    public Wallet withOwnerId(@Nullable String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public Wallet withAdditionalSigners(@Nonnull List<WalletAdditionalSigner> additionalSigners) {
        Utils.checkNotNull(additionalSigners, "additionalSigners");
        this.additionalSigners = additionalSigners;
        return this;
    }

    /**
     * Wraps the value with JsonNullable.of as the constructor does, so withExportedAt(null) stores
     * a present-null value, not an undefined one.
     */
    public Wallet withExportedAt(@Nullable Double exportedAt) {
        this.exportedAt = JsonNullable.of(exportedAt);
        return this;
    }

    public Wallet withImportedAt(@Nullable Double importedAt) {
        this.importedAt = JsonNullable.of(importedAt);
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain Wallet;
     * all ten fields, createdAt included, must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Wallet other = (Wallet) o;
        return Utils.enhancedDeepEquals(this.id, other.id) &&
                Utils.enhancedDeepEquals(this.address, other.address) &&
                Utils.enhancedDeepEquals(this.publicKey, other.publicKey) &&
                Utils.enhancedDeepEquals(this.createdAt, other.createdAt) &&
                Utils.enhancedDeepEquals(this.chainType, other.chainType) &&
                Utils.enhancedDeepEquals(this.policyIds, other.policyIds) &&
                Utils.enhancedDeepEquals(this.ownerId, other.ownerId) &&
                Utils.enhancedDeepEquals(this.additionalSigners, other.additionalSigners) &&
                Utils.enhancedDeepEquals(this.exportedAt, other.exportedAt) &&
                Utils.enhancedDeepEquals(this.importedAt, other.importedAt);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal wallets get equal hashes; because
     * the with* methods mutate, changing a wallet after putting it in a hash-based collection
     * changes its hash.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                id, address, publicKey, createdAt, chainType, policyIds, ownerId, additionalSigners, exportedAt, importedAt);
    }

    @Override
    public String toString() {
        // Arguments alternate label then value, so any new field needs both entries added as a
        // pair to keep the sequence aligned.
        return Utils.toString(Wallet.class,
                "id", id,
                "address", address,
                "publicKey", publicKey,
                "createdAt", createdAt,
                "chainType", chainType,
                "policyIds", policyIds,
                "ownerId", ownerId,
                "additionalSigners", additionalSigners,
                "exportedAt", exportedAt,
                "importedAt", importedAt);
    }

    /**
     * Collects values without requiring that the required ones are present; only build() enforces
     * that, by handing everything to the full constructor.
     */
    public final static class Builder {

        private String id;

        private String address;

        private String publicKey;

        private double createdAt;

        private WalletChainType chainType;

        private List<String> policyIds;

        private String ownerId;

        private List<WalletAdditionalSigner> additionalSigners;

        /**
         * Held as a plain Double, not a JsonNullable; the constructor wraps it, so leaving it
         * unset and setting it to null give the same result.
         */
        private Double exportedAt;

        private Double importedAt;

        private Builder() {
        }

        public Builder id(@Nonnull String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }

        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        public Builder publicKey(@Nullable String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public Builder createdAt(double createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder chainType(@Nonnull WalletChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        public Builder policyIds(@Nonnull List<String> policyIds) {
            Utils.checkNotNull(policyIds, "policyIds");
            this.policyIds = policyIds;
            return this;
        }

        public Builder ownerId(@Nullable String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder additionalSigners(@Nonnull List<WalletAdditionalSigner> additionalSigners) {
            Utils.checkNotNull(additionalSigners, "additionalSigners");
            this.additionalSigners = additionalSigners;
            return this;
        }

        public Builder exportedAt(@Nullable Double exportedAt) {
            this.exportedAt = exportedAt;
            return this;
        }

        public Builder importedAt(@Nullable Double importedAt) {
            this.importedAt = importedAt;
            return this;
        }

        /**
         * Fails late: Wallet.builder().id("w1").build() throws IllegalArgumentException with
         * "address cannot be null", because address is the first required field the constructor
         * checks after id, while an unset createdAt silently stays 0.0.
         */
        public Wallet build() {
            return new Wallet(
                    id, address, publicKey, createdAt, chainType, policyIds, ownerId, additionalSigners, exportedAt, importedAt);
        }
    }
}
