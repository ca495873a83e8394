package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * The options to pass to the authenticator to register a passkey.
 */
public class AuthPasskeyRegistrationInitResponseBody {

    @JsonProperty("options")
    private PasskeyAuthenticatorRegistrationOptions options;

    @JsonCreator
    public AuthPasskeyRegistrationInitResponseBody(
            @JsonProperty("options") @Nonnull PasskeyAuthenticatorRegistrationOptions options) {
        this.options = Utils.checkNotNull(options, "options");
    }

    public PasskeyAuthenticatorRegistrationOptions options() {
        return options;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyRegistrationInitResponseBody other = (AuthPasskeyRegistrationInitResponseBody) o;
        return Utils.enhancedDeepEquals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(options);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyRegistrationInitResponseBody.class,
                "options", options);
    }

    public static final class Builder {
        private PasskeyAuthenticatorRegistrationOptions options;

        private Builder() {}

        public Builder options(@Nonnull PasskeyAuthenticatorRegistrationOptions options) {
            this.options = Utils.checkNotNull(options, "options");
            return this;
        }

        public AuthPasskeyRegistrationInitResponseBody build() {
            return new AuthPasskeyRegistrationInitResponseBody(options);
        }
    }
}
