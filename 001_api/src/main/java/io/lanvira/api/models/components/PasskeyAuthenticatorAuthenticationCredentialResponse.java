/*
 * Carries the client's response to a passkey authentication challenge as four strings: client data
 * JSON, authenticator data, signature, and an optional user handle. Every construction path ends
 * in the four-argument constructor: Jackson calls it directly, the three-argument form fills in a
 * null user handle, and Builder.build() passes its fields to it. That constructor rejects null for
 * the three required strings. The with methods and the Builder setters check the same three
 * strings one at a time through Utils.checkNotNull. Only userHandle may be null, so only it is
 * exposed as an Optional.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorAuthenticationCredentialResponse {

    /**
     * This key has no JsonInclude rule, so it is always written. The constructor forbids it from
     * being null.
     */
    @JsonProperty("client_data_json")
    private String clientDataJson;

    @JsonProperty("authenticator_data")
    private String authenticatorData;

    @JsonProperty("signature")
    private String signature;

    /**
     * The only optional field. It is left out of the JSON when null, and it is the only value
     * accessed through an Optional.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("user_handle")
    private String userHandle;

    /**
     * The three checks run in order: clientDataJson, then authenticatorData, then signature. If
     * the first two are both null, the exception names clientDataJson. When Jackson reads JSON
     * that lacks one of these keys, construction fails here.
     */
    @JsonCreator
    public PasskeyAuthenticatorAuthenticationCredentialResponse(
            @Nonnull @JsonProperty("client_data_json") String clientDataJson, 
            @Nonnull @JsonProperty("authenticator_data") String authenticatorData, 
            @Nonnull @JsonProperty("signature") String signature, 
            @Nullable @JsonProperty("user_handle") String userHandle) {
        this.clientDataJson = Optional.ofNullable(clientDataJson)
                .orElseThrow(() -> new IllegalArgumentException("clientDataJson cannot be null"));
        this.authenticatorData = Optional.ofNullable(authenticatorData)
                .orElseThrow(() -> new IllegalArgumentException("authenticatorData cannot be null"));
        this.signature = Optional.ofNullable(signature)
                .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
        this.userHandle = userHandle;
    }

    /**
     * For callers with no user handle; it forwards null for that field.
     */
    public PasskeyAuthenticatorAuthenticationCredentialResponse(
            @Nonnull String clientDataJson, 
            @Nonnull String authenticatorData, 
            @Nonnull String signature) {
        this(clientDataJson, authenticatorData, signature, null);
    }

    /**
     * Returns the stored string directly, without an Optional, because the constructor does not
     * allow it to be null.
     */
    public String clientDataJson() {
        return clientDataJson;
    }

    public String authenticatorData() {
        return authenticatorData;
    }

    public String signature() {
        return signature;
    }

    public Optional<String> userHandle() {
        return Optional.ofNullable(userHandle);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Checks through Utils.checkNotNull with the field name instead of the constructor's Optional
     * check. It changes this instance in place and returns it.
     */
    public PasskeyAuthenticatorAuthenticationCredentialResponse withClientDataJson(@Nonnull String clientDataJson) {
        this.clientDataJson = Utils.checkNotNull(clientDataJson, "clientDataJson");
        return this;
    }

    public PasskeyAuthenticatorAuthenticationCredentialResponse withAuthenticatorData(@Nonnull String authenticatorData) {
        this.authenticatorData = Utils.checkNotNull(authenticatorData, "authenticatorData");
        return this;
    }

    public PasskeyAuthenticatorAuthenticationCredentialResponse withSignature(@Nonnull String signature) {
        this.signature = Utils.checkNotNull(signature, "signature");
        return this;
    }

    /**
     * Accepts null, which clears the user handle so that its key is omitted when the object is
     * serialized again.
     */
    public PasskeyAuthenticatorAuthenticationCredentialResponse withUserHandle(@Nullable String userHandle) {
        this.userHandle = userHandle;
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
        // The cast is sound because the getClass() check above guarantees that o has exactly this
        // class.
        PasskeyAuthenticatorAuthenticationCredentialResponse other = (PasskeyAuthenticatorAuthenticationCredentialResponse) o;
        return 
            Utils.enhancedDeepEquals(this.clientDataJson, other.clientDataJson) &&
            Utils.enhancedDeepEquals(this.authenticatorData, other.authenticatorData) &&
            Utils.enhancedDeepEquals(this.signature, other.signature) &&
            Utils.enhancedDeepEquals(this.userHandle, other.userHandle);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            clientDataJson, authenticatorData, signature, userHandle);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorAuthenticationCredentialResponse.class,
                "clientDataJson", clientDataJson,
                "authenticatorData", authenticatorData,
                "signature", signature,
                "userHandle", userHandle);
    }

    /**
     * The required setters check their argument when called. A required field that is never set
     * stays null until build().
     */
    public final static class Builder {

        private String clientDataJson;

        private String authenticatorData;

        private String signature;

        private String userHandle;

        private Builder() {
          // force use of static builder() method
        }

        public Builder clientDataJson(@Nonnull String clientDataJson) {
            this.clientDataJson = Utils.checkNotNull(clientDataJson, "clientDataJson");
            return this;
        }

        public Builder authenticatorData(@Nonnull String authenticatorData) {
            this.authenticatorData = Utils.checkNotNull(authenticatorData, "authenticatorData");
            return this;
        }

        public Builder signature(@Nonnull String signature) {
            this.signature = Utils.checkNotNull(signature, "signature");
            return this;
        }

        public Builder userHandle(@Nullable String userHandle) {
            this.userHandle = userHandle;
            return this;
        }

        /**
         * Required fields are checked again by the constructor here. For example,
         * builder().signature("s").build() fails with "clientDataJson cannot be null", because
         * that check runs first.
         */
        public PasskeyAuthenticatorAuthenticationCredentialResponse build() {
            return new PasskeyAuthenticatorAuthenticationCredentialResponse(
                clientDataJson, authenticatorData, signature, userHandle);
        }
    }
}
