/*
 * Maps the one signature-encoding wire string to an enum constant and back; fromValue returns
 * empty for any string it does not know.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The encoding of the signature
 */
public enum WalletRawSignEncoding {
    HEX("hex");

    @JsonValue
    private final String value;

    WalletRawSignEncoding(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "hex" yields HEX while "HEX" or null yields empty.
     */
    public static Optional<WalletRawSignEncoding> fromValue(String value) {
        for (WalletRawSignEncoding o: WalletRawSignEncoding.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
