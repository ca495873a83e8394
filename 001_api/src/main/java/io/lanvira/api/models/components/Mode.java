/*
 * Lists two modes whose wire strings are hyphenated, "login-or-sign-up" and "no-signup", and
 * Jackson maps them through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Mode {
    LOGIN_OR_SIGN_UP("login-or-sign-up"),
    NO_SIGNUP("no-signup");

    @JsonValue
    private final String value;

    private Mode(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Needs the exact hyphenated string; the constant name "NO_SIGNUP" or null gives empty.
     */
    public static Optional<Mode> fromValue(String value) {
        for (Mode o : Mode.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
