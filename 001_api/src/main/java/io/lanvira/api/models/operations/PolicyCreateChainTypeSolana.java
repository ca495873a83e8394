/*
 * Names the single allowed chain type for this policy variant, which Jackson writes as "solana"
 * through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyCreateChainTypeSolana {
    SOLANA("solana");

    @JsonValue
    private final String value;

    PolicyCreateChainTypeSolana(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "solana" yields SOLANA, while "Solana", null or any
     * other string yields an empty Optional.
     */
    public static Optional<PolicyCreateChainTypeSolana> fromValue(String value) {
        for (PolicyCreateChainTypeSolana o: PolicyCreateChainTypeSolana.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
