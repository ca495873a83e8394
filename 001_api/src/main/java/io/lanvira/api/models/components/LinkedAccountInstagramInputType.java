/*
 * Single-constant enum mapping INSTAGRAM_OAUTH to the wire string "instagram_oauth". Jackson
 * serializes it through the annotated value field rather than the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountInstagramInputType {
    INSTAGRAM_OAUTH("instagram_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountInstagramInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match against each constant's string. Null or unknown input gives Optional.empty
     * instead of throwing.
     */
    public static Optional<LinkedAccountInstagramInputType> fromValue(String value) {
        for (LinkedAccountInstagramInputType o : LinkedAccountInstagramInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
