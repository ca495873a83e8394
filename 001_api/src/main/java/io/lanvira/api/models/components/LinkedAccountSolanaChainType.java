/*
 * Holds the only chain type a linked Solana account carries; through the @JsonValue field, Jackson
 * writes and reads the constant as "solana".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountSolanaChainType {
    SOLANA("solana");

    @JsonValue
    private final String value;

    private LinkedAccountSolanaChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order; an exact "solana" finds SOLANA, while "SOLANA", null or any
     * other string gives empty.
     */
    public static Optional<LinkedAccountSolanaChainType> fromValue(String value) {
        for (LinkedAccountSolanaChainType o : LinkedAccountSolanaChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
