package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Model of one user signer authorization key. Jackson builds it through the annotated constructor.
 * The with* setters change this instance in place and return it, so a shared instance is not
 * immutable.
 */
public class LinkedAccountAuthorizationKey {

    /**
     * User signer type
     */
    @JsonProperty("type")
    private LinkedAccountAuthorizationKeyType type;

    /**
     * User signer's public key
     */
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * User signer's most recent verification time
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * User signer's first verification time. Null if this is the first time.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * User signer's latest verification time. Null if this is the first time.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Null type or publicKey throws IllegalArgumentException here, so a payload without them fails
     * to deserialize. verified_at is a primitive double, so when it is absent it becomes 0.0 and
     * is not rejected.
     */
    @JsonCreator
    public LinkedAccountAuthorizationKey(
            @JsonProperty("type") @Nonnull LinkedAccountAuthorizationKeyType type,
            @JsonProperty("public_key") @Nonnull String publicKey,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.publicKey = Optional.ofNullable(publicKey)
                .orElseThrow(() -> new IllegalArgumentException("publicKey cannot be null"));
        this.verifiedAt = verifiedAt;
        // JsonNullable.of(null) holds an explicit null rather than being undefined. With
        // Include.ALWAYS the key is therefore always written, as JSON null when no time was given.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    public LinkedAccountAuthorizationKey(
            @Nonnull LinkedAccountAuthorizationKeyType type,
            @Nonnull String publicKey,
            double verifiedAt) {
        // Leaves both optional times as explicit nulls, so they still serialize as null keys
        // rather than being left out.
        this(type, publicKey, verifiedAt, null, null);
    }

    /**
     * User signer type
     */
    public LinkedAccountAuthorizationKeyType type() {
        return type;
    }

    /**
     * User signer's public key
     */
    public String publicKey() {
        return publicKey;
    }

    /**
     * User signer's most recent verification time
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * User signer's first verification time. Null if this is the first time.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * User signer's latest verification time. Null if this is the first time.
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * User signer type
     */
    public LinkedAccountAuthorizationKey withType(@Nonnull LinkedAccountAuthorizationKeyType type) {
        // Unlike the constructor, this check goes through Utils.checkNotNull, so the exception
        // type for a null may differ between construction and mutation.
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * User signer's public key
     */
    public LinkedAccountAuthorizationKey withPublicKey(@Nonnull String publicKey) {
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
        return this;
    }

    /**
     * User signer's most recent verification time
     */
    public LinkedAccountAuthorizationKey withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * User signer's first verification time. Null if this is the first time.
     */
    public LinkedAccountAuthorizationKey withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Passing null stores an explicit null. There is no way here to make the field undefined
        // again.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * User signer's latest verification time. Null if this is the first time.
     */
    public LinkedAccountAuthorizationKey withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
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
        LinkedAccountAuthorizationKey other = (LinkedAccountAuthorizationKey) o;
        // Compares the JsonNullable wrappers themselves, so an explicit null and an undefined
        // value may compare unequal. Keep the field list in step with hashCode.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.publicKey, other.publicKey) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }    
    
    @Override
    public int hashCode() {
        // Must hash the same fields that equals compares, or hashed collections will misbehave.
        return Utils.enhancedHash(
            type, publicKey, verifiedAt, firstVerifiedAt,
            latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountAuthorizationKey.class,
                "type", type,
                "publicKey", publicKey,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }
    
    /**
     * Holds raw values and only validates them when build() calls the constructor. verifiedAt
     * defaults to 0.0 if it is never set.
     */
    public final static class Builder {
 
        private LinkedAccountAuthorizationKeyType type;
 
        private String publicKey;
 
        private double verifiedAt;
 
        private Double firstVerifiedAt;
 
        private Double latestVerifiedAt;
 
        private Builder() {
          // force use of static builder() method
        }
 
        
        /**
         * User signer type
         */
        public Builder type(@Nonnull LinkedAccountAuthorizationKeyType type) {
            // Rejects null early so the error points at the setter call rather than at build().
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        
        /**
         * User signer's public key
         */
        public Builder publicKey(@Nonnull String publicKey) {
            Utils.checkNotNull(publicKey, "publicKey");
            this.publicKey = publicKey;
            return this;
        }
        
        /**
         * User signer's most recent verification time
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }
        
        /**
         * User signer's first verification time. Null if this is the first time.
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }
        
        /**
         * User signer's latest verification time. Null if this is the first time.
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }
        
        /**
         * Throws IllegalArgumentException if type or publicKey were never set, because the
         * constructor rejects null.
         */
        public LinkedAccountAuthorizationKey build() {
            return new LinkedAccountAuthorizationKey(
                type, publicKey, verifiedAt, firstVerifiedAt,
                latestVerifiedAt);
        }
    }
}
