/*
 * Wraps the input for linking an email: an optional app id header and a required JSON body. The
 * body type comes from the components package. Instances come from either constructor or from the
 * nested Builder through the two-argument constructor, so a missing body is always caught there.
 * The with methods change the same instance and return it, and equals, hashCode and toString cover
 * both fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.LinkEmailRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class LinkEmailRequest {

    /**
     * Marked as the lanvira-app-id header. It is optional, and lanviraAppId() returns empty when
     * it is null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Marked as the request body with media type application/json. It is required.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private LinkEmailRequestBody linkEmailRequestBody;

    /**
     * Jackson's creator. A null body throws IllegalArgumentException("linkEmailRequestBody cannot
     * be null"), and the app id is stored even when null.
     */
    @JsonCreator
    public LinkEmailRequest(
            @Nullable String lanviraAppId,
            @Nonnull LinkEmailRequestBody linkEmailRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.linkEmailRequestBody = 
                Optional.ofNullable(linkEmailRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("linkEmailRequestBody cannot be null"));
    }

    public LinkEmailRequest(
            @Nonnull LinkEmailRequestBody linkEmailRequestBody) {
        // Same as passing null for the app id.
        this(null, linkEmailRequestBody);
    }
    
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }
    
    public LinkEmailRequestBody linkEmailRequestBody() {
        return linkEmailRequestBody;
    }
    
    public static Builder builder() {

        return new Builder();
    }

    public LinkEmailRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Replaces the body on this instance. The null check goes through Utils.checkNotNull rather
     * than the constructor's IllegalArgumentException.
     */
    public LinkEmailRequest withLinkEmailRequestBody(@Nonnull LinkEmailRequestBody linkEmailRequestBody) {
        Utils.checkNotNull(linkEmailRequestBody, "linkEmailRequestBody");
        this.linkEmailRequestBody = linkEmailRequestBody;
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
        LinkEmailRequest other = (LinkEmailRequest) o;
        // Both the app id and the body must match through Utils.enhancedDeepEquals. A request with
        // no app id never equals one that has one.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.linkEmailRequestBody, other.linkEmailRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, linkEmailRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkEmailRequest.class,
                "lanviraAppId", lanviraAppId,
                "linkEmailRequestBody", linkEmailRequestBody);
    }
    
    public final static class Builder {
 
        private String lanviraAppId;
 
        private LinkEmailRequestBody linkEmailRequestBody;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder linkEmailRequestBody(@Nonnull LinkEmailRequestBody linkEmailRequestBody) {
            Utils.checkNotNull(linkEmailRequestBody, "linkEmailRequestBody");
            this.linkEmailRequestBody = linkEmailRequestBody;
            return this;
        }
        
        /**
         * If linkEmailRequestBody was never set, the null body reaches the constructor and build
         * throws IllegalArgumentException.
         */
        public LinkEmailRequest build() {
            return new LinkEmailRequest(
                lanviraAppId, linkEmailRequestBody);
        }
    }
}
