/*
 * Holds the single credential type for passkey registration; its wire string "public-key" equals
 * that of the authentication credential type enum.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PasskeyAuthenticatorRegistrationCredentialType {
    PUBLIC_KEY("public-key");

    @JsonValue
    private final String value;

    private PasskeyAuthenticatorRegistrationCredentialType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match against "public-key"; "PUBLIC_KEY", "public_key" or null gives an empty
     * Optional.
     */
    public static Optional<PasskeyAuthenticatorRegistrationCredentialType> fromValue(String value) {
        for (PasskeyAuthenticatorRegistrationCredentialType o : PasskeyAuthenticatorRegistrationCredentialType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
