/*
 * Seven chain constants, each of which Jackson writes as its lower-case string through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TransactionChainType {
    ETHEREUM("ethereum"),
    ARBITRUM("arbitrum"),
    BASE("base"),
    LINEA("linea"),
    OPTIMISM("optimism"),
    SOLANA("solana"),
    ZKSYNC_ERA("zksync_era");

    @JsonValue
    private final String value;

    private TransactionChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * A linear scan in declaration order with exact matching: "zksync_era" gives ZKSYNC_ERA, while
     * "zksync-era", "Solana" or null give empty.
     */
    public static Optional<TransactionChainType> fromValue(String value) {
        for (TransactionChainType o : TransactionChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
