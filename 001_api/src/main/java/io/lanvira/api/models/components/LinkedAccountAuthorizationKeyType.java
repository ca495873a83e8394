/*
 * Single-constant set for the authorization key account type, written by Jackson as
 * "authorization_key" through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountAuthorizationKeyType {
    AUTHORIZATION_KEY("authorization_key");

    @JsonValue
    private final String value;

    private LinkedAccountAuthorizationKeyType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match; any other string, or null, returns Optional.empty() instead of
     * throwing.
     */
    public static Optional<LinkedAccountAuthorizationKeyType> fromValue(String value) {
        for (LinkedAccountAuthorizationKeyType o : LinkedAccountAuthorizationKeyType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
