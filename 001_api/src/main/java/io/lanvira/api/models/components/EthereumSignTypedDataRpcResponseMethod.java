/*
 * Single-constant set naming the typed-data response method, written by Jackson as
 * "eth_signTypedData_v4" through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSignTypedDataRpcResponseMethod {
    ETH_SIGN_TYPED_DATA_V4("eth_signTypedData_v4");

    @JsonValue
    private final String value;

    private EthereumSignTypedDataRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; any other string or null returns Optional.empty() rather than
     * raising an error.
     */
    public static Optional<EthereumSignTypedDataRpcResponseMethod> fromValue(String value) {
        for (EthereumSignTypedDataRpcResponseMethod o : EthereumSignTypedDataRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
