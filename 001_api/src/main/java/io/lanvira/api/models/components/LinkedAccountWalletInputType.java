/*
 * Holds the single wallet input type; through the @JsonValue field, Jackson writes and reads the
 * constant as "wallet".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountWalletInputType {
    WALLET("wallet");

    @JsonValue
    private final String value;

    private LinkedAccountWalletInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "wallet" finds WALLET, while "WALLET", null or other text gives
     * an empty Optional.
     */
    public static Optional<LinkedAccountWalletInputType> fromValue(String value) {
        for (LinkedAccountWalletInputType o : LinkedAccountWalletInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
