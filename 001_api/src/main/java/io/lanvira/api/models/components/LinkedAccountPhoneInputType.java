/*
 * Single-constant enum mapping PHONE to the wire string "phone". Jackson writes the annotated
 * value field rather than the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountPhoneInputType {
    PHONE("phone");

    @JsonValue
    private final String value;

    private LinkedAccountPhoneInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison. Null or unknown strings return Optional.empty instead of
     * throwing.
     */
    public static Optional<LinkedAccountPhoneInputType> fromValue(String value) {
        for (LinkedAccountPhoneInputType o : LinkedAccountPhoneInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
