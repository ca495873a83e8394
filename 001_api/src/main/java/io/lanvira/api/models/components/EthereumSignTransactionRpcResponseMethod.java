/*
 * Single-constant set naming the response method; its wire string "eth_signTransaction" is emitted
 * through @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSignTransactionRpcResponseMethod {
    ETH_SIGN_TRANSACTION("eth_signTransaction");

    @JsonValue
    private final String value;

    private EthereumSignTransactionRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Looks for an exact, case-sensitive match; unknown or null input yields Optional.empty()
     * instead of an exception.
     */
    public static Optional<EthereumSignTransactionRpcResponseMethod> fromValue(String value) {
        for (EthereumSignTransactionRpcResponseMethod o : EthereumSignTransactionRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
