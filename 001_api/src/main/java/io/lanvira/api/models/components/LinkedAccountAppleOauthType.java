/*
 * Single-constant set for the Apple OAuth type; Jackson writes it as "apple_oauth" through
 * @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountAppleOauthType {
    APPLE_OAUTH("apple_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountAppleOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; unknown or null input returns Optional.empty() rather than
     * throwing.
     */
    public static Optional<LinkedAccountAppleOauthType> fromValue(String value) {
        for (LinkedAccountAppleOauthType o : LinkedAccountAppleOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
