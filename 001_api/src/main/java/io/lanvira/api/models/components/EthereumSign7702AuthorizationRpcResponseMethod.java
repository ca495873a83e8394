/*
 * Holds the one method name expected in an eth_sign7702Authorization response, and Jackson
 * serializes each constant as its string by way of @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSign7702AuthorizationRpcResponseMethod {
    ETH_SIGN7702_AUTHORIZATION("eth_sign7702Authorization");

    @JsonValue
    private final String value;

    private EthereumSign7702AuthorizationRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Loops over values() comparing strings exactly, and returns Optional.empty() when nothing
     * matches, including for null input.
     */
    public static Optional<EthereumSign7702AuthorizationRpcResponseMethod> fromValue(String value) {
        for (EthereumSign7702AuthorizationRpcResponseMethod o : EthereumSign7702AuthorizationRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
