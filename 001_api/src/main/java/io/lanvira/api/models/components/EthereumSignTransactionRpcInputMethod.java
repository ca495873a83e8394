/*
 * Single-constant set whose wire string "eth_signTransaction" is what Jackson writes for it,
 * through @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSignTransactionRpcInputMethod {
    ETH_SIGN_TRANSACTION("eth_signTransaction");

    @JsonValue
    private final String value;

    private EthereumSignTransactionRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively; unknown or null input returns Optional.empty() rather
     * than throwing.
     */
    public static Optional<EthereumSignTransactionRpcInputMethod> fromValue(String value) {
        for (EthereumSignTransactionRpcInputMethod o : EthereumSignTransactionRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
