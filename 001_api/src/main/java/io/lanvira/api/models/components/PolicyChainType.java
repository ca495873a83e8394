/*
 * Lists the two chains a policy can target, written and read by Jackson as the lower-case strings
 * "ethereum" and "solana".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyChainType {
    ETHEREUM("ethereum"),
    SOLANA("solana");

    @JsonValue
    private final String value;

    private PolicyChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact lower-case match; "Solana" or null gives empty, "solana" finds SOLANA.
     */
    public static Optional<PolicyChainType> fromValue(String value) {
        for (PolicyChainType o : PolicyChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
