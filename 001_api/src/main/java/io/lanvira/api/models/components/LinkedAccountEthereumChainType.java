/*
 * Single-constant enum mapping ETHEREUM to the wire string "ethereum". Jackson writes the
 * annotated value field instead of the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountEthereumChainType {
    ETHEREUM("ethereum");

    @JsonValue
    private final String value;

    private LinkedAccountEthereumChainType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Null or any other string returns Optional.empty rather than
     * throwing.
     */
    public static Optional<LinkedAccountEthereumChainType> fromValue(String value) {
        for (LinkedAccountEthereumChainType o : LinkedAccountEthereumChainType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
