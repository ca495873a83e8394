/*
 * Model of a smart wallet record that Jackson reads and writes under snake_case keys, with getters
 * and no setters. Jackson builds it through the annotated six-argument constructor. The
 * four-argument constructor and the Builder both end in that same constructor, so every instance
 * passes through its Utils.checkNotNull calls and its JsonNullable wrapping. equals, hashCode and
 * toString all cover the same six fields, which keeps equality and hashing consistent.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * A smart wallet linked to a user.
 */
public class LinkedAccountSmartWallet {

    @JsonProperty("type")
    private LinkedAccountSmartWalletType type;

    /**
     * Address of the smart wallet
     */
    @JsonProperty("address")
    private String address;

    @JsonProperty("smart_wallet_type")
    private SmartWalletType smartWalletType;

    /**
     * Primitive double, so it can never be null. A Builder that never calls verifiedAt passes
     * Java's default of 0.0.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Timestamp of the first verification for this linked account
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Timestamp of the most recent verification for this linked account
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    @JsonCreator
    public LinkedAccountSmartWallet(
            @JsonProperty("type") @Nonnull LinkedAccountSmartWalletType type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("smart_wallet_type") @Nonnull SmartWalletType smartWalletType,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Utils.checkNotNull(type, "type");
        this.address = Utils.checkNotNull(address, "address");
        this.smartWalletType = Utils.checkNotNull(smartWalletType, "smartWalletType");
        this.verifiedAt = verifiedAt;
        // JsonNullable.of wraps even a null argument, so these fields always hold a present value.
        // Combined with Include.ALWAYS, a missing timestamp is written as an explicit JSON null
        // rather than left out.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Convenience form for callers without verification history. Both timestamps become
     * present-but-null through the main constructor.
     */
    public LinkedAccountSmartWallet(@Nonnull LinkedAccountSmartWalletType type, @Nonnull String address, @Nonnull SmartWalletType smartWalletType, double verifiedAt) {
        this(type, address, smartWalletType, verifiedAt, null, null);
    }

    public LinkedAccountSmartWalletType type() {
        return type;
    }

    public String address() {
        return address;
    }

    public SmartWalletType smartWalletType() {
        return smartWalletType;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of any
        // subclass never equals a LinkedAccountSmartWallet.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountSmartWallet other = (LinkedAccountSmartWallet) o;
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.address, other.address)
                && Utils.enhancedDeepEquals(this.smartWalletType, other.smartWalletType)
                && Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt)
                && Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt)
                && Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal objects produce the same
        // hash.
        return Utils.enhancedHash(type, address, smartWalletType, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public String toString() {
        return Utils.toString(LinkedAccountSmartWallet.class,
                "type", type,
                "address", address,
                "smartWalletType", smartWalletType,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Mutable staging object. Required fields left unset reach the constructor as null and meet
     * its Utils.checkNotNull calls there, since the setters check only values actually passed in.
     */
    public static final class Builder {
        private LinkedAccountSmartWalletType type;
        private String address;
        private SmartWalletType smartWalletType;
        private double verifiedAt;
        private Double firstVerifiedAt;
        private Double latestVerifiedAt;

        private Builder() {}

        public Builder type(@Nonnull LinkedAccountSmartWalletType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder address(@Nonnull String address) {
            this.address = Utils.checkNotNull(address, "address");
            return this;
        }

        public Builder smartWalletType(@Nonnull SmartWalletType smartWalletType) {
            this.smartWalletType = Utils.checkNotNull(smartWalletType, "smartWalletType");
            return this;
        }

        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * Stores the raw Double, and wrapping happens only in build via the constructor. Passing
         * null here and never calling the method therefore give the same present-null result.
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current state, so one builder can
         * produce several objects and later setter calls do not affect those already built.
         */
        public LinkedAccountSmartWallet build() {
            return new LinkedAccountSmartWallet(type, address, smartWalletType, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
