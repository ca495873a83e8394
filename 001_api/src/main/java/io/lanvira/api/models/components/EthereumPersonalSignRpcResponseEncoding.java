/*
 * Single-constant enum for "hex". It is a distinct type from
 * EthereumPersonalSignRpcInputEncodingHex, even though both read and write the same string through
 * @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumPersonalSignRpcResponseEncoding {
    HEX("hex");

    @JsonValue
    private final String value;

    private EthereumPersonalSignRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on "hex"; other casings and null return Optional.empty().
     */
    public static Optional<EthereumPersonalSignRpcResponseEncoding> fromValue(String value) {
        for (EthereumPersonalSignRpcResponseEncoding o : EthereumPersonalSignRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
