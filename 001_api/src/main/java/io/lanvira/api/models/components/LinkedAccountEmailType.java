/*
 * Single-constant enum mapping EMAIL to "email". Jackson serializes the constant as its annotated
 * value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountEmailType {
    EMAIL("email");

    @JsonValue
    private final String value;

    private LinkedAccountEmailType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup, so "Email" or null yields Optional.empty, never an exception.
     */
    public static Optional<LinkedAccountEmailType> fromValue(String value) {
        for (LinkedAccountEmailType o : LinkedAccountEmailType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
