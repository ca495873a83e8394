/*
 * Single-constant enum mapping SECP256K1_SIGN to "secp256k1_sign". That is the same string as
 * EthereumSecp256k1SignRpcInputMethod, but this is a separate type. Jackson reads and writes it
 * via @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSecp256k1SignRpcResponseMethod {
    SECP256K1_SIGN("secp256k1_sign");

    @JsonValue
    private final String value;

    private EthereumSecp256k1SignRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup; any other string or null gives Optional.empty().
     */
    public static Optional<EthereumSecp256k1SignRpcResponseMethod> fromValue(String value) {
        for (EthereumSecp256k1SignRpcResponseMethod o : EthereumSecp256k1SignRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
