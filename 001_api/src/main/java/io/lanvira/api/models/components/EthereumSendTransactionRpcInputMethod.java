/*
 * Single-constant enum whose wire string is "eth_sendTransaction", with a capital T after the
 * underscore, unlike the all-lowercase values elsewhere. Jackson writes and reads it through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSendTransactionRpcInputMethod {
    ETH_SEND_TRANSACTION("eth_sendTransaction");

    @JsonValue
    private final String value;

    private EthereumSendTransactionRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case matters: "eth_sendTransaction" matches, while "eth_sendtransaction" or null returns
     * empty.
     */
    public static Optional<EthereumSendTransactionRpcInputMethod> fromValue(String value) {
        for (EthereumSendTransactionRpcInputMethod o : EthereumSendTransactionRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
