/*
 * Holds the extensions requested in passkey authentication options, three values that are all
 * optional. They use the same JSON keys as the client extension results model, but their types
 * differ: app_id is a String here rather than a Boolean, and cred_props is a Boolean here rather
 * than a nested object. Every construction path goes through the three-argument constructor, which
 * performs no checks. The with methods change the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorAuthenticationOptionsExtensions {

    /**
     * A String here, while the results model reads the same "app_id" key as a Boolean. The key is
     * omitted when null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("app_id")
    private String appId;

    /**
     * A plain flag on this side; the results model uses the same key for an object. Being boxed,
     * false is written and null is omitted.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("cred_props")
    private Boolean credProps;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("hmac_create_secret")
    private Boolean hmacCreateSecret;

    /**
     * Performs no checks, so any combination of nulls is a valid instance.
     */
    @JsonCreator
    public PasskeyAuthenticatorAuthenticationOptionsExtensions(@Nullable @JsonProperty("app_id") String appId, 
            @Nullable @JsonProperty("cred_props") Boolean credProps, 
            @Nullable @JsonProperty("hmac_create_secret") Boolean hmacCreateSecret) {
        this.appId = appId;
        this.credProps = credProps;
        this.hmacCreateSecret = hmacCreateSecret;
    }

    /**
     * All three fields are null and NON_ABSENT, so this instance serializes with no keys.
     */
    public PasskeyAuthenticatorAuthenticationOptionsExtensions() {
        this(null, null, null);
    }

    public Optional<String> appId() {
        return Optional.ofNullable(appId);
    }

    public Optional<Boolean> credProps() {
        return Optional.ofNullable(credProps);
    }

    public Optional<Boolean> hmacCreateSecret() {
        return Optional.ofNullable(hmacCreateSecret);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it, not a copy. Passing null clears the value.
     */
    public PasskeyAuthenticatorAuthenticationOptionsExtensions withAppId(@Nullable String appId) {
        this.appId = appId;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptionsExtensions withCredProps(@Nullable Boolean credProps) {
        this.credProps = credProps;
        return this;
    }

    public PasskeyAuthenticatorAuthenticationOptionsExtensions withHmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
        this.hmacCreateSecret = hmacCreateSecret;
        return this;
    }

    /**
     * Two instances are equal only if they have exactly the same class and all three fields match.
     * For example, two instances that both have every field null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasskeyAuthenticatorAuthenticationOptionsExtensions other = (PasskeyAuthenticatorAuthenticationOptionsExtensions) o;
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
        return Utils.toString(PasskeyAuthenticatorAuthenticationOptionsExtensions.class,
                "appId", appId,
                "credProps", credProps,
                "hmacCreateSecret", hmacCreateSecret);
    }

    /**
     * Every setter accepts null. build() hands the three values to the constructor as they stand.
     */
    public final static class Builder {

        private String appId;

        private Boolean credProps;

        private Boolean hmacCreateSecret;

        private Builder() {
          // force use of static builder() method
        }

        public Builder appId(@Nullable String appId) {
            this.appId = appId;
            return this;
        }

        public Builder credProps(@Nullable Boolean credProps) {
            this.credProps = credProps;
            return this;
        }

        public Builder hmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
            this.hmacCreateSecret = hmacCreateSecret;
            return this;
        }

        public PasskeyAuthenticatorAuthenticationOptionsExtensions build() {
            return new PasskeyAuthenticatorAuthenticationOptionsExtensions(
                appId, credProps, hmacCreateSecret);
        }
    }
}
