package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

/**
 * A key quorum as exchanged in JSON. id and authorizationKeys are required. displayName,
 * authorizationThreshold and userIds may be null, and then read back as empty Optionals.
 */
public class KeyQuorum {

    /**
     * The ID of the key quorum.
     */
    @JsonProperty("id")
    private String id;

    /**
     * The display name of the key quorum.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;

    /**
     * The threshold of valid signatures required for authorization by the key_quorum.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Double authorizationThreshold;

    /**
     * The public keys of the key quorum.
     */
    @JsonProperty("authorization_keys")
    private List<AuthorizationKey> authorizationKeys;

    /**
     * Left out of serialized JSON when null. authorization_keys has no such setting, so it is
     * always written.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_ids")
    private List<String> userIds;

    /**
     * Only id and authorizationKeys are checked for null. An empty key list is accepted.
     * authorizationThreshold gets no range check, so a threshold of 3.0 with two keys passes
     * through unchanged.
     */
    @JsonCreator
    public KeyQuorum(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("display_name") @Nullable String displayName,
            @JsonProperty("authorization_threshold") @Nullable Double authorizationThreshold,
            @JsonProperty("authorization_keys") @Nonnull List<AuthorizationKey> authorizationKeys,
            @JsonProperty("user_ids") @Nullable List<String> userIds) {
        this.id =
            Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.displayName = displayName;
        this.authorizationThreshold = authorizationThreshold;
        this.authorizationKeys =
            Optional.ofNullable(authorizationKeys)
                .orElseThrow(() -> new IllegalArgumentException("authorizationKeys cannot be null"));
        this.userIds = userIds;
    }

    /**
     * Convenience form taking only the two required fields; displayName, authorizationThreshold
     * and userIds start as null.
     */
    public KeyQuorum(
            @Nonnull String id,
            @Nonnull List<AuthorizationKey> authorizationKeys) {
        this(id, null, null, authorizationKeys, null);
    }

    /**
     * The ID of the key quorum.
     */
    public String id() {
        return id;
    }

    /**
     * The display name of the key quorum.
     */
    public Optional<String> displayName() {
        return Optional.ofNullable(displayName);
    }

    /**
     * The threshold of valid signatures required for authorization by the key_quorum.
     */
    public Optional<Double> authorizationThreshold() {
        return Optional.ofNullable(authorizationThreshold);
    }

    /**
     * The public keys of the key quorum.
     */
    public List<AuthorizationKey> authorizationKeys() {
        // Returns the stored list itself, not a copy. Changes made through it alter this object's
        // equals and hashCode.
        return authorizationKeys;
    }

    public Optional<List<String>> userIds() {
        return Optional.ofNullable(userIds);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The ID of the key quorum.
     */
    public KeyQuorum withId(@Nonnull String id) {
        // Setters change this instance in place and return it; no new KeyQuorum is created.
        this.id = Utils.checkNotNull(id, "id");
        return this;
    }

    /**
     * The display name of the key quorum.
     */
    public KeyQuorum withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * The threshold of valid signatures required for authorization by the key_quorum.
     */
    public KeyQuorum withAuthorizationThreshold(@Nullable Double authorizationThreshold) {
        // Passing null clears the threshold, and it is then omitted from serialized JSON.
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    /**
     * The public keys of the key quorum.
     */
    public KeyQuorum withAuthorizationKeys(@Nonnull List<AuthorizationKey> authorizationKeys) {
        this.authorizationKeys = Utils.checkNotNull(authorizationKeys, "authorizationKeys");
        return this;
    }

    public KeyQuorum withUserIds(@Nullable List<String> userIds) {
        this.userIds = userIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        KeyQuorum other = (KeyQuorum) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.displayName, other.displayName) &&
            Utils.enhancedDeepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Utils.enhancedDeepEquals(this.authorizationKeys, other.authorizationKeys) &&
            Utils.enhancedDeepEquals(this.userIds, other.userIds);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, displayName, authorizationThreshold,
            authorizationKeys, userIds);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorum.class,
                "id", id,
                "displayName", displayName,
                "authorizationThreshold", authorizationThreshold,
                "authorizationKeys", authorizationKeys,
                "userIds", userIds);
    }
    
    public final static class Builder {

        private String id;

        private String displayName;

        private Double authorizationThreshold;

        private List<AuthorizationKey> authorizationKeys;

        private List<String> userIds;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The ID of the key quorum.
         */
        public Builder id(@Nonnull String id) {
            this.id = Utils.checkNotNull(id, "id");
            return this;
        }


        /**
         * The display name of the key quorum.
         */
        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }


        /**
         * The threshold of valid signatures required for authorization by the key_quorum.
         */
        public Builder authorizationThreshold(@Nullable Double authorizationThreshold) {
            this.authorizationThreshold = authorizationThreshold;
            return this;
        }


        /**
         * The public keys of the key quorum.
         */
        public Builder authorizationKeys(@Nonnull List<AuthorizationKey> authorizationKeys) {
            this.authorizationKeys = Utils.checkNotNull(authorizationKeys, "authorizationKeys");
            return this;
        }


        public Builder userIds(@Nullable List<String> userIds) {
            this.userIds = userIds;
            return this;
        }

        
        /**
         * A missing id or authorizationKeys throws IllegalArgumentException from the constructor
         * at this point, not when the setter was skipped.
         */
        public KeyQuorum build() {
            return new KeyQuorum(
                id, displayName, authorizationThreshold,
                authorizationKeys, userIds);
        }
    }
}
