/*
 * Lists the chains a transactions query can target, each tied to the lowercase string used on the
 * wire.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * Chain to query
 */
public enum WalletTransactionsChain {
    ETHEREUM("ethereum"),
    ARBITRUM("arbitrum"),
    BASE("base"),
    LINEA("linea"),
    OPTIMISM("optimism"),
    SOLANA("solana"),
    ZKSYNC_ERA("zksync_era");

    /**
     * Jackson writes each constant as this string instead of its enum name.
     */
    @JsonValue
    private final String value;

    WalletTransactionsChain(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match in declaration order: "zksync_era" gives ZKSYNC_ERA, while
     * "zkSync_era" or null gives empty.
     */
    public static Optional<WalletTransactionsChain> fromValue(String value) {
        for (WalletTransactionsChain o: WalletTransactionsChain.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
