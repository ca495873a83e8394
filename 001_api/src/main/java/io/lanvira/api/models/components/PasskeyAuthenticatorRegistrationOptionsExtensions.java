/*
 * Maps a JSON object of three optional properties (app_id, cred_props and hmac_create_secret) to
 * Java and back; each is nullable and left out of the output when null. cred_props nests a
 * PasskeyAuthenticatorRegistrationOptionsCredProps object, so serializing this object also
 * serializes that one. Instances come from Jackson through the @JsonCreator constructor, from the
 * nested Builder, whose build() calls that constructor, or from the no-argument constructor. The
 * with* methods then mutate them in place. No field is required, so every path accepts all nulls.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorRegistrationOptionsExtensions {
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("app_id")
    private String appId;
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("cred_props")
    private PasskeyAuthenticatorRegistrationOptionsCredProps credProps;
    /**
     * A nullable Boolean, so true, false and absent are distinct, and absent is not written to
     * JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("hmac_create_secret")
    private Boolean hmacCreateSecret;
    /**
     * Performs no checks: every argument, null included, is stored as given. JSON with none of the
     * three properties yields an instance whose accessors are all empty.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationOptionsExtensions(
            @JsonProperty("app_id") @Nullable String appId,
            @JsonProperty("cred_props") @Nullable PasskeyAuthenticatorRegistrationOptionsCredProps credProps,
            @JsonProperty("hmac_create_secret") @Nullable Boolean hmacCreateSecret) {
        this.appId = appId;
        this.credProps = credProps;
        this.hmacCreateSecret = hmacCreateSecret;
    }
    
    /**
     * Equivalent to builder().build(): all three fields are null, which serializes to an empty
     * object.
     */
    public PasskeyAuthenticatorRegistrationOptionsExtensions() {
        this(null, null, null);
    }

    public Optional<String> appId() {
        return Optional.ofNullable(appId);
    }
    public Optional<PasskeyAuthenticatorRegistrationOptionsCredProps> credProps() {
        return Optional.ofNullable(credProps);
    }
    public Optional<Boolean> hmacCreateSecret() {
        return Optional.ofNullable(hmacCreateSecret);
    }
    public static Builder builder() {
        return new Builder();
    }

    public PasskeyAuthenticatorRegistrationOptionsExtensions withAppId(@Nullable String appId) {
        this.appId = appId;
        return this;
    }
    /**
     * Stores the nested object by reference. Later changes made to it through its own withRk
     * therefore also change this object's output and equality.
     */
    public PasskeyAuthenticatorRegistrationOptionsExtensions withCredProps(@Nullable PasskeyAuthenticatorRegistrationOptionsCredProps credProps) {
        this.credProps = credProps;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptionsExtensions withHmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
        this.hmacCreateSecret = hmacCreateSecret;
        return this;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationOptionsExtensions o = (PasskeyAuthenticatorRegistrationOptionsExtensions) other;
        // Equality and the hash both cover all three fields. Because credProps is held by
        // reference, mutating it changes this object's hash.
        return 
            Utils.enhancedDeepEquals(this.appId, o.appId) &&
            Utils.enhancedDeepEquals(this.credProps, o.credProps) &&
            Utils.enhancedDeepEquals(this.hmacCreateSecret, o.hmacCreateSecret);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            appId, credProps, hmacCreateSecret);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationOptionsExtensions.class,
                "appId", appId,
                "credProps", credProps,
                "hmacCreateSecret", hmacCreateSecret);
    }
    
    public static final class Builder {
        private String appId;
        private PasskeyAuthenticatorRegistrationOptionsCredProps credProps;
        private Boolean hmacCreateSecret;
        private Builder() {
          // force use of static builder() method
        }
        public Builder appId(@Nullable String appId) {
            this.appId = appId;
            return this;
        }
        public Builder credProps(@Nullable PasskeyAuthenticatorRegistrationOptionsCredProps credProps) {
            this.credProps = credProps;
            return this;
        }
        public Builder hmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
            this.hmacCreateSecret = hmacCreateSecret;
            return this;
        }
        /**
         * Cannot fail, since no field is required.
         */
        public PasskeyAuthenticatorRegistrationOptionsExtensions build() {
            return new PasskeyAuthenticatorRegistrationOptionsExtensions(
                appId, credProps, hmacCreateSecret);
        }
    }
}
