/*
 * Enumerates the supported chains, each written by Jackson as its lowercase wire string through
 * the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum BalanceChainType {
    ETHEREUM("ethereum"),
    ARBITRUM("arbitrum"),
    BASE("base"),
    LINEA("linea"),
    OPTIMISM("optimism"),
    SOLANA("solana"),
    ZKSYNC_ERA("zksync_era")
    ;
    
    @JsonValue
    private final String value;
    
    private BalanceChainType(String value) {
        this.value = value;
    }
    
    public String value() {
        return value;
    }
        
    /**
     * Scans values() for an exact, case-sensitive match: fromValue("base") gives BASE, while
     * "Base", an unknown string or null give Optional.empty().
     */
    public static Optional<BalanceChainType> fromValue(String value) {
        for (BalanceChainType e : values()) {
            if (Objects.deepEquals(e.value, value)) {
                return Optional.of(e);
            }
        }
        return Optional.empty();
    }
}
