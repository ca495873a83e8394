/*
 * Types the single encoding string "base64"; Jackson writes BASE64 as that string through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignMessageRpcInputEncoding {
    BASE64("base64");

    @JsonValue
    private final String value;

    private SolanaSignMessageRpcInputEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison over the one constant: "base64" matches, while "Base64",
     * "base64 " with a trailing space, or null return empty.
     */
    public static Optional<SolanaSignMessageRpcInputEncoding> fromValue(String value) {
        for (SolanaSignMessageRpcInputEncoding o : SolanaSignMessageRpcInputEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
