/*
 * Holds the single field an EIP-7702 authorization condition can test; through the @JsonValue
 * field, Jackson writes and reads the constant as "contract".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyConditionEthereum7702AuthorizationField {
    CONTRACT("contract");

    @JsonValue
    private final String value;

    private PolicyConditionEthereum7702AuthorizationField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "contract"; null or "CONTRACT" gives an empty Optional.
     */
    public static Optional<PolicyConditionEthereum7702AuthorizationField> fromValue(String value) {
        for (PolicyConditionEthereum7702AuthorizationField o : PolicyConditionEthereum7702AuthorizationField.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
