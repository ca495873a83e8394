/*
 * Holds the single Telegram account type, serialized and parsed by Jackson as "telegram" through
 * the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTelegramType {
    TELEGRAM("telegram");

    @JsonValue
    private final String value;

    private LinkedAccountTelegramType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input with "telegram" by Objects.deepEquals; null or any other text gives
     * empty.
     */
    public static Optional<LinkedAccountTelegramType> fromValue(String value) {
        for (LinkedAccountTelegramType o : LinkedAccountTelegramType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
