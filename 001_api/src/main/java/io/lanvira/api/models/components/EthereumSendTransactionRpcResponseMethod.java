/*
 * Enumerates the single method name allowed in an eth_sendTransaction response, and Jackson writes
 * each constant as its string through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSendTransactionRpcResponseMethod {
    ETH_SEND_TRANSACTION("eth_sendTransaction");

    @JsonValue
    private final String value;

    private EthereumSendTransactionRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants with an exact, case-sensitive match, and null or any unknown string
     * yields Optional.empty() rather than an exception.
     */
    public static Optional<EthereumSendTransactionRpcResponseMethod> fromValue(String value) {
        for (EthereumSendTransactionRpcResponseMethod o : EthereumSendTransactionRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
