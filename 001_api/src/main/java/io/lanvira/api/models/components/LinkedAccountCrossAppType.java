/*
 * Single-constant enum tying CROSS_APP to the wire string "cross_app". Jackson writes the constant
 * through the annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountCrossAppType {
    CROSS_APP("cross_app");

    @JsonValue
    private final String value;

    private LinkedAccountCrossAppType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match over the constants. A null or unknown string yields
     * Optional.empty instead of throwing.
     */
    public static Optional<LinkedAccountCrossAppType> fromValue(String value) {
        for (LinkedAccountCrossAppType o : LinkedAccountCrossAppType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
