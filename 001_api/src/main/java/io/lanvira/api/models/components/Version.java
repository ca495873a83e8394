/*
 * Maps the one version string "1.0" to V1_0, and Jackson writes the constant as that string.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Version {
    V1_0("1.0");

    @JsonValue
    private final String value;

    private Version(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively, so null or "1" returns an empty Optional and never
     * throws.
     */
    public static Optional<Version> fromValue(String value) {
        for (Version o : Version.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
