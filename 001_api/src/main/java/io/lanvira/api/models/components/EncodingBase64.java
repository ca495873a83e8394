/*
 * One-value enum naming the base64 encoding. The @JsonValue field makes Jackson write and read it
 * as the string "base64".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncodingBase64 {
    BASE64("base64");

    @JsonValue
    private final String value;

    private EncodingBase64(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "base64" matches, while "BASE64" or null yields Optional.empty().
     */
    public static Optional<EncodingBase64> fromValue(String value) {
        for (EncodingBase64 o : EncodingBase64.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
