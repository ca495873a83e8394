/*
 * Types the single method string "signMessage"; Jackson writes SIGN_MESSAGE as that string through
 * @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignMessageRpcResponseMethod {
    SIGN_MESSAGE("signMessage");

    @JsonValue
    private final String value;

    private SolanaSignMessageRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Objects.deepEquals gives an exact, case-sensitive match, so "signMessage" yields
     * SIGN_MESSAGE, while "SignMessage" or null yield empty.
     */
    public static Optional<SolanaSignMessageRpcResponseMethod> fromValue(String value) {
        for (SolanaSignMessageRpcResponseMethod o : SolanaSignMessageRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
