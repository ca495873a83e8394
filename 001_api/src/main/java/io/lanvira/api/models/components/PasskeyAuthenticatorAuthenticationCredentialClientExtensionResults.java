/*
 * Holds the client extension results carried with a passkey authentication credential: three
 * optional values, each of which may be unset, and which Jackson reads and writes under snake_case
 * keys. An instance comes from the JSON constructor, from the no-argument constructor, or from
 * Builder.build(), which hands its collected values to that same constructor. The with methods
 * change the same instance afterwards. Equality, hashing and text output all go through the Utils
 * helpers, field by field, in the same order.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults {

    /**
     * Boxed Boolean, so the field has three states: true, false or unset. NON_ABSENT drops the
     * "app_id" key only when the value is null, so false is still written while unset leaves the
     * key out.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("app_id")
    private Boolean appId;

    /**
     * A nested object rather than a flag. When it is null the whole "cred_props" key is left out
     * of the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("cred_props")
    private PasskeyAuthenticatorAuthenticationCredentialCredProps credProps;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("hmac_create_secret")
    private Boolean hmacCreateSecret;

    /**
     * Jackson builds instances through this constructor. Any key missing from the input arrives as
     * null and is stored as is, because no field here is required.
     */
    @JsonCreator
    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults(@Nullable @JsonProperty("app_id") Boolean appId, 
            @Nullable @JsonProperty("cred_props") PasskeyAuthenticatorAuthenticationCredentialCredProps credProps, 
            @Nullable @JsonProperty("hmac_create_secret") Boolean hmacCreateSecret) {
        this.appId = appId;
        this.credProps = credProps;
        this.hmacCreateSecret = hmacCreateSecret;
    }

    /**
     * Every field starts null, and every field is NON_ABSENT, so this instance serializes with no
     * keys at all.
     */
    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults() {
        this(null, null, null);
    }

    public Optional<Boolean> appId() {
        return Optional.ofNullable(appId);
    }

    public Optional<PasskeyAuthenticatorAuthenticationCredentialCredProps> credProps() {
        return Optional.ofNullable(credProps);
    }

    public Optional<Boolean> hmacCreateSecret() {
        return Optional.ofNullable(hmacCreateSecret);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the field on this object and returns the same object, not a copy. An instance already
     * used as a hash key changes its hashCode after this call.
     */
    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults withAppId(@Nullable Boolean appId) {
        this.appId = appId;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults withCredProps(
            @Nullable PasskeyAuthenticatorAuthenticationCredentialCredProps credProps) {
        this.credProps = credProps;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults withHmacCreateSecret(
            @Nullable Boolean hmacCreateSecret) {
        this.hmacCreateSecret = hmacCreateSecret;
        return this;
    }

    /**
     * Comparing getClass() means an instance never equals an instance of a subclass. The fields
     * are compared in declaration order, and the check stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults other = (PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults) o;
        return 
            Utils.enhancedDeepEquals(this.appId, other.appId) &&
            Utils.enhancedDeepEquals(this.credProps, other.credProps) &&
            Utils.enhancedDeepEquals(this.hmacCreateSecret, other.hmacCreateSecret);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            appId, credProps, hmacCreateSecret);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults.class,
                "appId", appId,
                "credProps", credProps,
                "hmacCreateSecret", hmacCreateSecret);
    }

    /**
     * Each setter stores its value without any check. build() reads the fields without clearing
     * them, so calling it twice yields two separate, equal instances.
     */
    public final static class Builder {

        private Boolean appId;

        private PasskeyAuthenticatorAuthenticationCredentialCredProps credProps;

        private Boolean hmacCreateSecret;

        private Builder() {
          // force use of static builder() method
        }

        public Builder appId(@Nullable Boolean appId) {
            this.appId = appId;
            return this;
        }

        public Builder credProps(@Nullable PasskeyAuthenticatorAuthenticationCredentialCredProps credProps) {
            this.credProps = credProps;
            return this;
        }

        public Builder hmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
            this.hmacCreateSecret = hmacCreateSecret;
            return this;
        }

        public PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults build() {
            return new PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults(
                appId, credProps, hmacCreateSecret);
        }
    }
}
