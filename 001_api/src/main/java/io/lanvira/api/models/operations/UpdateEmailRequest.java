/*
 * Carries the input for updating a user's email: an optional app ID, which the metadata annotation
 * maps to the lanvira-app-id header, and a required UpdateEmailRequestBody, tagged as the
 * application/json request body. Jackson, the one-argument constructor and Builder.build() all
 * reach the two-argument constructor, which rejects a null body. UpdateEmailRequestBuilder fills
 * the nested Builder and passes the result to the operation.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.UpdateEmailRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class UpdateEmailRequest {
    /**
     * Your Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Request to update a user&#39;s email account.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private UpdateEmailRequestBody updateEmailRequestBody;

    /**
     * The app ID may be null and is stored unchanged. A null body throws IllegalArgumentException
     * naming updateEmailRequestBody.
     */
    @JsonCreator
    public UpdateEmailRequest(
            @Nullable String lanviraAppId,
            @Nonnull UpdateEmailRequestBody updateEmailRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.updateEmailRequestBody = Optional.ofNullable(updateEmailRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("updateEmailRequestBody cannot be null"));
    }

    /**
     * Delegates with a null app ID, so lanviraAppId() returns empty.
     */
    public UpdateEmailRequest(
            @Nonnull UpdateEmailRequestBody updateEmailRequestBody) {
        this(null, updateEmailRequestBody);
    }

    /**
     * Your Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Never returns null. A missing app ID shows up as Optional.empty().
        return Optional.ofNullable(lanviraAppId);
    }

    /**
     * Request to update a user&#39;s email account.
     */
    public UpdateEmailRequestBody updateEmailRequestBody() {
        // No Optional wrapper is needed here, since the constructor refuses a null body.
        return updateEmailRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This changes this object in place. Null is accepted and drops the app ID.
     */
    public UpdateEmailRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * The new body is checked with Utils.checkNotNull before it replaces the old one.
     */
    public UpdateEmailRequest withUpdateEmailRequestBody(@Nonnull UpdateEmailRequestBody updateEmailRequestBody) {
        Utils.checkNotNull(updateEmailRequestBody, "updateEmailRequestBody");
        this.updateEmailRequestBody = updateEmailRequestBody;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateEmailRequest other = (UpdateEmailRequest) o;
        // Equal only for the same class with matching app ID and body.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.updateEmailRequestBody, other.updateEmailRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, updateEmailRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UpdateEmailRequest.class,
                "lanviraAppId", lanviraAppId,
                "updateEmailRequestBody", updateEmailRequestBody);
    }

    /**
     * Starts with both fields null. Only the body has to be set before build().
     */
    public final static class Builder {

        private String lanviraAppId;

        private UpdateEmailRequestBody updateEmailRequestBody;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * Your Lanvira app ID
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        /**
         * Request to update a user&#39;s email account.
         */
        public Builder updateEmailRequestBody(@Nonnull UpdateEmailRequestBody updateEmailRequestBody) {
            Utils.checkNotNull(updateEmailRequestBody, "updateEmailRequestBody");
            this.updateEmailRequestBody = updateEmailRequestBody;
            return this;
        }

        /**
         * Validation is left to the constructor, so a Builder without a body throws
         * IllegalArgumentException here.
         */
        public UpdateEmailRequest build() {

            return new UpdateEmailRequest(
                lanviraAppId, updateEmailRequestBody);
        }


    }

}
