/*
 * Holds the single Twitter OAuth type, whose wire string "twitter_oauth" equals that of the
 * Twitter input type enum; Jackson maps it through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTwitterOauthType {
    TWITTER_OAUTH("twitter_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountTwitterOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants; only the exact string "twitter_oauth" matches, and null or anything
     * else gives empty.
     */
    public static Optional<LinkedAccountTwitterOauthType> fromValue(String value) {
        for (LinkedAccountTwitterOauthType o : LinkedAccountTwitterOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
