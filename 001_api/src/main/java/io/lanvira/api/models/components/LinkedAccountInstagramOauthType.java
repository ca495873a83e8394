/*
 * Single-constant enum mapping INSTAGRAM_OAUTH to "instagram_oauth". Jackson writes the constant
 * as the string in its annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountInstagramOauthType {
    INSTAGRAM_OAUTH("instagram_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountInstagramOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan of the constants. Null or any non-matching string returns Optional.empty
     * rather than an exception.
     */
    public static Optional<LinkedAccountInstagramOauthType> fromValue(String value) {
        for (LinkedAccountInstagramOauthType o : LinkedAccountInstagramOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
