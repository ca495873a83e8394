/*
 * Holds the single credential type for passkey authentication; through the @JsonValue field,
 * Jackson writes and reads the constant as "public-key".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PasskeyAuthenticatorAuthenticationCredentialType {
    PUBLIC_KEY("public-key");

    @JsonValue
    private final String value;

    private PasskeyAuthenticatorAuthenticationCredentialType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match against "public-key"; the underscore form "public_key", the constant name or
     * null gives an empty Optional.
     */
    public static Optional<PasskeyAuthenticatorAuthenticationCredentialType> fromValue(String value) {
        for (PasskeyAuthenticatorAuthenticationCredentialType o : PasskeyAuthenticatorAuthenticationCredentialType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
