/*
 * Single-constant set for the response encoding; Jackson writes it as the string "rlp" through
 * @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSignTransactionRpcResponseEncoding {
    RLP("rlp");

    @JsonValue
    private final String value;

    private EthereumSignTransactionRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match; any other string, including null, gives Optional.empty().
     */
    public static Optional<EthereumSignTransactionRpcResponseEncoding> fromValue(String value) {
        for (EthereumSignTransactionRpcResponseEncoding o : EthereumSignTransactionRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
