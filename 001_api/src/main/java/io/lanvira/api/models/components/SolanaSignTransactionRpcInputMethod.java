/*
 * Types the single method string "signTransaction"; Jackson writes SIGN_TRANSACTION as that string
 * through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignTransactionRpcInputMethod {
    SIGN_TRANSACTION("signTransaction");

    @JsonValue
    private final String value;

    private SolanaSignTransactionRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares exactly, with no prefix or suffix matching: "signTransaction" matches, but
     * "signAndSendTransaction", "eth_signTransaction" or null give empty.
     */
    public static Optional<SolanaSignTransactionRpcInputMethod> fromValue(String value) {
        for (SolanaSignTransactionRpcInputMethod o : SolanaSignTransactionRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
