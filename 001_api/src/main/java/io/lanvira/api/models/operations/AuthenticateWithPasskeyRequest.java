/*
 * Gathers the input for passkey authentication, which can be filled through the two constructors,
 * the nested Builder, or chained with-methods on an existing object. The body is guarded against
 * null on every path that assigns it, so a constructed instance always carries one, while the app
 * id can stay null and is handed out as an Optional. equals, hashCode and toString each use both
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Operation input for passkey authentication: an optional app id sent as the lanvira-app-id header,
 * plus a required JSON body. Instances are mutable; the with-methods change this object and return
 * it.
 */
public class AuthenticateWithPasskeyRequest {

    /**
     * Your lanvira app id
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Authenticate with passkey request
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody;

    /**
     * Jackson uses this constructor when deserializing. Optional.ofNullable with orElseThrow keeps
     * a non-null body and throws IllegalArgumentException naming the field for null, so no
     * instance is created.
     */
    @JsonCreator
    public AuthenticateWithPasskeyRequest(
            @Nullable String lanviraAppId,
            @Nonnull io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyAuthenticationRequestBody = Optional.ofNullable(authPasskeyAuthenticationRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("authPasskeyAuthenticationRequestBody cannot be null"));
    }
    
    /**
     * Forwards a null app id, so lanviraAppId() on the result gives Optional.empty().
     */
    public AuthenticateWithPasskeyRequest(
            @Nonnull io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody) {
        this(null, authPasskeyAuthenticationRequestBody);
    }

    /**
     * Your lanvira app id
     */
    public Optional<String> lanviraAppId() {
        // Wraps the field on each call, so a null app id set by a constructor or by
        // withLanviraAppId(null) comes back as empty.
        return Optional.ofNullable(this.lanviraAppId);
    }

    /**
     * Authenticate with passkey request
     */
    public io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody() {
        return authPasskeyAuthenticationRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Your lanvira app id
     */
    public AuthenticateWithPasskeyRequest withLanviraAppId(@Nullable String lanviraAppId) {
        // Accepts null, which removes any app id set before.
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Authenticate with passkey request
     */
    public AuthenticateWithPasskeyRequest withAuthPasskeyAuthenticationRequestBody(
            @Nonnull io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody) {
        // The check precedes the assignment, so a throwing check leaves the earlier body
        // untouched.
        Utils.checkNotNull(authPasskeyAuthenticationRequestBody, "authPasskeyAuthenticationRequestBody");
        this.authPasskeyAuthenticationRequestBody = authPasskeyAuthenticationRequestBody;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality rather than instanceof keeps subclass instances from ever being equal
        // to this class's instances.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticateWithPasskeyRequest other = (AuthenticateWithPasskeyRequest) o;
        return 
            Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Utils.enhancedDeepEquals(this.authPasskeyAuthenticationRequestBody, other.authPasskeyAuthenticationRequestBody);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. The fields can change through
        // with-methods, so mutating an instance used as a hash key changes its hash.
        return Utils.enhancedHash(
            lanviraAppId, authPasskeyAuthenticationRequestBody);
    }
    
    @Override
    public String toString() {
        return Utils.toString(AuthenticateWithPasskeyRequest.class,
                "lanviraAppId", lanviraAppId,
                "authPasskeyAuthenticationRequestBody", authPasskeyAuthenticationRequestBody);
    }
    
    /**
     * Holds values in its own fields until build(). The body is checked for null when its setter
     * is called and again inside the constructor.
     */
    public final static class Builder {
 
        private String lanviraAppId;
 
        private io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody;
 
        private Builder() {
          // force use of static builder() method
        }
        
          
        /**
         * Your lanvira app id
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }    
          
        /**
         * Authenticate with passkey request
         */
        public Builder authPasskeyAuthenticationRequestBody(
                @Nonnull io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody) {
            // A null body fails here at the setter, before build() is reached.
            Utils.checkNotNull(authPasskeyAuthenticationRequestBody, "authPasskeyAuthenticationRequestBody");
            this.authPasskeyAuthenticationRequestBody = authPasskeyAuthenticationRequestBody;
            return this;
        }
        
        public AuthenticateWithPasskeyRequest build() {
            // Runs the validating constructor. For example, builder().lanviraAppId("x").build()
            // throws IllegalArgumentException because the body is missing, whereas setting only
            // the body yields an instance with an empty app id.
            return new AuthenticateWithPasskeyRequest(
                lanviraAppId, authPasskeyAuthenticationRequestBody);
        }
        
    }
}
