/*
 * Holds one public key with an optional display name as an immutable JSON value. Jackson, the
 * one-argument constructor and the Builder all reach the two-argument constructor. There publicKey
 * is run through Utils.checkNotNull, while displayName may stay null and is then dropped from
 * serialized JSON.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * One public key of a key quorum, with its optional display name.
 */
public class AuthorizationKey {

    /**
     * Required. It is stored exactly as received, with no check on the format of the key string.
     */
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * Under NON_ABSENT, a null display name produces no display_name key rather than a JSON null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;

    @JsonCreator
    public AuthorizationKey(
            @JsonProperty("public_key") @Nonnull String publicKey,
            @JsonProperty("display_name") @Nullable String displayName) {
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
        this.displayName = displayName;
    }

    public AuthorizationKey(@Nonnull String publicKey) {
        this(publicKey, null);
    }

    public String publicKey() {
        return publicKey;
    }

    public Optional<String> displayName() {
        return Optional.ofNullable(displayName);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two keys are equal only if both the public key and the display name match. The same key
     * under different names therefore counts as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationKey other = (AuthorizationKey) o;
        return Utils.enhancedDeepEquals(this.publicKey, other.publicKey)
                && Utils.enhancedDeepEquals(this.displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(publicKey, displayName);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthorizationKey.class, "publicKey", publicKey, "displayName", displayName);
    }

    /**
     * Fields start null. build() forwards them to the main constructor, so omitting publicKey
     * still meets its checkNotNull.
     */
    public static final class Builder {
        private String publicKey;
        private String displayName;

        private Builder() {}

        public Builder publicKey(@Nonnull String publicKey) {
            this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
            return this;
        }

        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        public AuthorizationKey build() {
            return new AuthorizationKey(publicKey, displayName);
        }
    }
}
