/*
 * Single-constant set whose wire string "current_unix_timestamp" is written through @JsonValue on
 * the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Field {
    CURRENT_UNIX_TIMESTAMP("current_unix_timestamp");

    @JsonValue
    private final String value;

    private Field(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup; unknown or null input returns Optional.empty().
     */
    public static Optional<Field> fromValue(String value) {
        for (Field o : Field.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
