/*
 * Types the single method string "signAndSendTransaction"; Jackson writes
 * SIGN_AND_SEND_TRANSACTION as that string through @JsonValue. It is a separate type from the
 * input enum with the same string, so the two cannot be assigned to each other.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignAndSendTransactionRpcResponseMethod {
    SIGN_AND_SEND_TRANSACTION("signAndSendTransaction");

    @JsonValue
    private final String value;

    private SolanaSignAndSendTransactionRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant only for the exact string; anything else, null included, gives empty.
     */
    public static Optional<SolanaSignAndSendTransactionRpcResponseMethod> fromValue(String value) {
        for (SolanaSignAndSendTransactionRpcResponseMethod o : SolanaSignAndSendTransactionRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
