/*
 * Single-constant enum mapping FARCASTER to the wire string "farcaster". Jackson serializes the
 * constant through its annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountFarcasterInputType {
    FARCASTER("farcaster");

    @JsonValue
    private final String value;

    private LinkedAccountFarcasterInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact lookup. A null or unrecognised string produces Optional.empty instead
     * of failing.
     */
    public static Optional<LinkedAccountFarcasterInputType> fromValue(String value) {
        for (LinkedAccountFarcasterInputType o : LinkedAccountFarcasterInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
