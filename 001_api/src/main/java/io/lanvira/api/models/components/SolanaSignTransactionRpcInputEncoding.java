/*
 * Types the single encoding string "base64"; Jackson writes BASE64 as that string through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignTransactionRpcInputEncoding {
    BASE64("base64");

    @JsonValue
    private final String value;

    private SolanaSignTransactionRpcInputEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the one constant for an exact match: "base64" gives BASE64, while "BASE64", "hex" or
     * null give empty.
     */
    public static Optional<SolanaSignTransactionRpcInputEncoding> fromValue(String value) {
        for (SolanaSignTransactionRpcInputEncoding o : SolanaSignTransactionRpcInputEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
