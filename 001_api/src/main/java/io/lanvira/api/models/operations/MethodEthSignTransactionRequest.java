/*
 * Names the single allowed value of this request method field; Jackson writes it as the string
 * "eth_signTransaction" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSignTransactionRequest {
    ETH_SIGN_TRANSACTION("eth_signTransaction");

    @JsonValue
    private final String value;

    MethodEthSignTransactionRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "eth_signTransaction" yields ETH_SIGN_TRANSACTION,
     * while null or any other string yields an empty Optional.
     */
    public static Optional<MethodEthSignTransactionRequest> fromValue(String value) {
        for (MethodEthSignTransactionRequest o: MethodEthSignTransactionRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
