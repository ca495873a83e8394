/*
 * Single-constant enum whose only value, WALLET, is sent as the plain string "wallet". Jackson
 * writes that annotated value field rather than the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountEthereumEmbeddedWalletType {
    WALLET("wallet");

    @JsonValue
    private final String value;

    private LinkedAccountEthereumEmbeddedWalletType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string comparison against each constant. Null or unknown input gives Optional.empty,
     * not an exception.
     */
    public static Optional<LinkedAccountEthereumEmbeddedWalletType> fromValue(String value) {
        for (LinkedAccountEthereumEmbeddedWalletType o : LinkedAccountEthereumEmbeddedWalletType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
