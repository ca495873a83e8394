/*
 * Holds the single Telegram input type; through the @JsonValue field, Jackson writes and reads the
 * constant as "telegram".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTelegramInputType {
    TELEGRAM("telegram");

    @JsonValue
    private final String value;

    private LinkedAccountTelegramInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "telegram" finds TELEGRAM, while "Telegram" or null gives an
     * empty Optional.
     */
    public static Optional<LinkedAccountTelegramInputType> fromValue(String value) {
        for (LinkedAccountTelegramInputType o : LinkedAccountTelegramInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
