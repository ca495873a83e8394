/*
 * Single-constant enum whose JSON form is the string "lanvira", taken from the annotated value
 * field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum WalletClientLanvira {
    LANVIRA("lanvira");

    @JsonValue
    private final String value;

    private WalletClientLanvira(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact match, so "Lanvira" or null gives an empty Optional
     * instead of an exception.
     */
    public static Optional<WalletClientLanvira> fromValue(String value) {
        for (WalletClientLanvira o : WalletClientLanvira.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
