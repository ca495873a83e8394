/*
 * Holds the single field source for typed-data domain conditions; its string
 * "ethereum_typed_data_domain" is the name PolicyCondition maps to
 * EthereumTypedDataDomainCondition.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyConditionEthereumTypedDataDomainFieldSource {
    ETHEREUM_TYPED_DATA_DOMAIN("ethereum_typed_data_domain");

    @JsonValue
    private final String value;

    private PolicyConditionEthereumTypedDataDomainFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "ethereum_typed_data_domain"; null or any other string
     * gives an empty Optional.
     */
    public static Optional<PolicyConditionEthereumTypedDataDomainFieldSource> fromValue(String value) {
        for (PolicyConditionEthereumTypedDataDomainFieldSource o : PolicyConditionEthereumTypedDataDomainFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
