/*
 * Carries the inputs of a single key-quorum lookup: a required quorum id and an optional app id. A
 * request comes from either constructor or from the nested Builder, whose build calls the
 * two-argument constructor, so a missing id is caught in one place with IllegalArgumentException.
 * The with methods then change that same instance in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for retrieving one key quorum; the id is sent as the key_quorum_id path segment and the
 * optional app id as the lanvira-app-id header.
 */
public class KeyQuorumRetrieveRequest {

    /**
     * The annotation text marks this field as the key_quorum_id path parameter, in simple style
     * with explode off. The constructor guarantees it is non-null.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=key_quorum_id")
    private String keyQuorumId;

    /**
     * May stay null, and lanviraAppId() then returns an empty Optional.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @JsonCreator
    public KeyQuorumRetrieveRequest(
            @Nonnull String keyQuorumId,
            @Nullable String lanviraAppId) {
        this.keyQuorumId = 
                Optional.ofNullable(keyQuorumId)
                .orElseThrow(() -> new IllegalArgumentException("keyQuorumId cannot be null"));
        this.lanviraAppId = lanviraAppId;
    }

    public KeyQuorumRetrieveRequest(
            @Nonnull String keyQuorumId) {
        // Same as passing null for the app id.
        this(keyQuorumId, null);
    }
    
    public String keyQuorumId() {
        return keyQuorumId;
    }
    
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }
    
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Overwrites the id on this instance and returns it. The null check here is
     * Utils.checkNotNull, not the constructor's IllegalArgumentException.
     */
    public KeyQuorumRetrieveRequest withKeyQuorumId(@Nonnull String keyQuorumId) {
        Utils.checkNotNull(keyQuorumId, "keyQuorumId");
        this.keyQuorumId = keyQuorumId;
        return this;
    }

    public KeyQuorumRetrieveRequest withLanviraAppId(@Nullable String lanviraAppId) {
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
        KeyQuorumRetrieveRequest other = (KeyQuorumRetrieveRequest) o;
        // Both fields must match through Utils.enhancedDeepEquals, so two requests with the same
        // id but different app ids are not equal.
        return 
            Utils.enhancedDeepEquals(this.keyQuorumId, other.keyQuorumId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            keyQuorumId, lanviraAppId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumRetrieveRequest.class,
                "keyQuorumId", keyQuorumId,
                "lanviraAppId", lanviraAppId);
    }
    
    public final static class Builder {
 
        private String keyQuorumId;
 
        private String lanviraAppId;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder keyQuorumId(@Nonnull String keyQuorumId) {
            Utils.checkNotNull(keyQuorumId, "keyQuorumId");
            this.keyQuorumId = keyQuorumId;
            return this;
        }

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        
        /**
         * If only lanviraAppId was set, keyQuorumId is still null here, and the constructor throws
         * IllegalArgumentException("keyQuorumId cannot be null").
         */
        public KeyQuorumRetrieveRequest build() {
            return new KeyQuorumRetrieveRequest(
                keyQuorumId, lanviraAppId);
        }
    }
}
