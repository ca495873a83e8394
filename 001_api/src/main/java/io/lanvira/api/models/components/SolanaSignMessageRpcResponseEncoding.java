/*
 * Types the one encoding string "base64"; Jackson writes BASE64 as that string through the
 * @JsonValue field. The input encoding enum uses the same text but is a distinct type.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignMessageRpcResponseEncoding {
    BASE64("base64");

    @JsonValue
    private final String value;

    private SolanaSignMessageRpcResponseEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly; any other value, null included, yields empty.
     */
    public static Optional<SolanaSignMessageRpcResponseEncoding> fromValue(String value) {
        for (SolanaSignMessageRpcResponseEncoding o : SolanaSignMessageRpcResponseEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
