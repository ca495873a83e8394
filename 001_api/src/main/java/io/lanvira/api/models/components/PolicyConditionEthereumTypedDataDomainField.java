package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * PolicyConditionEthereumTypedDataDomainField - The field to apply the condition to in the
 * Ethereum typed data domain. Available fields are chainId and verifyingContract.
 */
public enum PolicyConditionEthereumTypedDataDomainField {
    /**
     * Constant names differ from the wire strings: CHAIN_ID is written and read as "chainId".
     */
    CHAIN_ID("chainId"),
    VERIFYING_CONTRACT("verifyingContract");

    @JsonValue
    private final String value;

    PolicyConditionEthereumTypedDataDomainField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Requires an exact, case-sensitive match, so "chainid" returns empty. Null input also returns
     * empty.
     */
    public static Optional<PolicyConditionEthereumTypedDataDomainField> fromValue(String value) {
        for (PolicyConditionEthereumTypedDataDomainField o : values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
