/*
 * Single-constant enum tying CUSTOM_AUTH to the wire string "custom_auth". Jackson serializes the
 * constant as the string in its annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountCustomJWTInputType {
    CUSTOM_AUTH("custom_auth");

    @JsonValue
    private final String value;

    private LinkedAccountCustomJWTInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant's string exactly. Null or unmatched input returns Optional.empty.
     */
    public static Optional<LinkedAccountCustomJWTInputType> fromValue(String value) {
        for (LinkedAccountCustomJWTInputType o : LinkedAccountCustomJWTInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
