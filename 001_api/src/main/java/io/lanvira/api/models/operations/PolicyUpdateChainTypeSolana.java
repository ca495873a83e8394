/*
 * Enum with the single chain type value for policy update, serialized as the string in value and
 * matched back through fromValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyUpdateChainTypeSolana {
    SOLANA("solana");

    @JsonValue
    private final String value;

    PolicyUpdateChainTypeSolana(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison over all constants; "solana" gives SOLANA, other text or
     * null give an empty Optional.
     */
    public static Optional<PolicyUpdateChainTypeSolana> fromValue(String value) {
        for (PolicyUpdateChainTypeSolana o: PolicyUpdateChainTypeSolana.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
