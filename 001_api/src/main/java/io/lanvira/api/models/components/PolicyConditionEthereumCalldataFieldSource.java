/*
 * Holds the single field source for Ethereum calldata conditions; its string "ethereum_calldata"
 * is the name PolicyCondition maps to EthereumCalldataCondition.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyConditionEthereumCalldataFieldSource {
    ETHEREUM_CALLDATA("ethereum_calldata");

    @JsonValue
    private final String value;

    private PolicyConditionEthereumCalldataFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "ethereum_calldata"; null or any other string gives
     * empty.
     */
    public static Optional<PolicyConditionEthereumCalldataFieldSource> fromValue(String value) {
        for (PolicyConditionEthereumCalldataFieldSource o : PolicyConditionEthereumCalldataFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
