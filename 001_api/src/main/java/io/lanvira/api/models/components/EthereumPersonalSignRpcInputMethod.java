/*
 * Single-constant enum fixing the method string "personal_sign". Jackson writes and reads that
 * string via the @JsonValue field, rather than the constant name PERSONAL_SIGN.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumPersonalSignRpcInputMethod {
    PERSONAL_SIGN("personal_sign");

    @JsonValue
    private final String value;

    private EthereumPersonalSignRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "personal_sign" gives PERSONAL_SIGN, while any other string or null gives
     * empty.
     */
    public static Optional<EthereumPersonalSignRpcInputMethod> fromValue(String value) {
        for (EthereumPersonalSignRpcInputMethod o : EthereumPersonalSignRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
