/*
 * Single-constant set for the Apple input type; Jackson writes it as "apple_oauth" through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountAppleInputType {
    APPLE_OAUTH("apple_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountAppleInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; unknown or null input yields Optional.empty() rather than
     * throwing.
     */
    public static Optional<LinkedAccountAppleInputType> fromValue(String value) {
        for (LinkedAccountAppleInputType o : LinkedAccountAppleInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
