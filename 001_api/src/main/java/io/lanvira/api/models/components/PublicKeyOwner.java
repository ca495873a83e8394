/*
 * A value object for an owner identified by one public key string, read and written as the JSON
 * property "public_key" and built through the Jackson creator or the Builder.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * Carries the single public key that owns an entity.
 */
public class PublicKeyOwner {

    /**
     * The public key of the owner of the entity.
     */
    @JsonProperty("public_key")
    private String publicKey;

    @JsonCreator
    public PublicKeyOwner(@JsonProperty("public_key") @Nonnull String publicKey) {
        // The label passed to checkNotNull is the Java name "publicKey", not the JSON name.
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
    }

    public String publicKey() {
        return publicKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PublicKeyOwner other = (PublicKeyOwner) o;
        // Two owners are equal exactly when their key strings are equal, and the getClass
        // comparison keeps subclasses apart.
        return Utils.enhancedDeepEquals(this.publicKey, other.publicKey);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(publicKey);
    }

    @Override
    public String toString() {
        return Utils.toString(PublicKeyOwner.class, "publicKey", publicKey);
    }

    public static final class Builder {
        private String publicKey;

        private Builder() {}

        public Builder publicKey(@Nonnull String publicKey) {
            this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
            return this;
        }

        /**
         * If publicKey was never set, the field is null and goes to the constructor's
         * checkNotNull.
         */
        public PublicKeyOwner build() {
            return new PublicKeyOwner(publicKey);
        }
    }
}
