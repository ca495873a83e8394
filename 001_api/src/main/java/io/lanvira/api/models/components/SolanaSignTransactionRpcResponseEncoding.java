/*
 * Types the single encoding string "base64"; Jackson writes BASE64 as that string through the
 * @JsonValue field. It is a type distinct from the other base64 enums.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignTransactionRpcResponseEncoding {
    BASE64("base64");

    @JsonValue
    private final String value;

    private SolanaSignTransactionRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns BASE64 only for exactly "base64"; other strings and null give empty.
     */
    public static Optional<SolanaSignTransactionRpcResponseEncoding> fromValue(String value) {
        for (SolanaSignTransactionRpcResponseEncoding o : SolanaSignTransactionRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
