/*
 * Holds the single TikTok input type; through the @JsonValue field, Jackson writes and reads the
 * constant as "tiktok_oauth".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTiktokInputType {
    TIKTOK_OAUTH("tiktok_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountTiktokInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "tiktok_oauth"; null or the constant name "TIKTOK_OAUTH"
     * gives an empty Optional.
     */
    public static Optional<LinkedAccountTiktokInputType> fromValue(String value) {
        for (LinkedAccountTiktokInputType o : LinkedAccountTiktokInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
