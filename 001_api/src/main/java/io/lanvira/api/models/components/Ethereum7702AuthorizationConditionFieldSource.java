/*
 * Single-constant enum whose value ETHEREUM_7702_AUTHORIZATION is written and read by Jackson
 * through the @JsonValue field. On the wire it appears as the lowercase string
 * "ethereum_7702_authorization", not as the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Ethereum7702AuthorizationConditionFieldSource {
    ETHEREUM_7702_AUTHORIZATION("ethereum_7702_authorization");

    @JsonValue
    private final String value;

    private Ethereum7702AuthorizationConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the exact lowercase string. The constant's own name
     * "ETHEREUM_7702_AUTHORIZATION" returns empty, as does null.
     */
    public static Optional<Ethereum7702AuthorizationConditionFieldSource> fromValue(String value) {
        for (Ethereum7702AuthorizationConditionFieldSource o : Ethereum7702AuthorizationConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
