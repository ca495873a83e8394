/*
 * Describes the input for fetching one user: a user ID that goes into the request path and an
 * optional app ID header, with the metadata annotations telling the request layer where each value
 * is placed. Objects are made through the constructors or the nested Builder, and both end in the
 * two-argument constructor that refuses a null user ID. The with-methods change the instance in
 * place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class UserRetrieveRequest {

    /**
     * Bound to the user_id path segment with allowReserved=false, so reserved characters in the ID
     * are percent-encoded.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,allowReserved=false,name=user_id") 
    private String userId;

    /**
     * Sent as the lanvira-app-id header; left out when null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id") 
    private String lanviraAppId;

    @JsonCreator
    public UserRetrieveRequest(
            @Nonnull String userId, 
            @Nullable String lanviraAppId) {
        // A null userId throws IllegalArgumentException; nothing checks for an empty or blank
        // string, so "" is stored.
        this.userId = Optional.ofNullable(userId)
                .orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }
    
    public UserRetrieveRequest(
            @Nonnull String userId) {
        // Same as passing a null app ID, so no lanvira-app-id header is sent.
        this(userId, null);
    }

    public String userId() {
        return userId;
    }

    public Optional<String> lanviraAppId() {
        // Empty Optional when no app ID was given.
        return Optional.ofNullable(lanviraAppId);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Changes this instance rather than making a copy, so every holder of the reference sees the
     * new ID.
     */
    public UserRetrieveRequest withUserId(@Nonnull String userId) {
        Utils.checkNotNull(userId, "userId");
        this.userId = userId;
        return this;
    }


    public UserRetrieveRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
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
        UserRetrieveRequest other = (UserRetrieveRequest) o;
        // Equal only when both the user ID and the app ID match through Utils.enhancedDeepEquals;
        // hashCode uses the same two fields.
        return 
            Utils.enhancedDeepEquals(this.userId, other.userId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            userId, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserRetrieveRequest.class,
                "userId", userId,
                "lanviraAppId", lanviraAppId);
    }

    public final static class Builder {
 
        private String userId;
        
        private String lanviraAppId;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The ID of the user you want to retrieve.
         */
        public Builder userId(@Nonnull String userId) {
            Utils.checkNotNull(userId, "userId");
            this.userId = userId;
            return this;
        }
        

        /**
         * The application ID of the project that this request is for
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
        /**
         * userId starts as null, so build() without an earlier userId(...) call throws
         * IllegalArgumentException from the constructor.
         */
        public UserRetrieveRequest build() {  

            return new UserRetrieveRequest(
                userId, lanviraAppId);
        }
    }
}
