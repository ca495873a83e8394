/*
 * Names the single allowed chain type for this policy variant, which Jackson writes as "ethereum"
 * through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyCreateChainTypeEthereum {
    ETHEREUM("ethereum");

    @JsonValue
    private final String value;

    PolicyCreateChainTypeEthereum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "ethereum" yields ETHEREUM, while "Ethereum", null or
     * any other string yields an empty Optional.
     */
    public static Optional<PolicyCreateChainTypeEthereum> fromValue(String value) {
        for (PolicyCreateChainTypeEthereum o: PolicyCreateChainTypeEthereum.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
