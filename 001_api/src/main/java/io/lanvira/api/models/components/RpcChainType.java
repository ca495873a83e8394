/*
 * Pairs each chain type with its JSON string, "ethereum" or "solana". Jackson writes that string
 * through @JsonValue, and fromValue maps it back.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum RpcChainType {
    ETHEREUM("ethereum"),
    SOLANA("solana");

    @JsonValue
    private final String value;

    private RpcChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static Optional<RpcChainType> fromValue(String value)  {
        for (RpcChainType o: RpcChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        // Returned for null or for any string not listed, such as "Ethereum".
        return Optional.empty();
    }
}
