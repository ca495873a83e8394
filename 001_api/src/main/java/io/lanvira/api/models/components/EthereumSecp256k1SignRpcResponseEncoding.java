/*
 * Single-constant enum for "hex". It is its own type, distinct from the other enums holding "hex",
 * so they cannot be swapped at compile time despite sharing the same @JsonValue string.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSecp256k1SignRpcResponseEncoding {
    HEX("hex");

    @JsonValue
    private final String value;

    private EthereumSecp256k1SignRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact string "hex" matches; anything else, null included, gives empty.
     */
    public static Optional<EthereumSecp256k1SignRpcResponseEncoding> fromValue(String value) {
        for (EthereumSecp256k1SignRpcResponseEncoding o : EthereumSecp256k1SignRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
