/*
 * Holds the single field source for EIP-7702 authorization conditions; its string
 * "ethereum_7702_authorization" is the same name PolicyCondition maps to
 * Ethereum7702AuthorizationCondition.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyConditionEthereum7702AuthorizationFieldSource {
    ETHEREUM_7702_AUTHORIZATION("ethereum_7702_authorization");

    @JsonValue
    private final String value;

    private PolicyConditionEthereum7702AuthorizationFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only; "ethereum_7702_authorization" finds the constant, null or anything else
     * gives empty.
     */
    public static Optional<PolicyConditionEthereum7702AuthorizationFieldSource> fromValue(String value) {
        for (PolicyConditionEthereum7702AuthorizationFieldSource o : PolicyConditionEthereum7702AuthorizationFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
