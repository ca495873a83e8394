/*
 * Enum with the single chain type value for policy retrieval, written to JSON as the string in
 * value; fromValue turns a string back into it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyRetrieveChainTypeSolana {
    SOLANA("solana");

    @JsonValue
    private final String value;

    PolicyRetrieveChainTypeSolana(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact string "solana" matches; any other text, different letter case or null yields
     * an empty Optional.
     */
    public static Optional<PolicyRetrieveChainTypeSolana> fromValue(String value) {
        for (PolicyRetrieveChainTypeSolana o: PolicyRetrieveChainTypeSolana.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
