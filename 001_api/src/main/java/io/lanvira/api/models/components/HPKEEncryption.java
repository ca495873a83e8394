/*
 * Single-constant set whose wire string "HPKE" is written in upper case through @JsonValue on the
 * value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum HPKEEncryption {
    HPKE("HPKE");

    @JsonValue
    private final String value;

    private HPKEEncryption(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is case-sensitive, so "hpke" or null gives Optional.empty().
     */
    public static Optional<HPKEEncryption> fromValue(String value) {
        for (HPKEEncryption o : HPKEEncryption.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
