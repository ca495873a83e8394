/*
 * Single-constant enum whose wire form is "personal_sign". It is a separate type from
 * EthereumPersonalSignRpcInputMethod, which uses the same string. Jackson maps it through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumPersonalSignRpcResponseMethod {
    PERSONAL_SIGN("personal_sign");

    @JsonValue
    private final String value;

    private EthereumPersonalSignRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns PERSONAL_SIGN only for exactly "personal_sign"; null or any other text gives empty.
     */
    public static Optional<EthereumPersonalSignRpcResponseMethod> fromValue(String value) {
        for (EthereumPersonalSignRpcResponseMethod o : EthereumPersonalSignRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
