/*
 * Holds one cross-app linked account that Jackson reads from and writes to JSON: an account type,
 * a subject, a provider app id, two wallet lists and three verification times. An object can come
 * from Jackson through the annotated constructor, from the six-argument constructor, or from the
 * nested Builder. Both constructors reject null for the five reference-typed required fields with
 * IllegalArgumentException. The with methods change this object in place and return it rather than
 * a copy. equals, hashCode and toString all cover the same eight fields.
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

public class LinkedAccountCrossApp {

    @JsonProperty("type")
    private LinkedAccountCrossAppType type;

    @JsonProperty("subject")
    private String subject;

    @JsonProperty("provider_app_id")
    private String providerAppId;

    @JsonProperty("embedded_wallets")
    private List<EmbeddedWallet> embeddedWallets;

    @JsonProperty("smart_wallets")
    private List<SmartWallet> smartWallets;

    /**
     * A primitive double, so unlike the two optional timestamps below it can never hold null and
     * has no absent state.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * A Unix timestamp in seconds
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * A Unix timestamp in seconds
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson calls this constructor with JSON values matched by property name. The five
     * reference-typed required arguments are unwrapped in parameter order with
     * Optional.orElseThrow, so the first null one fails with an IllegalArgumentException that
     * names it, and later ones are not checked.
     */
    @JsonCreator
    public LinkedAccountCrossApp(
            @JsonProperty("type") @Nonnull LinkedAccountCrossAppType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("provider_app_id") @Nonnull String providerAppId,
            @JsonProperty("embedded_wallets") @Nonnull List<EmbeddedWallet> embeddedWallets,
            @JsonProperty("smart_wallets") @Nonnull List<SmartWallet> smartWallets,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.providerAppId = Optional.ofNullable(providerAppId)
                .orElseThrow(() -> new IllegalArgumentException("providerAppId cannot be null"));
        // Both wallet lists are stored as given and not copied, so later changes to the caller's
        // list show through this object. An empty list passes the check.
        this.embeddedWallets = Optional.ofNullable(embeddedWallets)
                .orElseThrow(() -> new IllegalArgumentException("embeddedWallets cannot be null"));
        this.smartWallets = Optional.ofNullable(smartWallets)
                .orElseThrow(() -> new IllegalArgumentException("smartWallets cannot be null"));
        this.verifiedAt = verifiedAt;
        // JsonNullable.of keeps a null argument as a present value holding null. Together with
        // JsonInclude ALWAYS, an unset timestamp is written as an explicit JSON null rather than
        // left out.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    public LinkedAccountCrossApp(
            @Nonnull LinkedAccountCrossAppType type,
            @Nonnull String subject,
            @Nonnull String providerAppId,
            @Nonnull List<EmbeddedWallet> embeddedWallets,
            @Nonnull List<SmartWallet> smartWallets,
            double verifiedAt) {
        // Passing null for both timestamps makes them present-but-null, so they still serialize as
        // null.
        this(type, subject, providerAppId, embeddedWallets, smartWallets, verifiedAt,
                null, null);
    }

    public LinkedAccountCrossAppType type() {
        return type;
    }

    public String subject() {
        return subject;
    }

    public String providerAppId() {
        return providerAppId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object and its
     * hashCode.
     */
    public List<EmbeddedWallet> embeddedWallets() {
        return embeddedWallets;
    }

    public List<SmartWallet> smartWallets() {
        return smartWallets;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * A Unix timestamp in seconds
     */
    public JsonNullable<Double> firstVerifiedAt() {
        // Never a null reference after construction, because every write path wraps the value with
        // JsonNullable.of; a missing time shows as a JsonNullable holding null.
        return firstVerifiedAt;
    }

    /**
     * A Unix timestamp in seconds
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * The Builder starts empty, so build() fails unless type, subject, providerAppId and both
     * wallet lists have been set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance, so every other holder of the reference sees the new type.
     * Because equals and hashCode change with it, changing an object already stored in a hash set
     * or map key breaks lookups.
     */
    public LinkedAccountCrossApp withType(@Nonnull LinkedAccountCrossAppType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountCrossApp withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    public LinkedAccountCrossApp withProviderAppId(@Nonnull String providerAppId) {
        Utils.checkNotNull(providerAppId, "providerAppId");
        this.providerAppId = providerAppId;
        return this;
    }

    public LinkedAccountCrossApp withEmbeddedWallets(@Nonnull List<EmbeddedWallet> embeddedWallets) {
        Utils.checkNotNull(embeddedWallets, "embeddedWallets");
        this.embeddedWallets = embeddedWallets;
        return this;
    }

    public LinkedAccountCrossApp withSmartWallets(@Nonnull List<SmartWallet> smartWallets) {
        Utils.checkNotNull(smartWallets, "smartWallets");
        this.smartWallets = smartWallets;
        return this;
    }

    /**
     * No null check is needed here because the parameter is a primitive.
     */
    public LinkedAccountCrossApp withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * A Unix timestamp in seconds
     */
    public LinkedAccountCrossApp withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // A null argument becomes a present null, not an undefined value, so this method cannot
        // make the field disappear from JSON output.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * A Unix timestamp in seconds
     */
    public LinkedAccountCrossApp withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a plain
        // LinkedAccountCrossApp, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountCrossApp other = (LinkedAccountCrossApp) o;
        // Compares the same eight fields that hashCode hashes, which keeps equal objects at equal
        // hash codes.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.providerAppId, other.providerAppId) &&
            Utils.enhancedDeepEquals(this.embeddedWallets, other.embeddedWallets) &&
            Utils.enhancedDeepEquals(this.smartWallets, other.smartWallets) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, subject, providerAppId,
            embeddedWallets, smartWallets, verifiedAt,
            firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountCrossApp.class,
                "type", type,
                "subject", subject,
                "providerAppId", providerAppId,
                "embeddedWallets", embeddedWallets,
                "smartWallets", smartWallets,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects values in plain fields with no JsonNullable wrapping and creates the object only in
     * build(). A Builder can be reused, and each build() returns a new instance that shares the
     * same list references.
     */
    public final static class Builder {

        private LinkedAccountCrossAppType type;

        private String subject;

        private String providerAppId;

        private List<EmbeddedWallet> embeddedWallets;

        private List<SmartWallet> smartWallets;

        /**
         * Defaults to 0.0, so calling build() without verifiedAt() gives a verifiedAt of 0.0
         * rather than an error.
         */
        private double verifiedAt;

        /**
         * Stays null unless it is set, and build() turns it into a present-null JsonNullable
         * through the constructor.
         */
        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountCrossAppType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder subject(@Nonnull String subject) {
            Utils.checkNotNull(subject, "subject");
            this.subject = subject;
            return this;
        }


        public Builder providerAppId(@Nonnull String providerAppId) {
            Utils.checkNotNull(providerAppId, "providerAppId");
            this.providerAppId = providerAppId;
            return this;
        }


        public Builder embeddedWallets(@Nonnull List<EmbeddedWallet> embeddedWallets) {
            Utils.checkNotNull(embeddedWallets, "embeddedWallets");
            this.embeddedWallets = embeddedWallets;
            return this;
        }


        public Builder smartWallets(@Nonnull List<SmartWallet> smartWallets) {
            Utils.checkNotNull(smartWallets, "smartWallets");
            this.smartWallets = smartWallets;
            return this;
        }


        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * A Unix timestamp in seconds
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * A Unix timestamp in seconds
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        public LinkedAccountCrossApp build() {
            // Required fields are checked here, not in the setters. For example,
            // builder().type(t).subject(s).build() throws IllegalArgumentException for
            // providerAppId, the first null required argument.
            return new LinkedAccountCrossApp(type, subject, providerAppId, embeddedWallets, smartWallets, verifiedAt,
                    firstVerifiedAt, latestVerifiedAt);
        }
    }
}
