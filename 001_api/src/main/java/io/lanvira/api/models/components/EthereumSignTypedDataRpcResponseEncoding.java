/*
 * Single-constant set for the typed-data response encoding; Jackson writes it as "hex" through
 * @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSignTypedDataRpcResponseEncoding {
    HEX("hex");

    @JsonValue
    private final String value;

    private EthereumSignTypedDataRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact, case-sensitive "hex" matches; anything else, including null, gives
     * Optional.empty().
     */
    public static Optional<EthereumSignTypedDataRpcResponseEncoding> fromValue(String value) {
        for (EthereumSignTypedDataRpcResponseEncoding o : EthereumSignTypedDataRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
