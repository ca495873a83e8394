/*
 * Types the single encoding string "base64"; Jackson writes BASE64 as that string through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignAndSendTransactionRpcInputEncoding {
    BASE64("base64");

    @JsonValue
    private final String value;

    private SolanaSignAndSendTransactionRpcInputEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "base64" gives BASE64, while "BASE64", "hex" or null give empty. The other
     * base64 enums use the same string but are distinct types.
     */
    public static Optional<SolanaSignAndSendTransactionRpcInputEncoding> fromValue(String value) {
        for (SolanaSignAndSendTransactionRpcInputEncoding o : SolanaSignAndSendTransactionRpcInputEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
