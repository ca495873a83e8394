/*
 * Single-constant enum with its own type for the value "hex", separate from EncodingHex. The two
 * cannot be passed for one another, even though both serialize to "hex" through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumPersonalSignRpcInputEncodingHex {
    HEX("hex");

    @JsonValue
    private final String value;

    private EthereumPersonalSignRpcInputEncodingHex(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only "hex" matches; "HEX" or null gives empty.
     */
    public static Optional<EthereumPersonalSignRpcInputEncodingHex> fromValue(String value) {
        for (EthereumPersonalSignRpcInputEncodingHex o : EthereumPersonalSignRpcInputEncodingHex.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
