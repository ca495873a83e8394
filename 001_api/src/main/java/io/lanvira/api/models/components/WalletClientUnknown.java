/*
 * Single-constant enum that Jackson writes as the string "unknown".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum WalletClientUnknown {
    UNKNOWN("unknown");

    @JsonValue
    private final String value;

    private WalletClientUnknown(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact-match lookup; because the one value is non-null, a null or differently cased input
     * returns an empty Optional.
     */
    public static Optional<WalletClientUnknown> fromValue(String value) {
        for (WalletClientUnknown o : WalletClientUnknown.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
