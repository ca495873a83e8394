/*
 * Models the JSON body of a key-quorum update, where each of the four fields is optional. Jackson
 * maps the fields to snake_case keys and, on output, leaves out any that are null, so only the
 * values that were set are sent. Objects come from the constructor, the no-argument constructor,
 * or the nested Builder. The with methods change the same instance, and equals, hashCode and
 * toString read all four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

public class KeyQuorumUpdateRequestBody {

    /**
     * NON_ABSENT drops this key from the JSON output while the list is null. An empty list is not
     * absent, so it is still written as [].
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_keys")
    private List<String> publicKeys;

    /**
     * A Double rather than a double, so "not set" (null, key omitted) can be told apart from 0.0,
     * which is written out.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Double authorizationThreshold;

    /**
     * A human-readable name for this key quorum.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;

    /**
     * Kept alongside publicKeys with no check between them; each list is optional on its own.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_ids")
    private List<String> userIds;

    /**
     * Lets Jackson read the snake_case keys back into the fields. Lists are stored by reference,
     * so later changes the caller makes to a passed list show through here.
     */
    @JsonCreator
    public KeyQuorumUpdateRequestBody(
            @JsonProperty("public_keys") @Nullable List<String> publicKeys,
            @JsonProperty("authorization_threshold") @Nullable Double authorizationThreshold,
            @JsonProperty("display_name") @Nullable String displayName,
            @JsonProperty("user_ids") @Nullable List<String> userIds) {
        this.publicKeys = publicKeys;
        this.authorizationThreshold = authorizationThreshold;
        this.displayName = displayName;
        this.userIds = userIds;
    }

    /**
     * All fields null, so Jackson writes this object as {}.
     */
    public KeyQuorumUpdateRequestBody() {
        this(null, null, null, null);
    }
    
    /**
     * Returns the stored list itself inside the Optional, not a copy.
     */
    public Optional<List<String>> publicKeys() {
        return Optional.ofNullable(publicKeys);
    }
    
    public Optional<Double> authorizationThreshold() {
        return Optional.ofNullable(authorizationThreshold);
    }
    
    /**
     * A human-readable name for this key quorum.
     */
    public Optional<String> displayName() {
        return Optional.ofNullable(displayName);
    }
    
    public Optional<List<String>> userIds() {
        return Optional.ofNullable(userIds);
    }
    
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Replaces the list on this instance. Passing null removes public_keys from the next
     * serialization.
     */
    public KeyQuorumUpdateRequestBody withPublicKeys(@Nullable List<String> publicKeys) {
        this.publicKeys = publicKeys;
        return this;
    }

    public KeyQuorumUpdateRequestBody withAuthorizationThreshold(@Nullable Double authorizationThreshold) {
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    /**
     * A human-readable name for this key quorum.
     */
    public KeyQuorumUpdateRequestBody withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
    }

    public KeyQuorumUpdateRequestBody withUserIds(@Nullable List<String> userIds) {
        this.userIds = userIds;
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
        KeyQuorumUpdateRequestBody other = (KeyQuorumUpdateRequestBody) o;
        // All four fields must match through Utils.enhancedDeepEquals. For example, a body with
        // displayName "a" and one with displayName "a" and userIds [] are not equal.
        return 
            Utils.enhancedDeepEquals(this.publicKeys, other.publicKeys) &&
            Utils.enhancedDeepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Utils.enhancedDeepEquals(this.displayName, other.displayName) &&
            Utils.enhancedDeepEquals(this.userIds, other.userIds);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            publicKeys, authorizationThreshold, displayName,
            userIds);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumUpdateRequestBody.class,
                "publicKeys", publicKeys,
                "authorizationThreshold", authorizationThreshold,
                "displayName", displayName,
                "userIds", userIds);
    }
    
    public final static class Builder {
 
        private List<String> publicKeys;
 
        private Double authorizationThreshold;
 
        private String displayName;
 
        private List<String> userIds;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder publicKeys(@Nullable List<String> publicKeys) {
            this.publicKeys = publicKeys;
            return this;
        }

        public Builder authorizationThreshold(@Nullable Double authorizationThreshold) {
            this.authorizationThreshold = authorizationThreshold;
            return this;
        }

        /**
         * A human-readable name for this key quorum.
         */
        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder userIds(@Nullable List<String> userIds) {
            this.userIds = userIds;
            return this;
        }
        
        /**
         * For example, builder().displayName("ops").build() produces a body that Jackson writes as
         * {"display_name":"ops"}, with the three unset keys omitted.
         */
        public KeyQuorumUpdateRequestBody build() {
            return new KeyQuorumUpdateRequestBody(
                publicKeys, authorizationThreshold, displayName,
                userIds);
        }
    }
}
