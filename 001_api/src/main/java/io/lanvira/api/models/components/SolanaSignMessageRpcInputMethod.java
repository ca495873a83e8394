/*
 * Types the single method string "signMessage"; Jackson writes SIGN_MESSAGE as that string through
 * @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignMessageRpcInputMethod {
    SIGN_MESSAGE("signMessage");

    @JsonValue
    private final String value;

    private SolanaSignMessageRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns SIGN_MESSAGE only for exactly "signMessage"; "signmessage", "signTransaction" or
     * null give empty, so callers must handle the empty Optional.
     */
    public static Optional<SolanaSignMessageRpcInputMethod> fromValue(String value) {
        for (SolanaSignMessageRpcInputMethod o : SolanaSignMessageRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
