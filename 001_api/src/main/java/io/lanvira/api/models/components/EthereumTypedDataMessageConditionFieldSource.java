/*
 * Single-constant set naming a condition field source, written by Jackson as
 * "ethereum_typed_data_message" through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumTypedDataMessageConditionFieldSource {
    ETHEREUM_TYPED_DATA_MESSAGE("ethereum_typed_data_message");

    @JsonValue
    private final String value;

    private EthereumTypedDataMessageConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact, case-sensitive match succeeds; any other string, including null, yields
     * Optional.empty() rather than an exception.
     */
    public static Optional<EthereumTypedDataMessageConditionFieldSource> fromValue(String value) {
        for (EthereumTypedDataMessageConditionFieldSource o : EthereumTypedDataMessageConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
