/*
 * Two-constant enum whose JSON form is its value string, either "lanvira" or "unknown".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum WalletClientType {
    LANVIRA("lanvira"),
    UNKNOWN("unknown");

    @JsonValue
    private final String value;

    private WalletClientType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose value equals the input exactly; any other string, including
     * "LANVIRA" or null, yields empty.
     */
    public static Optional<WalletClientType> fromValue(String value) {
        for (WalletClientType o : WalletClientType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
