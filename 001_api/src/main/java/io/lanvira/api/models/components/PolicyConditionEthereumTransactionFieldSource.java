/*
 * Holds the single field source for Ethereum transaction conditions; its string
 * "ethereum_transaction" is the name PolicyCondition maps to EthereumTransactionCondition.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyConditionEthereumTransactionFieldSource {
    ETHEREUM_TRANSACTION("ethereum_transaction");

    @JsonValue
    private final String value;

    private PolicyConditionEthereumTransactionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "ethereum_transaction"; null or any other string gives
     * an empty Optional.
     */
    public static Optional<PolicyConditionEthereumTransactionFieldSource> fromValue(String value) {
        for (PolicyConditionEthereumTransactionFieldSource o : PolicyConditionEthereumTransactionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
