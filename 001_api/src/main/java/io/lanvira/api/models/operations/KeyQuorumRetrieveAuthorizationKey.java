/*
 * Mutable JSON model of one key entry, with a required public key and a display name that may be
 * null. The annotated constructor is where a null public key is turned away with
 * IllegalArgumentException. Jackson, the one-argument constructor and Builder.build all route
 * through it. withPublicKey and withDisplayName then alter the same instance rather than producing
 * new ones.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * One public key of the key quorum, with an optional display name.
 */
public class KeyQuorumRetrieveAuthorizationKey {

    /**
     * Non-null from construction onward, since every constructor path checks it.
     */
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * While this is null, Jackson omits "display_name" from the output instead of writing null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;

    @JsonCreator
    public KeyQuorumRetrieveAuthorizationKey(
            @JsonProperty("public_key") @Nonnull String publicKey,
            @JsonProperty("display_name") @Nullable String displayName) {
        // JSON lacking "public_key" arrives as null and stops here with IllegalArgumentException
        // "publicKey cannot be null".
        this.publicKey = Optional.ofNullable(publicKey)
                .orElseThrow(() -> new IllegalArgumentException("publicKey cannot be null"));
        this.displayName = displayName;
    }

    /**
     * Creates an unnamed key, and displayName() on it returns Optional.empty().
     */
    public KeyQuorumRetrieveAuthorizationKey(@Nonnull String publicKey) {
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

    public KeyQuorumRetrieveAuthorizationKey withPublicKey(@Nonnull String publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = publicKey;
        return this;
    }

    /**
     * Accepts null, which clears the name so that it is omitted on the next serialization.
     */
    public KeyQuorumRetrieveAuthorizationKey withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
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
        KeyQuorumRetrieveAuthorizationKey other = (KeyQuorumRetrieveAuthorizationKey) o;
        // Both the key and the name must match; a named and an unnamed entry with the same key are
        // unequal.
        return 
            Utils.enhancedDeepEquals(this.publicKey, other.publicKey) && 
            Utils.enhancedDeepEquals(this.displayName, other.displayName);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            publicKey, displayName);
    }

    @Override
    public String toString() {
        return Utils.toString(KeyQuorumRetrieveAuthorizationKey.class,
                "publicKey", publicKey,
                "displayName", displayName);
    }

    public final static class Builder {

        private String publicKey;

        private String displayName;

        private Builder() {
          // force use of static builder() method
        }

        public Builder publicKey(@Nonnull String publicKey) {
            Utils.checkNotNull(publicKey, "publicKey");
            this.publicKey = publicKey;
            return this;
        }

        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * With no publicKey call, the builder passes null and construction throws
         * IllegalArgumentException.
         */
        public KeyQuorumRetrieveAuthorizationKey build() {
            return new KeyQuorumRetrieveAuthorizationKey(
                publicKey, displayName);
        }
    }
}
