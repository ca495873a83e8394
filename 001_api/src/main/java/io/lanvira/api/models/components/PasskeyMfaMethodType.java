/*
 * Holds the single passkey MFA method type; through the @JsonValue field, Jackson writes and reads
 * the constant as "passkey".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PasskeyMfaMethodType {
    PASSKEY("passkey");

    @JsonValue
    private final String value;

    private PasskeyMfaMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "passkey" finds PASSKEY, while "Passkey" or null gives empty.
     */
    public static Optional<PasskeyMfaMethodType> fromValue(String value) {
        for (PasskeyMfaMethodType o : PasskeyMfaMethodType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
