/*
 * Pairs the optional lanvira-app-id header value with the required JSON body for a key quorum
 * create call. Both constructors and Builder.build() end in the two-argument constructor, which
 * rejects a null body with IllegalArgumentException. The with methods mutate this instance and
 * return it rather than a copy.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for keyQuorumCreate. lanviraAppId is sent as the lanvira-app-id header, and requestBody as
 * the JSON body.
 */
public class KeyQuorumCreateRequest {
    
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;
    @SpeakeasyMetadata("request:mediaType=application/json")
    private KeyQuorumCreateRequestBody requestBody;
    /**
     * lanviraAppId is stored as given; a null value shows up later as an empty Optional from
     * lanviraAppId().
     */
    @JsonCreator
    public KeyQuorumCreateRequest(@Nullable String lanviraAppId, @Nonnull KeyQuorumCreateRequestBody requestBody) {
        this.lanviraAppId = lanviraAppId;
        this.requestBody = Optional.ofNullable(requestBody)
            .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
    }
    
    /**
     * Leaves the lanvira-app-id header value unset.
     */
    public KeyQuorumCreateRequest(@Nonnull KeyQuorumCreateRequestBody requestBody) {
        this(null, requestBody);
    }
    
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public KeyQuorumCreateRequestBody requestBody() {
        return requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passing null clears the header value. This instance is changed and returned, not a copy.
     */
    public KeyQuorumCreateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public KeyQuorumCreateRequest withRequestBody(@Nonnull KeyQuorumCreateRequestBody requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to this
        // class's instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumCreateRequest other = (KeyQuorumCreateRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal requests in the same
        // hash bucket.
        return Utils.enhancedHash(
            lanviraAppId, requestBody);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(KeyQuorumCreateRequest.class,
                "lanviraAppId", lanviraAppId,
                "requestBody", requestBody);
    }
    
    /**
     * If requestBody(...) is never called, the field stays null and build() throws
     * IllegalArgumentException from the constructor. lanviraAppId may be left unset without error.
     */
    public final static class Builder {
 
        private String lanviraAppId;
        private KeyQuorumCreateRequestBody requestBody;
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder requestBody(@Nonnull KeyQuorumCreateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }

        public KeyQuorumCreateRequest build() {
            return new KeyQuorumCreateRequest(
                lanviraAppId, requestBody);
        }
    }

}
