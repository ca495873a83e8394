/*
 * Holds the optional client extension results of a passkey registration: two Boolean flags and a
 * nested CredProps object, all nullable. Jackson fills it through the annotated constructor, and
 * null fields are omitted when it is written back to JSON. Getters wrap each field in Optional,
 * and withX methods edit the instance in place and return it. The Builder and the no-argument
 * constructor both end in the three-argument constructor, which performs no checks.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorRegistrationCredentialClientExtensionResults {

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("app_id")
    private Boolean appId;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("cred_props")
    private PasskeyAuthenticatorRegistrationCredentialCredProps credProps;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("hmac_create_secret")
    private Boolean hmacCreateSecret;

    /**
     * No argument is checked, so any mix of nulls is a valid instance, including all three.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults(
            @JsonProperty("app_id") @Nullable Boolean appId,
            @JsonProperty("cred_props") @Nullable PasskeyAuthenticatorRegistrationCredentialCredProps credProps,
            @JsonProperty("hmac_create_secret") @Nullable Boolean hmacCreateSecret) {
        this.appId = appId;
        this.credProps = credProps;
        this.hmacCreateSecret = hmacCreateSecret;
    }

    /**
     * Gives an instance with all three fields null, which serializes to an empty JSON object
     * because each field is marked NON_ABSENT.
     */
    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults() {
        this(null, null, null);
    }

    public Optional<Boolean> appId() {
        return Optional.ofNullable(appId);
    }

    public Optional<PasskeyAuthenticatorRegistrationCredentialCredProps> credProps() {
        // Puts the nested object itself inside the Optional, so calling its withRk changes the
        // value this instance holds and serializes.
        return Optional.ofNullable(credProps);
    }

    public Optional<Boolean> hmacCreateSecret() {
        return Optional.ofNullable(hmacCreateSecret);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object and returns it. Passing null removes the flag from later serialized
     * output.
     */
    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults withAppId(@Nullable Boolean appId) {
        this.appId = appId;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults withCredProps(
            @Nullable PasskeyAuthenticatorRegistrationCredentialCredProps credProps) {
        this.credProps = credProps;
        return this;
    }

    public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults withHmacCreateSecret(
            @Nullable Boolean hmacCreateSecret) {
        this.hmacCreateSecret = hmacCreateSecret;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Exact class match required, so subclasses never compare equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationCredentialClientExtensionResults other_ = (PasskeyAuthenticatorRegistrationCredentialClientExtensionResults) other;
        // All three fields take part, including the nested CredProps, whose own equals decides
        // that part of the comparison.
        return Utils.enhancedDeepEquals(this.appId, other_.appId)
                && Utils.enhancedDeepEquals(this.credProps, other_.credProps)
                && Utils.enhancedDeepEquals(this.hmacCreateSecret, other_.hmacCreateSecret);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                appId, credProps, hmacCreateSecret);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationCredentialClientExtensionResults.class,
                "appId", appId,
                "credProps", credProps,
                "hmacCreateSecret", hmacCreateSecret);
    }

    /**
     * Because the constructor checks nothing, build() cannot fail on missing values. With no
     * setters called, it yields the same all-null state as the no-argument constructor.
     */
    public final static class Builder {

        private Boolean appId;

        private PasskeyAuthenticatorRegistrationCredentialCredProps credProps;

        private Boolean hmacCreateSecret;

        private Builder() {
            // force use of static builder() method
        }

        public Builder appId(@Nullable Boolean appId) {
            this.appId = appId;
            return this;
        }

        public Builder credProps(
                @Nullable PasskeyAuthenticatorRegistrationCredentialCredProps credProps) {
            this.credProps = credProps;
            return this;
        }

        public Builder hmacCreateSecret(@Nullable Boolean hmacCreateSecret) {
            this.hmacCreateSecret = hmacCreateSecret;
            return this;
        }

        public PasskeyAuthenticatorRegistrationCredentialClientExtensionResults build() {
            return new PasskeyAuthenticatorRegistrationCredentialClientExtensionResults(
                    appId, credProps, hmacCreateSecret);
        }
    }
}
