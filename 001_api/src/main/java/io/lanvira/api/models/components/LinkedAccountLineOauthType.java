/*
 * Single-constant enum mapping LINE_OAUTH to "line_oauth". Jackson writes the constant through its
 * annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountLineOauthType {
    LINE_OAUTH("line_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountLineOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string match only. Null or any other value returns Optional.empty, never an exception.
     */
    public static Optional<LinkedAccountLineOauthType> fromValue(String value) {
        for (LinkedAccountLineOauthType o : LinkedAccountLineOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
