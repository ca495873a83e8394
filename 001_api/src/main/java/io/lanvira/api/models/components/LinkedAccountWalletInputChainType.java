/*
 * Lists the supported chain types, each tied to a lowercase wire string that Jackson writes and
 * that fromValue maps back to a constant.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The chain type
 */

public enum LinkedAccountWalletInputChainType {
    ETHEREUM("ethereum"),
    SOLANA("solana");

    @JsonValue
    private final String value;

    private LinkedAccountWalletInputChainType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order and compares case-sensitively. An unknown or null
     * string yields Optional.empty rather than an exception: "solana" gives SOLANA, but "Solana"
     * gives empty.
     */
    public static Optional<LinkedAccountWalletInputChainType> fromValue(String value) {
        for (LinkedAccountWalletInputChainType o: LinkedAccountWalletInputChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }

        return Optional.empty();
    }
}
