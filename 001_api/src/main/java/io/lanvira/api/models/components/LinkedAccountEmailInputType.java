/*
 * Single-constant enum mapping EMAIL to the lowercase wire string "email". Jackson writes that
 * annotated field value, not the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountEmailInputType {
    EMAIL("email");

    @JsonValue
    private final String value;

    private LinkedAccountEmailInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only, so "EMAIL" or null both yield Optional.empty rather than an exception.
     */
    public static Optional<LinkedAccountEmailInputType> fromValue(String value) {
        for (LinkedAccountEmailInputType o : LinkedAccountEmailInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
