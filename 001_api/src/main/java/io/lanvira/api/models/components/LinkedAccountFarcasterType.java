/*
 * Single-constant enum mapping FARCASTER to "farcaster". Jackson writes the annotated value field,
 * not the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountFarcasterType {
    FARCASTER("farcaster");

    @JsonValue
    private final String value;

    private LinkedAccountFarcasterType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match over the constants. Null or any other string returns Optional.empty rather than
     * throwing.
     */
    public static Optional<LinkedAccountFarcasterType> fromValue(String value) {
        for (LinkedAccountFarcasterType o : LinkedAccountFarcasterType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
