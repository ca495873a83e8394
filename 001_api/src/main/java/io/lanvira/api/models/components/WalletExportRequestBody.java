/*
 * Holds the two required inputs of a wallet export request, an encryption type and a recipient
 * public key, serialized as encryption_type and recipient_public_key. Null checks happen in the
 * @JsonCreator constructor, which Builder.build also calls, while the with* setters change the
 * object in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class WalletExportRequestBody {

    @JsonProperty("encryption_type")
    private HPKEEncryption encryptionType;

    /**
     * Kept as an opaque String; no format or length check is applied here, so an empty string
     * passes.
     */
    @JsonProperty("recipient_public_key")
    private String recipientPublicKey;

    @JsonCreator
    public WalletExportRequestBody(
            @JsonProperty("encryption_type") @Nonnull HPKEEncryption encryptionType,
            @JsonProperty("recipient_public_key") @Nonnull String recipientPublicKey) {
        // encryptionType is validated first, so a body built with neither value reports only
        // encryptionType.
        this.encryptionType = Optional.ofNullable(encryptionType)
                .orElseThrow(() -> new IllegalArgumentException("encryptionType cannot be null"));
        this.recipientPublicKey = Optional.ofNullable(recipientPublicKey)
                .orElseThrow(() -> new IllegalArgumentException("recipientPublicKey cannot be null"));
    }

    public HPKEEncryption encryptionType() {
        return encryptionType;
    }

    public String recipientPublicKey() {
        return recipientPublicKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this, so a body already handed to other code is changed there as well.
     */
    public WalletExportRequestBody withEncryptionType(@Nonnull HPKEEncryption encryptionType) {
        Utils.checkNotNull(encryptionType, "encryptionType");
        this.encryptionType = encryptionType;
        return this;
    }

    public WalletExportRequestBody withRecipientPublicKey(@Nonnull String recipientPublicKey) {
        Utils.checkNotNull(recipientPublicKey, "recipientPublicKey");
        this.recipientPublicKey = recipientPublicKey;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass check keeps subclasses unequal; equality and hashCode both cover exactly
        // the two fields.
        if (o == null || getClass() != o.getClass())
            return false;
        WalletExportRequestBody other = (WalletExportRequestBody) o;
        return Utils.enhancedDeepEquals(this.encryptionType, other.encryptionType) &&
                Utils.enhancedDeepEquals(this.recipientPublicKey, other.recipientPublicKey);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(encryptionType, recipientPublicKey);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletExportRequestBody.class,
                "encryptionType", encryptionType,
                "recipientPublicKey", recipientPublicKey);
    }

    /**
     * Setters pass each argument through Utils.checkNotNull, but a field that is never set stays
     * null until build() hands it to the constructor, which throws.
     */
    public final static class Builder {

        private HPKEEncryption encryptionType;

        private String recipientPublicKey;

        private Builder() {
        }

        public Builder encryptionType(@Nonnull HPKEEncryption encryptionType) {
            Utils.checkNotNull(encryptionType, "encryptionType");
            this.encryptionType = encryptionType;
            return this;
        }

        public Builder recipientPublicKey(@Nonnull String recipientPublicKey) {
            Utils.checkNotNull(recipientPublicKey, "recipientPublicKey");
            this.recipientPublicKey = recipientPublicKey;
            return this;
        }

        /**
         * Example: builder().recipientPublicKey(k).build() throws "encryptionType cannot be null".
         */
        public WalletExportRequestBody build() {
            return new WalletExportRequestBody(encryptionType, recipientPublicKey);
        }
    }
}
