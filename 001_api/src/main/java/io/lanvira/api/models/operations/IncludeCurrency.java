/*
 * Single-constant enum whose JSON form is the lowercase string "usd".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * Currency to convert balances to.
 */
public enum IncludeCurrency {
    USD("usd");

    @JsonValue
    private final String value;

    IncludeCurrency(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match, so "usd" gives USD, while "USD", "eur" or null give an empty Optional.
     */
    public static Optional<IncludeCurrency> fromValue(String value) {
        for (IncludeCurrency o: IncludeCurrency.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
