/*
 * Single-constant enum mapping ETHEREUM_CALLDATA to the wire string "ethereum_calldata". Jackson
 * uses that string in both directions through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumCalldataConditionFieldSource {
    ETHEREUM_CALLDATA("ethereum_calldata");

    @JsonValue
    private final String value;

    private EthereumCalldataConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Passing the constant name "ETHEREUM_CALLDATA", or null, yields
     * empty.
     */
    public static Optional<EthereumCalldataConditionFieldSource> fromValue(String value) {
        for (EthereumCalldataConditionFieldSource o : EthereumCalldataConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
