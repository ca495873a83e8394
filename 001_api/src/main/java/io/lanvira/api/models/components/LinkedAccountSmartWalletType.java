package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * Single-constant enum mapping SMART_WALLET to the wire string "smart_wallet". It is used as the
 * type discriminator field of LinkedAccountSmartWallet.
 */
public enum LinkedAccountSmartWalletType {
    SMART_WALLET("smart_wallet");

    @JsonValue
    private final String value;

    private LinkedAccountSmartWalletType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact lookup. Null or unknown input gives Optional.empty, never an exception.
     */
    public static Optional<LinkedAccountSmartWalletType> fromValue(String value) {
        for (LinkedAccountSmartWalletType o : LinkedAccountSmartWalletType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
