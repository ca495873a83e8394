/*
 * Names the single method value in this response, which Jackson reads and writes as
 * "signTransaction" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignTransactionResponse {
    SIGN_TRANSACTION("signTransaction");

    @JsonValue
    private final String value;

    MethodSignTransactionResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "signTransaction" gives SIGN_TRANSACTION, and
     * "signtransaction", null or any other string gives an empty Optional.
     */
    public static Optional<MethodSignTransactionResponse> fromValue(String value) {
        for (MethodSignTransactionResponse o: MethodSignTransactionResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
