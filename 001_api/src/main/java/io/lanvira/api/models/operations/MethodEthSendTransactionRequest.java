/*
 * Names the single allowed value of this request method field; Jackson writes it as the string
 * "eth_sendTransaction" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSendTransactionRequest {
    ETH_SEND_TRANSACTION("eth_sendTransaction");

    @JsonValue
    private final String value;

    MethodEthSendTransactionRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "eth_sendTransaction" yields ETH_SEND_TRANSACTION,
     * while null or any other string yields an empty Optional.
     */
    public static Optional<MethodEthSendTransactionRequest> fromValue(String value) {
        for (MethodEthSendTransactionRequest o: MethodEthSendTransactionRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
