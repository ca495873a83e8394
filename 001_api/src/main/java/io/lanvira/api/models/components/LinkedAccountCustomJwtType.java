/*
 * Single-constant enum mapping CUSTOM_AUTH to "custom_auth". Jackson emits the annotated value
 * field in place of the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountCustomJwtType {
    CUSTOM_AUTH("custom_auth");

    @JsonValue
    private final String value;

    private LinkedAccountCustomJwtType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. A null or unrecognised string produces Optional.empty, never
     * an exception.
     */
    public static Optional<LinkedAccountCustomJwtType> fromValue(String value) {
        for (LinkedAccountCustomJwtType o : LinkedAccountCustomJwtType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
