/*
 * Carries the input for unlinking a passkey: an optional app ID, which the metadata annotation
 * maps to the lanvira-app-id header, and a required AuthPasskeyUnlinkRequestBody, tagged as the
 * application/json request body. The two-argument constructor is the single place where a null
 * body is rejected. Jackson (through @JsonCreator), the one-argument constructor and
 * Builder.build() all reach it. UnlinkPasskeyRequestBuilder fills the nested Builder and passes
 * the built object to the operation.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyUnlinkRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class UnlinkPasskeyRequest {
    /**
     * Your Lanvira app ID
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Request to unlink a passkey from a user.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody;

    /**
     * Only the body is validated. A null body throws IllegalArgumentException naming
     * authPasskeyUnlinkRequestBody.
     */
    @JsonCreator
    public UnlinkPasskeyRequest(
            @Nullable String lanviraAppId,
            @Nonnull AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody) {
        // The app ID may be null; it is then sent with no lanvira-app-id header value from this
        // object.
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyUnlinkRequestBody = Optional.ofNullable(authPasskeyUnlinkRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authPasskeyUnlinkRequestBody cannot be null"));
    }

    /**
     * Use this for calls with no app ID. It delegates with null, so lanviraAppId() reads back
     * empty.
     */
    public UnlinkPasskeyRequest(
            @Nonnull AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody) {
        this(null, authPasskeyUnlinkRequestBody);
    }

    /**
     * Your Lanvira app ID
     */
    public Optional<String> lanviraAppId() {
        // Returns Optional.empty() when no app ID was stored, never null.
        return Optional.ofNullable(lanviraAppId);
    }

    /**
     * Request to unlink a passkey from a user.
     */
    public AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody() {
        // The body is returned unwrapped, because the constructor refuses a null body.
        return authPasskeyUnlinkRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This mutates and returns this instance. Null is allowed and removes the stored app ID.
     */
    public UnlinkPasskeyRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Utils.checkNotNull runs before the field is replaced, so the old body is kept when the check
     * fails.
     */
    public UnlinkPasskeyRequest withAuthPasskeyUnlinkRequestBody(@Nonnull AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody) {
        Utils.checkNotNull(authPasskeyUnlinkRequestBody, "authPasskeyUnlinkRequestBody");
        this.authPasskeyUnlinkRequestBody = authPasskeyUnlinkRequestBody;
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
        UnlinkPasskeyRequest other = (UnlinkPasskeyRequest) o;
        // Equality requires the same class, plus matching app ID and body under
        // Utils.enhancedDeepEquals.
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.authPasskeyUnlinkRequestBody, other.authPasskeyUnlinkRequestBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            lanviraAppId, authPasskeyUnlinkRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UnlinkPasskeyRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyUnlinkRequestBody", authPasskeyUnlinkRequestBody);
    }

    /**
     * Both fields start null. The body must be set before build(), or the constructor throws.
     */
    public final static class Builder {

        private String lanviraAppId;

        private AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody;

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
         * Request to unlink a passkey from a user.
         */
        public Builder authPasskeyUnlinkRequestBody(@Nonnull AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody) {
            Utils.checkNotNull(authPasskeyUnlinkRequestBody, "authPasskeyUnlinkRequestBody");
            this.authPasskeyUnlinkRequestBody = authPasskeyUnlinkRequestBody;
            return this;
        }

        /**
         * A Builder whose body was never set fails here with IllegalArgumentException. A missing
         * app ID is accepted.
         */
        public UnlinkPasskeyRequest build() {

            return new UnlinkPasskeyRequest(
                lanviraAppId, authPasskeyUnlinkRequestBody);
        }


    }

}
