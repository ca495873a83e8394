/*
 * Enum with the single chain type value for policy retrieval, written to JSON as the string in
 * value; fromValue maps a string back to it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyRetrieveChainTypeEthereum {
    ETHEREUM("ethereum");

    @JsonValue
    private final String value;

    PolicyRetrieveChainTypeEthereum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants: "ethereum" gives ETHEREUM, while "Ethereum"
     * or null give an empty Optional.
     */
    public static Optional<PolicyRetrieveChainTypeEthereum> fromValue(String value) {
        for (PolicyRetrieveChainTypeEthereum o: PolicyRetrieveChainTypeEthereum.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
