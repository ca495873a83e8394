/*
 * Lists the policy schema versions, here the single constant ONE_0, which is written to JSON as
 * its string "1.0", and maps that string back to a constant.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The versioned schema of the policy.
 */
public enum Version {
    ONE_0("1.0");

    @JsonValue
    private final String value;

    Version(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only; null or "1.00" gives an empty Optional.
     */
    public static Optional<Version> fromValue(String value) {
        for (Version o: Version.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
