/*
 * One-value enum for the hex encoding. Jackson serializes and parses it as the string "hex"
 * through its @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncodingHex {
    HEX("hex");

    @JsonValue
    private final String value;

    private EncodingHex(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact string "hex" matches; "HEX" or null gives empty.
     */
    public static Optional<EncodingHex> fromValue(String value) {
        for (EncodingHex o : EncodingHex.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
