/*
 * Single-constant enum mapping LINE_OAUTH to the wire string "line_oauth". Jackson serializes the
 * annotated value field, not the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountLineInputType {
    LINE_OAUTH("line_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountLineInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. Null or unknown input yields Optional.empty instead of
     * failing.
     */
    public static Optional<LinkedAccountLineInputType> fromValue(String value) {
        for (LinkedAccountLineInputType o : LinkedAccountLineInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
