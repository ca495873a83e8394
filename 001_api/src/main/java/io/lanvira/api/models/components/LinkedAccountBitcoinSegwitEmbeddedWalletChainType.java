/*
 * Single-constant set for this chain type; Jackson writes it as the hyphenated string
 * "bitcoin-segwit" through @JsonValue on the value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountBitcoinSegwitEmbeddedWalletChainType {
    BITCOIN_SEGWIT("bitcoin-segwit");

    @JsonValue
    private final String value;

    private LinkedAccountBitcoinSegwitEmbeddedWalletChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact, so "bitcoin_segwit" with an underscore, a different case, or null all
     * return Optional.empty().
     */
    public static Optional<LinkedAccountBitcoinSegwitEmbeddedWalletChainType> fromValue(String value) {
        for (LinkedAccountBitcoinSegwitEmbeddedWalletChainType o : LinkedAccountBitcoinSegwitEmbeddedWalletChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
