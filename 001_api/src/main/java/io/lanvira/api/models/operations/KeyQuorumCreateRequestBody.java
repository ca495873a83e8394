/*
 * Carries the JSON body for creating a key quorum: public_keys, authorization_threshold,
 * display_name and user_ids, each optional. Jackson reads it through the @JsonCreator constructor
 * by property name and writes it from the annotated fields. Because NON_ABSENT leaves null fields
 * out, new KeyQuorumCreateRequestBody() serializes as the empty object {}. No constructor or
 * setter validates anything, and the with methods mutate this instance and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

public class KeyQuorumCreateRequestBody {
    
    /**
     * Under NON_ABSENT a null list is omitted from the JSON, but an empty list is still written,
     * as "public_keys":[].
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_keys")
    private List<String> publicKeys;
    /**
     * Held as a Double, so a threshold set to 2 is written by Jackson's default number output as
     * 2.0. A null value omits the key.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Double authorizationThreshold;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_ids")
    private List<String> userIds;
    /**
     * Jackson matches each JSON key to the parameter with the same property name, and a key
     * missing from the input arrives as null.
     */
    @JsonCreator
    public KeyQuorumCreateRequestBody(@JsonProperty("public_keys") @Nullable List<String> publicKeys, @JsonProperty("authorization_threshold") @Nullable Double authorizationThreshold, @JsonProperty("display_name") @Nullable String displayName, @JsonProperty("user_ids") @Nullable List<String> userIds) {
        this.publicKeys = publicKeys;
        this.authorizationThreshold = authorizationThreshold;
        this.displayName = displayName;
        this.userIds = userIds;
    }
    
    /**
     * All four fields start null, so every accessor returns Optional.empty() until a with method
     * sets one.
     */
    public KeyQuorumCreateRequestBody() {
        this(null, null, null, null);
    }
    
    public Optional<List<String>> publicKeys() {
        return Optional.ofNullable(publicKeys);
    }

    public Optional<Double> authorizationThreshold() {
        return Optional.ofNullable(authorizationThreshold);
    }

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
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * body and in its JSON.
     */
    public KeyQuorumCreateRequestBody withPublicKeys(@Nullable List<String> publicKeys) {
        this.publicKeys = publicKeys;
        return this;
    }

    public KeyQuorumCreateRequestBody withAuthorizationThreshold(@Nullable Double authorizationThreshold) {
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    public KeyQuorumCreateRequestBody withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
    }

    public KeyQuorumCreateRequestBody withUserIds(@Nullable List<String> userIds) {
        this.userIds = userIds;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance with the same four values is still not
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumCreateRequestBody other = (KeyQuorumCreateRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.publicKeys, other.publicKeys) &&
            Utils.enhancedDeepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Utils.enhancedDeepEquals(this.displayName, other.displayName) &&
            Utils.enhancedDeepEquals(this.userIds, other.userIds);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            publicKeys, authorizationThreshold,
            displayName, userIds);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(KeyQuorumCreateRequestBody.class,
                "publicKeys", publicKeys,
                "authorizationThreshold", authorizationThreshold,
                "displayName", displayName,
                "userIds", userIds);
    }
    
    /**
     * A Builder with no setter calls builds the same empty body as the no-argument constructor.
     * build() never throws, because no field is required.
     */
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

        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder userIds(@Nullable List<String> userIds) {
            this.userIds = userIds;
            return this;
        }

        public KeyQuorumCreateRequestBody build() {
            return new KeyQuorumCreateRequestBody(
                publicKeys, authorizationThreshold,
                displayName, userIds);
        }
    }

}
