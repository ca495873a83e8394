/*
 * Holds the inputs of a key quorum delete call: a required key quorum id and two optional header
 * values. Every construction path ends in the three-argument constructor, which throws
 * IllegalArgumentException on a null id. The one-argument constructor, and a Builder whose header
 * setters are never called, leave both headers null. The with methods change this object in place
 * and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request for keyQuorumDelete. keyQuorumId fills the key_quorum_id path parameter, and the other
 * two fields are sent as the lanvira-app-id and lanvira-authorization-signature headers.
 */
public class KeyQuorumDeleteRequest {
    
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=key_quorum_id")
    private String keyQuorumId;
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;
    /**
     * Only keyQuorumId is checked; the two header values are kept as given, null included.
     */
    @JsonCreator
    public KeyQuorumDeleteRequest(@Nonnull String keyQuorumId, @Nullable String lanviraAppId, @Nullable String lanviraAuthorizationSignature) {
        this.keyQuorumId = Optional.ofNullable(keyQuorumId)
            .orElseThrow(() -> new IllegalArgumentException("keyQuorumId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
    }
    
    /**
     * Both headers are null here, so their accessors return Optional.empty().
     */
    public KeyQuorumDeleteRequest(@Nonnull String keyQuorumId) {
        this(keyQuorumId, null, null);
    }
    
    /**
     * Returned without an Optional because the constructor refuses null and withKeyQuorumId runs
     * Utils.checkNotNull first.
     */
    public String keyQuorumId() {
        return keyQuorumId;
    }

    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    public static Builder builder() {
        return new Builder();
    }

    public KeyQuorumDeleteRequest withKeyQuorumId(@Nonnull String keyQuorumId) {
        Utils.checkNotNull(keyQuorumId, "keyQuorumId");
        this.keyQuorumId = keyQuorumId;
        return this;
    }

    public KeyQuorumDeleteRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Passing null clears the signature header value on this instance.
     */
    public KeyQuorumDeleteRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // The getClass check keeps subclass instances unequal even when all three fields
            // match.
            return false;
        }
        KeyQuorumDeleteRequest other = (KeyQuorumDeleteRequest) o;
        return 
            Utils.enhancedDeepEquals(this.keyQuorumId, other.keyQuorumId) &&
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests produce equal
        // hashes.
        return Utils.enhancedHash(
            keyQuorumId, lanviraAppId,
            lanviraAuthorizationSignature);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(KeyQuorumDeleteRequest.class,
                "keyQuorumId", keyQuorumId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature);
    }
    
    /**
     * If keyQuorumId(...) is never called, build() throws IllegalArgumentException from the
     * constructor. For example, builder().lanviraAppId("x").build() fails on keyQuorumId.
     */
    public final static class Builder {
 
        private String keyQuorumId;
        private String lanviraAppId;
        private String lanviraAuthorizationSignature;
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

        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        public KeyQuorumDeleteRequest build() {
            return new KeyQuorumDeleteRequest(
                keyQuorumId, lanviraAppId,
                lanviraAuthorizationSignature);
        }
    }

}
