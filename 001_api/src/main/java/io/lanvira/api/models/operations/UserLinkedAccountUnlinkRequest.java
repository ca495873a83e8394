package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for the unlink-linked-account call. userId fills the user_id path segment, lanviraAppId
 * the lanvira-app-id header, and requestBody the JSON body. The with methods make instances mutable.
 */
public class UserLinkedAccountUnlinkRequest {

    /**
     * Path param: The user's ID
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,allowReserved=false,name=user_id")
    private String userId;

    /**
     * Header param: Your Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

  /**
   * The request body
   */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private UserLinkedAccountUnlinkRequestBody requestBody;

    /**
     * userId and requestBody are required, and a null for either throws IllegalArgumentException
     * here. lanviraAppId may be null, which leaves the header without a value.
     */
    @JsonCreator
    public UserLinkedAccountUnlinkRequest(
            
            @Nonnull String userId,
            
            @Nullable String lanviraAppId,
            
            @Nonnull UserLinkedAccountUnlinkRequestBody requestBody) {
        
        this.userId = Optional.ofNullable(userId)
                .orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.requestBody = Optional.ofNullable(requestBody)
                .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    
    public UserLinkedAccountUnlinkRequest(
            @Nonnull String userId,
            @Nonnull UserLinkedAccountUnlinkRequestBody requestBody) {
        // Same as calling the full constructor with a null lanviraAppId.
        this(userId, null, requestBody);
    }
    
    /**
     * Path param: The user's ID
     */
    
    public String userId() {
        return userId;
    }
    
    /**
     * Header param: Your Lanvira app ID
     */
    
    public Optional<String> lanviraAppId() {
        // The field itself stays nullable; the Optional is built fresh on each read.
        return Optional.ofNullable(lanviraAppId);
    }
    
    /**
     * The request body
     */
    
    public UserLinkedAccountUnlinkRequestBody requestBody() {
        return requestBody;
    }
    
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Path param: The user's ID
     */
    public UserLinkedAccountUnlinkRequest withUserId(@Nonnull String userId) {
        // Changes this instance in place and returns it, so every holder of the same object sees
        // the new userId.
        Utils.checkNotNull(userId, "userId");
        this.userId = userId;
        return this;
    }

    /**
     * Header param: Your Lanvira app ID
     */
    public UserLinkedAccountUnlinkRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * The request body
     */
    public UserLinkedAccountUnlinkRequest withRequestBody(@Nonnull UserLinkedAccountUnlinkRequestBody requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals this class, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserLinkedAccountUnlinkRequest other = (UserLinkedAccountUnlinkRequest) o;
        return 
            Utils.enhancedDeepEquals(this.userId, other.userId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests get equal hashes.
        return Utils.enhancedHash(
            userId, lanviraAppId, requestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserLinkedAccountUnlinkRequest.class,
                "userId", userId,
                "lanviraAppId", lanviraAppId,
                "requestBody", requestBody);
    }
    
    public final static class Builder {
 
        private String userId;
 
        private String lanviraAppId;
 
        private UserLinkedAccountUnlinkRequestBody requestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Path param: The user's ID
         */
        public Builder userId(@Nonnull String userId) {
            Utils.checkNotNull(userId, "userId");
            this.userId = userId;
            return this;
        }
        

        /**
         * Header param: Your Lanvira app ID
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
           this.lanviraAppId = lanviraAppId; 
           return this;
        }
        

        /**
         * The request body
         */
        public Builder requestBody(@Nonnull UserLinkedAccountUnlinkRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        public UserLinkedAccountUnlinkRequest build() {
            
            // Required fields are enforced only here, through the constructor. A Builder missing
            // userId or requestBody throws IllegalArgumentException at build time.
            return new UserLinkedAccountUnlinkRequest(
                userId, lanviraAppId, requestBody);
        }
    }
    
}
