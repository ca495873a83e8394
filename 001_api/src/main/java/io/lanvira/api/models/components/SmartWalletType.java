/*
 * Names six smart wallet types and the lowercase or snake_case strings Jackson writes for them
 * through @JsonValue. fromValue maps a string back to its constant.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SmartWalletType {
    SAFE("safe"),
    KERNEL("kernel"),
    BICONOMY("biconomy"),
    LIGHT_ACCOUNT("light_account"),
    COINBASE_SMART_WALLET("coinbase_smart_wallet"),
    THIRDWEB("thirdweb");

    @JsonValue
    private final String value;

    private SmartWalletType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static Optional<SmartWalletType> fromValue(String value)  {
        for (SmartWalletType o: SmartWalletType.values()) {
            // The match is exact, so "light_account" finds LIGHT_ACCOUNT while "light-account"
            // gives empty.
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
}
}
