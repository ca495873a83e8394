/*
 * Types the single value "sms", which Jackson writes for SMS through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SmsMfaMethodType {
    SMS("sms");

    @JsonValue
    private final String value;

    private SmsMfaMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns SMS only for exactly "sms"; any other string, including "SMS", yields empty, and so
     * does null.
     */
    public static Optional<SmsMfaMethodType> fromValue(String value) {
        for (SmsMfaMethodType o : SmsMfaMethodType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
