/*
 * Single-constant enum whose only value, CONTRACT, travels on the wire as "contract". Jackson
 * serializes and deserializes it by that string via the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Ethereum7702AuthorizationConditionField {
    CONTRACT("contract");

    @JsonValue
    private final String value;

    private Ethereum7702AuthorizationConditionField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan of values(); anything but exactly "contract", including null, returns
     * empty.
     */
    public static Optional<Ethereum7702AuthorizationConditionField> fromValue(String value) {
        for (Ethereum7702AuthorizationConditionField o : Ethereum7702AuthorizationConditionField.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
