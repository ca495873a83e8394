/*
 * Names the single allowed value of this request method field; Jackson writes it as the string
 * "signAndSendTransaction" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignAndSendTransactionRequest {
    SIGN_AND_SEND_TRANSACTION("signAndSendTransaction");

    @JsonValue
    private final String value;

    MethodSignAndSendTransactionRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "signAndSendTransaction" yields
     * SIGN_AND_SEND_TRANSACTION, while null or any other string yields an empty Optional.
     */
    public static Optional<MethodSignAndSendTransactionRequest> fromValue(String value) {
        for (MethodSignAndSendTransactionRequest o: MethodSignAndSendTransactionRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
