/*
 * Single-constant enum mapping GOOGLE_OAUTH to "google_oauth". Jackson writes the annotated value
 * field in place of the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountGoogleOauthType {
    GOOGLE_OAUTH("google_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountGoogleOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison. Null or unmatched input returns Optional.empty, never an
     * exception.
     */
    public static Optional<LinkedAccountGoogleOauthType> fromValue(String value) {
        for (LinkedAccountGoogleOauthType o : LinkedAccountGoogleOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
