/*
 * Types the single value "totp", which Jackson writes for TOTP through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TotpMfaMethodType {
    TOTP("totp");

    @JsonValue
    private final String value;

    private TotpMfaMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns TOTP only for exactly "totp"; "TOTP", "sms" or null give empty.
     */
    public static Optional<TotpMfaMethodType> fromValue(String value) {
        for (TotpMfaMethodType o : TotpMfaMethodType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
