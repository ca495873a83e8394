/*
 * One-value enum for the UTF-8 encoding. Its wire string, read and written by Jackson via
 * @JsonValue, is "utf-8" with a hyphen.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncodingUtf8 {
    UTF8("utf-8");

    @JsonValue
    private final String value;

    private EncodingUtf8(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The hyphen matters: "utf-8" matches, while "utf8", "UTF-8" or null gives empty.
     */
    public static Optional<EncodingUtf8> fromValue(String value) {
        for (EncodingUtf8 o : EncodingUtf8.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
