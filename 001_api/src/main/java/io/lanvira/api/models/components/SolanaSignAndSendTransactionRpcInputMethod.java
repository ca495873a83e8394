/*
 * Types the single method string "signAndSendTransaction"; Jackson writes
 * SIGN_AND_SEND_TRANSACTION as that string through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignAndSendTransactionRpcInputMethod {
    SIGN_AND_SEND_TRANSACTION("signAndSendTransaction");

    @JsonValue
    private final String value;

    private SolanaSignAndSendTransactionRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly, so "signAndSendTransaction" yields the constant, while "signTransaction" or
     * null yield empty. PolicyMethod carries the same string as a separate type, so values cannot
     * be assigned from one type to the other.
     */
    public static Optional<SolanaSignAndSendTransactionRpcInputMethod> fromValue(String value) {
        for (SolanaSignAndSendTransactionRpcInputMethod o : SolanaSignAndSendTransactionRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
