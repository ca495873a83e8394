/*
 * Single-constant enum mapping GOOGLE_OAUTH to the wire string "google_oauth". Jackson serializes
 * the constant as its annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountGoogleInputType {
    GOOGLE_OAUTH("google_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountGoogleInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup over the constants. Null or any other string yields Optional.empty
     * instead of failing.
     */
    public static Optional<LinkedAccountGoogleInputType> fromValue(String value) {
        for (LinkedAccountGoogleInputType o : LinkedAccountGoogleInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
