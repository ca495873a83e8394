/*
 * Enum with the single chain type value for policy update, serialized as the string in value and
 * matched back through fromValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyUpdateChainTypeEthereum {
    ETHEREUM("ethereum");

    @JsonValue
    private final String value;

    PolicyUpdateChainTypeEthereum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison over all constants; "ethereum" gives ETHEREUM, other text
     * or null give an empty Optional.
     */
    public static Optional<PolicyUpdateChainTypeEthereum> fromValue(String value) {
        for (PolicyUpdateChainTypeEthereum o: PolicyUpdateChainTypeEthereum.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
