package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import io.lanvira.api.utils.LazySingletonValue;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * AuthPasskeyUnlinkRequestBody - The body of a request to unlink a passkey credential from an existing user.
 */
public class AuthPasskeyUnlinkRequestBody {
    /**
     * The credential id of the passkey to be unlinked from the user
     */
    @JsonProperty("credential_id")
    private String credentialId;

    /**
     * Whether to remove the passkey as an MFA method from the user's account (defaults to true)
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("remove_as_mfa")
    private Boolean removeAsMfa;

    /**
     * The user ID to unlink the passkey from
     */
    @JsonProperty("user_id")
    private String userId;

    /**
     * Both credential_id and user_id are required; a null for either of them throws
     * IllegalArgumentException before any other field is kept.
     */
    @JsonCreator
    public AuthPasskeyUnlinkRequestBody(
            @JsonProperty("credential_id") @Nonnull String credentialId,
            @JsonProperty("remove_as_mfa") @Nullable Boolean removeAsMfa,
            @JsonProperty("user_id") @Nonnull String userId) {
        this.credentialId = Optional.ofNullable(credentialId)
                .orElseThrow(() -> new IllegalArgumentException("credentialId cannot be null"));
        // A missing remove_as_mfa is replaced here with the builder's lazily parsed default of
        // true, so a constructed instance never holds null for it.
        this.removeAsMfa = Optional.ofNullable(removeAsMfa)
                .orElse(Builder._SINGLETON_VALUE_RemoveAsMfa.value());
        this.userId = Optional.ofNullable(userId)
                .orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
    }

    /**
     * Uses the default for removeAsMfa, which the main constructor turns into true.
     */
    public AuthPasskeyUnlinkRequestBody(
            @Nonnull String credentialId,
            @Nonnull String userId) {
        this(credentialId, null, userId);
    }

    /**
     * The credential id of the passkey to be unlinked from the user
     */
    public String credentialId() {
        return credentialId;
    }

    /**
     * Whether to remove the passkey as an MFA method from the user's account
     */
    public Optional<Boolean> removeAsMfa() {
        // Right after construction this is always present; it is empty only after
        // withRemoveAsMfa(null).
        return Optional.ofNullable(removeAsMfa);
    }

    /**
     * The user ID to unlink the passkey from
     */
    public String userId() {
        return userId;
    }

    /**
     * Create a new builder for AuthPasskeyUnlinkRequestBody
     *
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The credential id of the passkey to be unlinked from the user
     */
    public AuthPasskeyUnlinkRequestBody withCredentialId(@Nonnull String credentialId) {
        this.credentialId = Utils.checkNotNull(credentialId, "credentialId");
        return this;
    }

    /**
     * Whether to remove the passkey as an MFA method from the user's account
     */
    public AuthPasskeyUnlinkRequestBody withRemoveAsMfa(@Nullable Boolean removeAsMfa) {
        // No default is applied here, unlike in the constructor: passing null clears the field,
        // and the NON_ABSENT rule then leaves it out of the JSON.
        this.removeAsMfa = removeAsMfa;
        return this;
    }

    /**
     * The user ID to unlink the passkey from
     */
    public AuthPasskeyUnlinkRequestBody withUserId(@Nonnull String userId) {
        this.userId = Utils.checkNotNull(userId, "userId");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required; instances of subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyUnlinkRequestBody other = (AuthPasskeyUnlinkRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.credentialId, other.credentialId) &&
            Utils.enhancedDeepEquals(this.removeAsMfa, other.removeAsMfa) &&
            Utils.enhancedDeepEquals(this.userId, other.userId);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            credentialId, removeAsMfa, userId);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyUnlinkRequestBody.class,
                "credentialId", credentialId,
                "removeAsMfa", removeAsMfa,
                "userId", userId);
    }

    /**
     * Builder for AuthPasskeyUnlinkRequestBody
     */
    public final static class Builder {

        private String credentialId;

        private Boolean removeAsMfa;

        private String userId;

        private Builder() {
          // Force use of static builder() method
        }

        /**
         * The credential id of the passkey to be unlinked from the user
         */
        public Builder credentialId(@Nonnull String credentialId) {
            this.credentialId = Utils.checkNotNull(credentialId, "credentialId");
            return this;
        }

        /**
         * Whether to remove the passkey as an MFA method from the user's account
         */
        public Builder removeAsMfa(@Nullable Boolean removeAsMfa) {
            // A null is kept as given and becomes the default of true only when build() passes it
            // to the constructor.
            this.removeAsMfa = removeAsMfa;
            return this;
        }

        /**
         * The user ID to unlink the passkey from
         */
        public Builder userId(@Nonnull String userId) {
            this.userId = Utils.checkNotNull(userId, "userId");
            return this;
        }

        /**
         * Build a new AuthPasskeyUnlinkRequestBody instance
         *
         * @return a new AuthPasskeyUnlinkRequestBody instance
         */
        public AuthPasskeyUnlinkRequestBody build() {
            // Constructor validation runs here, so a missing credentialId or userId surfaces as
            // IllegalArgumentException, not NullPointerException.
            return new AuthPasskeyUnlinkRequestBody(
                credentialId,
                removeAsMfa,
                userId);
        }

        /**
         * Holds the JSON literal "true" for remove_as_mfa and parses it as a Boolean through the
         * TypeReference on first use.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_RemoveAsMfa =
                new LazySingletonValue<>(
                        "remove_as_mfa",
                        "true",
                        new TypeReference<Boolean>() {});
    }
}
