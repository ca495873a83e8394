/*
 * Names the single method value that can appear in this response; through @JsonValue, Jackson
 * reads and writes it as "eth_sendTransaction".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSendTransactionResponse {
    ETH_SEND_TRANSACTION("eth_sendTransaction");

    @JsonValue
    private final String value;

    MethodEthSendTransactionResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the one constant for an exact, case-sensitive match; "eth_sendTransaction" gives
     * ETH_SEND_TRANSACTION, and anything else, null included, gives an empty Optional.
     */
    public static Optional<MethodEthSendTransactionResponse> fromValue(String value) {
        for (MethodEthSendTransactionResponse o: MethodEthSendTransactionResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
