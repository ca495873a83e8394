/*
 * Names the single allowed value of this request method field, which Jackson writes as
 * "signTransaction" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignTransactionRequest {
    SIGN_TRANSACTION("signTransaction");

    @JsonValue
    private final String value;

    MethodSignTransactionRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "signTransaction" yields SIGN_TRANSACTION, while null
     * or any other string yields an empty Optional.
     */
    public static Optional<MethodSignTransactionRequest> fromValue(String value) {
        for (MethodSignTransactionRequest o: MethodSignTransactionRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
