/*
 * Holds an encrypted authorization key as three required values: the encryption type, an
 * encapsulated key and a ciphertext. Jackson reads it through the annotated constructor, and both
 * the constructor and the nested Builder's build() refuse null for any of the three. The with
 * methods replace a value on the same instance and return it, and equals, hashCode and toString
 * all cover the same three fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * The fields are assigned only by the constructor and the with methods, and each of those checks
 * for null, so all three fields stay non-null.
 */
public class EncryptedAuthorizationKey {

    @JsonProperty("encryption_type")
    private EncryptionTypeResponse encryptionType;

    @JsonProperty("encapsulated_key")
    private String encapsulatedKey;

    @JsonProperty("ciphertext")
    private String ciphertext;

    /**
     * Jackson maps each JSON key to a parameter; a missing or null key reaches a check below and
     * its IllegalArgumentException fails the read.
     */
    @JsonCreator
    public EncryptedAuthorizationKey(
            @JsonProperty("encryption_type") @Nonnull EncryptionTypeResponse encryptionType,
            @JsonProperty("encapsulated_key") @Nonnull String encapsulatedKey,
            @JsonProperty("ciphertext") @Nonnull String ciphertext) {
        // Checked in parameter order, so if both encryptionType and ciphertext are null, the
        // message names encryptionType.
        this.encryptionType = Optional.ofNullable(encryptionType)
                .orElseThrow(() -> new IllegalArgumentException("encryptionType cannot be null"));
        this.encapsulatedKey = Optional.ofNullable(encapsulatedKey)
                .orElseThrow(() -> new IllegalArgumentException("encapsulatedKey cannot be null"));
        this.ciphertext = Optional.ofNullable(ciphertext)
                .orElseThrow(() -> new IllegalArgumentException("ciphertext cannot be null"));
    }

    public EncryptionTypeResponse encryptionType() {
        return encryptionType;
    }

    public String encapsulatedKey() {
        return encapsulatedKey;
    }

    public String ciphertext() {
        return ciphertext;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance and returns it, so any other holder of the reference sees the new
     * value, and its hash changes with it.
     */
    public EncryptedAuthorizationKey withEncryptionType(@Nonnull EncryptionTypeResponse encryptionType) {
        this.encryptionType = Utils.checkNotNull(encryptionType, "encryptionType");
        return this;
    }

    public EncryptedAuthorizationKey withEncapsulatedKey(@Nonnull String encapsulatedKey) {
        this.encapsulatedKey = Utils.checkNotNull(encapsulatedKey, "encapsulatedKey");
        return this;
    }

    public EncryptedAuthorizationKey withCiphertext(@Nonnull String ciphertext) {
        this.ciphertext = Utils.checkNotNull(ciphertext, "ciphertext");
        return this;
    }

    /**
     * Compares all three fields; the getClass test means subclass instances are never equal to
     * this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } 
        if (o == null || getClass() != o.getClass()) {
            return false;
        } 
        EncryptedAuthorizationKey other = (EncryptedAuthorizationKey) o;
        return 
            Utils.enhancedDeepEquals(this.encryptionType, other.encryptionType) && 
            Utils.enhancedDeepEquals(this.encapsulatedKey, other.encapsulatedKey) && 
            Utils.enhancedDeepEquals(this.ciphertext, other.ciphertext);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            encryptionType, encapsulatedKey, ciphertext);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(EncryptedAuthorizationKey.class,
                "encryptionType", encryptionType,
                "encapsulatedKey", encapsulatedKey,
                "ciphertext", ciphertext);
    }

    /**
     * A field that is never set stays null until build(), where the constructor rejects it; for
     * example, setting only ciphertext fails on encryptionType.
     */
    public final static class Builder {

        private EncryptionTypeResponse encryptionType;

        private String encapsulatedKey;

        private String ciphertext;

        private Builder() {
          // Force use of static builder() method
        }


        public Builder encryptionType(@Nonnull EncryptionTypeResponse encryptionType) {
            this.encryptionType = Utils.checkNotNull(encryptionType, "encryptionType");
            return this;
        }


        public Builder encapsulatedKey(@Nonnull String encapsulatedKey) {
            this.encapsulatedKey = Utils.checkNotNull(encapsulatedKey, "encapsulatedKey");
            return this;
        }


        public Builder ciphertext(@Nonnull String ciphertext) {
            this.ciphertext = Utils.checkNotNull(ciphertext, "ciphertext");
            return this;
        }

        /**
         * Each call builds a new instance from the current values, so one Builder can produce
         * several equal instances.
         */
        public EncryptedAuthorizationKey build() {
            return new EncryptedAuthorizationKey(
                    encryptionType, encapsulatedKey, ciphertext);
        }
    }
}
