package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * PolicyConditionEthereumTransactionField - The field to apply the condition to in the Ethereum
 * transaction.
 *
 * <p>Available fields are to and value.
 */
public enum PolicyConditionEthereumTransactionField {
    TO("to"),
    VALUE("value");

    @JsonValue
    private final String value;

    PolicyConditionEthereumTransactionField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Requires an exact, case-sensitive match. Unknown or null input returns empty instead of
     * throwing.
     */
    public static Optional<PolicyConditionEthereumTransactionField> fromValue(String value) {
        for (PolicyConditionEthereumTransactionField o : values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
