/*
 * Names the single method value that can appear in this response; through @JsonValue, Jackson
 * reads and writes it as "signAndSendTransaction".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignAndSendTransactionResponse {
    SIGN_AND_SEND_TRANSACTION("signAndSendTransaction");

    @JsonValue
    private final String value;

    MethodSignAndSendTransactionResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the one constant for an exact, case-sensitive match; "signAndSendTransaction" gives
     * SIGN_AND_SEND_TRANSACTION, and anything else, null included, gives an empty Optional.
     */
    public static Optional<MethodSignAndSendTransactionResponse> fromValue(String value) {
        for (MethodSignAndSendTransactionResponse o: MethodSignAndSendTransactionResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
