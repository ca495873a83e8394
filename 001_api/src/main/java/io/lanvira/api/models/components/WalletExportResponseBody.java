/*
 * Holds the result of a wallet export: the encryption type plus two strings, ciphertext and
 * encapsulated_key, all three required. Jackson builds it through the @JsonCreator constructor,
 * which throws IllegalArgumentException for the first null in the order encryptionType,
 * ciphertext, encapsulatedKey. The Builder reaches the same constructor from build(), and the
 * with* methods modify the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class WalletExportResponseBody {

    @JsonProperty("encryption_type")
    private HPKEEncryption encryptionType;

    /**
     * Held as a String exactly as received; nothing here decodes or checks its contents.
     */
    @JsonProperty("ciphertext")
    private String ciphertext;

    /**
     * Also required; a response missing encapsulated_key fails construction even if ciphertext is
     * present.
     */
    @JsonProperty("encapsulated_key")
    private String encapsulatedKey;

    @JsonCreator
    public WalletExportResponseBody(
            @JsonProperty("encryption_type") @Nonnull HPKEEncryption encryptionType,
            @JsonProperty("ciphertext") @Nonnull String ciphertext,
            @JsonProperty("encapsulated_key") @Nonnull String encapsulatedKey) {
        this.encryptionType = Optional.ofNullable(encryptionType)
                .orElseThrow(() -> new IllegalArgumentException("encryptionType cannot be null"));
        this.ciphertext = Optional.ofNullable(ciphertext)
                .orElseThrow(() -> new IllegalArgumentException("ciphertext cannot be null"));
        this.encapsulatedKey = Optional.ofNullable(encapsulatedKey)
                .orElseThrow(() -> new IllegalArgumentException("encapsulatedKey cannot be null"));
    }

    public HPKEEncryption encryptionType() {
        return encryptionType;
    }

    public String ciphertext() {
        return ciphertext;
    }

    public String encapsulatedKey() {
        return encapsulatedKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public WalletExportResponseBody withEncryptionType(@Nonnull HPKEEncryption encryptionType) {
        Utils.checkNotNull(encryptionType, "encryptionType");
        this.encryptionType = encryptionType;
        return this;
    }

    /**
     * Replaces the value on this same object, so an instance shared elsewhere sees the new
     * ciphertext.
     */
    public WalletExportResponseBody withCiphertext(@Nonnull String ciphertext) {
        Utils.checkNotNull(ciphertext, "ciphertext");
        this.ciphertext = ciphertext;
        return this;
    }

    public WalletExportResponseBody withEncapsulatedKey(@Nonnull String encapsulatedKey) {
        Utils.checkNotNull(encapsulatedKey, "encapsulatedKey");
        this.encapsulatedKey = encapsulatedKey;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Subclasses never compare equal because of the getClass test; all three fields must
        // match, and hashCode draws on the same three.
        if (o == null || getClass() != o.getClass())
            return false;
        WalletExportResponseBody other = (WalletExportResponseBody) o;
        return Utils.enhancedDeepEquals(this.encryptionType, other.encryptionType) &&
                Utils.enhancedDeepEquals(this.ciphertext, other.ciphertext) &&
                Utils.enhancedDeepEquals(this.encapsulatedKey, other.encapsulatedKey);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(encryptionType, ciphertext, encapsulatedKey);
    }

    @Override
    public String toString() {
        // The output includes ciphertext and encapsulatedKey in full, as label-value pairs that
        // must stay in matching order.
        return Utils.toString(WalletExportResponseBody.class,
                "encryptionType", encryptionType,
                "ciphertext", ciphertext,
                "encapsulatedKey", encapsulatedKey);
    }

    /**
     * Fields stay null until set; build() does no checks of its own and relies on the constructor.
     */
    public final static class Builder {

        private HPKEEncryption encryptionType;

        private String ciphertext;

        private String encapsulatedKey;

        private Builder() {
        }

        public Builder encryptionType(@Nonnull HPKEEncryption encryptionType) {
            Utils.checkNotNull(encryptionType, "encryptionType");
            this.encryptionType = encryptionType;
            return this;
        }

        public Builder ciphertext(@Nonnull String ciphertext) {
            Utils.checkNotNull(ciphertext, "ciphertext");
            this.ciphertext = ciphertext;
            return this;
        }

        public Builder encapsulatedKey(@Nonnull String encapsulatedKey) {
            Utils.checkNotNull(encapsulatedKey, "encapsulatedKey");
            this.encapsulatedKey = encapsulatedKey;
            return this;
        }

        /**
         * Example: setting encryptionType and ciphertext but not encapsulatedKey makes build()
         * throw "encapsulatedKey cannot be null".
         */
        public WalletExportResponseBody build() {
            return new WalletExportResponseBody(encryptionType, ciphertext, encapsulatedKey);
        }
    }
}
