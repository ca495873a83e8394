/*
 * Carries the inputs of the link-passkey request: an optional app identifier and a required
 * AuthPasskeyLinkedRegistrationRequestBody. The SpeakeasyMetadata values mark the identifier as
 * the lanvira-app-id header and the body as application/json content. Instances come from the
 * constructors or from Builder, and every path ends in the main constructor, which rejects a null
 * body. The with methods alter the existing object in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyLinkedRegistrationRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class LinkPasskeyRequest {

    /**
     * The Lanvira app identifier for the application
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;
    
    /**
     * The body is declared as JSON request content. Unlike lanviraAppId, it has no Optional
     * accessor, because the constructor requires it.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody;

    /**
     * A null body throws IllegalArgumentException with the field name in the message. A null
     * lanviraAppId is kept and later read back as Optional.empty().
     */
    @JsonCreator
    public LinkPasskeyRequest(
            @Nullable String lanviraAppId,
            @Nonnull AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyLinkedRegistrationRequestBody = Optional.ofNullable(authPasskeyLinkedRegistrationRequestBody)
            .orElseThrow(() -> new IllegalArgumentException("authPasskeyLinkedRegistrationRequestBody cannot be null"));
    }
    
    /**
     * Leaves lanviraAppId null, so the header is taken as unset.
     */
    public LinkPasskeyRequest(
            @Nonnull AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody) {
        this(null, authPasskeyLinkedRegistrationRequestBody);
    }

    /**
     * The Lanvira app identifier for the application
     */
    public Optional<String> lanviraAppId() {
        // Returns Optional.empty() when the header value was never set or was set to null.
        return Optional.ofNullable(this.lanviraAppId);
    }

    public AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody() {
        return authPasskeyLinkedRegistrationRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this request and returns it, so any holder of the same object sees the new value.
     */
    public LinkPasskeyRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Swaps the body on this object after a Utils.checkNotNull check, unlike the constructor's own
     * Optional guard.
     */
    public LinkPasskeyRequest withAuthPasskeyLinkedRegistrationRequestBody(@Nonnull AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody) {
        this.authPasskeyLinkedRegistrationRequestBody = Utils.checkNotNull(authPasskeyLinkedRegistrationRequestBody, "authPasskeyLinkedRegistrationRequestBody");
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs the exact same runtime class, plus an equal app id and an equal body.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkPasskeyRequest other = (LinkPasskeyRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.authPasskeyLinkedRegistrationRequestBody, other.authPasskeyLinkedRegistrationRequestBody);
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which keeps equal requests hashing alike.
        return Utils.enhancedHash(
            lanviraAppId, authPasskeyLinkedRegistrationRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkPasskeyRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyLinkedRegistrationRequestBody", authPasskeyLinkedRegistrationRequestBody);
    }
    
    /**
     * Builder state starts null. The body setter checks its argument at once, but a body that was
     * never set is only caught when build() calls the constructor.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The Lanvira app identifier for the application
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }
        

        public Builder authPasskeyLinkedRegistrationRequestBody(@Nonnull AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody) {
            Utils.checkNotNull(authPasskeyLinkedRegistrationRequestBody, "authPasskeyLinkedRegistrationRequestBody");
            this.authPasskeyLinkedRegistrationRequestBody = authPasskeyLinkedRegistrationRequestBody;
            return this;
        }
        
        /**
         * For example, builder().lanviraAppId("x").build() with no body throws
         * IllegalArgumentException from the constructor.
         */
        public LinkPasskeyRequest build() {
            return new LinkPasskeyRequest(
                lanviraAppId, authPasskeyLinkedRegistrationRequestBody);
        }
    }
}
