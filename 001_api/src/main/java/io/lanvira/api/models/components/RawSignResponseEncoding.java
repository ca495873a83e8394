/*
 * Gives the single accepted value, "hex", a type of its own; Jackson writes HEX as that string
 * through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum RawSignResponseEncoding {
    HEX("hex");

    @JsonValue
    private final String value;

    private RawSignResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "hex" gives HEX, while "HEX" or null give empty.
     */
    public static Optional<RawSignResponseEncoding> fromValue(String value) {
        for (RawSignResponseEncoding o : RawSignResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
