/*
 * Single-constant set naming a condition field source; Jackson writes it as "ethereum_transaction"
 * through @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumTransactionConditionFieldSource {
    ETHEREUM_TRANSACTION("ethereum_transaction");

    @JsonValue
    private final String value;

    private EthereumTransactionConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup; unmatched or null input returns Optional.empty() instead of
     * throwing.
     */
    public static Optional<EthereumTransactionConditionFieldSource> fromValue(String value) {
        for (EthereumTransactionConditionFieldSource o : EthereumTransactionConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
