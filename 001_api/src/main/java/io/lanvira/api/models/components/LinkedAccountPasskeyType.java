/*
 * Single-constant enum mapping PASSKEY to the wire string "passkey". Jackson serializes the
 * constant as its annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountPasskeyType {
    PASSKEY("passkey");

    @JsonValue
    private final String value;

    private LinkedAccountPasskeyType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan. Null or non-matching input yields Optional.empty, never an exception.
     */
    public static Optional<LinkedAccountPasskeyType> fromValue(String value) {
        for (LinkedAccountPasskeyType o : LinkedAccountPasskeyType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
