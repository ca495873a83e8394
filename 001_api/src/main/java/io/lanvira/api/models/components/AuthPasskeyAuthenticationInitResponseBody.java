package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * The options to pass to the authenticator to authenticate with a passkey.
 */
public class AuthPasskeyAuthenticationInitResponseBody {

    @JsonProperty("options")
    private PasskeyAuthenticatorAuthenticationOptions options;

    @JsonCreator
    public AuthPasskeyAuthenticationInitResponseBody(
            @JsonProperty("options") @Nonnull PasskeyAuthenticatorAuthenticationOptions options) {
        this.options = Utils.checkNotNull(options, "options");
    }

    public PasskeyAuthenticatorAuthenticationOptions options() {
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
        AuthPasskeyAuthenticationInitResponseBody other = (AuthPasskeyAuthenticationInitResponseBody) o;
        return Utils.enhancedDeepEquals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(options);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyAuthenticationInitResponseBody.class,
                "options", options);
    }

    public static final class Builder {
        private PasskeyAuthenticatorAuthenticationOptions options;

        private Builder() {}

        public Builder options(@Nonnull PasskeyAuthenticatorAuthenticationOptions options) {
            this.options = Utils.checkNotNull(options, "options");
            return this;
        }

        public AuthPasskeyAuthenticationInitResponseBody build() {
            return new AuthPasskeyAuthenticationInitResponseBody(options);
        }
    }
}
