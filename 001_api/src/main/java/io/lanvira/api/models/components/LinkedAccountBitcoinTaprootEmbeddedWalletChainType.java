/*
 * Single-constant enum tying BITCOIN_TAPROOT to the wire string "bitcoin-taproot". That string
 * uses a hyphen, not an underscore. Jackson writes the constant as the string held in the
 * annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountBitcoinTaprootEmbeddedWalletChainType {
    BITCOIN_TAPROOT("bitcoin-taproot");

    @JsonValue
    private final String value;

    private LinkedAccountBitcoinTaprootEmbeddedWalletChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over the constants. Null or any other string gives
     * Optional.empty, not an exception.
     */
    public static Optional<LinkedAccountBitcoinTaprootEmbeddedWalletChainType> fromValue(String value) {
        for (LinkedAccountBitcoinTaprootEmbeddedWalletChainType o : LinkedAccountBitcoinTaprootEmbeddedWalletChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
