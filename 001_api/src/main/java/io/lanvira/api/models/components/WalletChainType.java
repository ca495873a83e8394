/*
 * Maps each supported chain to the lowercase string used on the wire, which Jackson writes through
 * @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The wallet chain type
 */
public enum WalletChainType {
    SOLANA("solana"),
    ETHEREUM("ethereum"),
    COSMOS("cosmos"),
    STELLAR("stellar"),
    SUI("sui"),
    TRON("tron"),
    BITCOIN_SEGWIT("bitcoin-segwit"),
    NEAR("near"),
    SPARK("spark"),
    TON("ton"),
    STARKNET("starknet"),
    MOVEMENT("movement");

    @JsonValue
    private final String value;

    private WalletChainType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Linear scan on the wire string, case-sensitive: "bitcoin-segwit" gives BITCOIN_SEGWIT, while
     * "BITCOIN_SEGWIT", null or an unknown name give Optional.empty() instead of throwing.
     */
    public static Optional<WalletChainType> fromValue(String value) {
        for (WalletChainType o : WalletChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
