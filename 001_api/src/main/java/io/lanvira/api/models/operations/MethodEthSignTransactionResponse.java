/*
 * Names the single method value that can appear in this response; through @JsonValue, Jackson
 * reads and writes it as "eth_signTransaction".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSignTransactionResponse {
    ETH_SIGN_TRANSACTION("eth_signTransaction");

    @JsonValue
    private final String value;

    MethodEthSignTransactionResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the one constant for an exact, case-sensitive match; "eth_signTransaction" gives
     * ETH_SIGN_TRANSACTION, and anything else, null included, gives an empty Optional.
     */
    public static Optional<MethodEthSignTransactionResponse> fromValue(String value) {
        for (MethodEthSignTransactionResponse o: MethodEthSignTransactionResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
