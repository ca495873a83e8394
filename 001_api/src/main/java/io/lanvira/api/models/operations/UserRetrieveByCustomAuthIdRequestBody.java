package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * JSON body holding the single "custom_user_id" field used for the lookup.
 */
public class UserRetrieveByCustomAuthIdRequestBody {
    /**
     * Unique identifier for a user as defined in your application's custom auth system.
     */
    @JsonProperty("custom_user_id")
    private String customUserId;

    @JsonCreator
    public UserRetrieveByCustomAuthIdRequestBody(
            @JsonProperty("custom_user_id") @Nonnull String customUserId) {
        // The id is required. A null, including JSON without "custom_user_id", throws
        // IllegalArgumentException.
        this.customUserId = Optional.ofNullable(customUserId)
                .orElseThrow(() -> new IllegalArgumentException("customUserId cannot be null"));
    }

    /**
     * Unique identifier for a user as defined in your application's custom auth system.
     */
    public String customUserId() {
        return customUserId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unique identifier for a user as defined in your application's custom auth system.
     */
    public UserRetrieveByCustomAuthIdRequestBody withCustomUserId(@Nonnull String customUserId) {
        // Changes this instance in place and returns it.
        Utils.checkNotNull(customUserId, "customUserId");
        this.customUserId = customUserId;
        return this;
    }

    /**
     * Two bodies are equal exactly when their ids are equal; the getClass check keeps subclasses
     * unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRetrieveByCustomAuthIdRequestBody other = (UserRetrieveByCustomAuthIdRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.customUserId, other.customUserId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            customUserId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserRetrieveByCustomAuthIdRequestBody.class,
                "customUserId", customUserId);
    }
    
    /**
     * There is no default id; build() without a customUserId call fails in the constructor.
     */
    public final static class Builder {
 
        private String customUserId;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * Unique identifier for a user as defined in your application's custom auth system.
         */
        public Builder customUserId(@Nonnull String customUserId) {
            Utils.checkNotNull(customUserId, "customUserId");
            this.customUserId = customUserId;
            return this;
        }
        
    
        public UserRetrieveByCustomAuthIdRequestBody build() {
            return new UserRetrieveByCustomAuthIdRequestBody(
                customUserId);
        }
    }
}
