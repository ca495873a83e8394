/*
 * Maps each asset constant to its lowercase wire string. Jackson writes and reads that string
 * through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Asset {
    USDC("usdc"),
    USDT("usdt"),
    ETH("eth"),
    POL("pol"),
    SOL("sol");

    @JsonValue
    private final String value;

    private Asset(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "eth" gives ETH, while "ETH" or null gives empty.
     */
    public static Optional<Asset> fromValue(String value) {
        for (Asset o : Asset.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
