/*
 * Holds the single Twitter input type; through the @JsonValue field, Jackson writes and reads the
 * constant as "twitter_oauth".
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTwitterInputType {
    TWITTER_OAUTH("twitter_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountTwitterInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "twitter_oauth"; null or the constant name
     * "TWITTER_OAUTH" gives an empty Optional.
     */
    public static Optional<LinkedAccountTwitterInputType> fromValue(String value) {
        for (LinkedAccountTwitterInputType o : LinkedAccountTwitterInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
