/*
 * A four-valued status enum whose constants Jackson writes as lower-case snake strings, such as
 * "execution_reverted", through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum Status {
    BROADCASTED("broadcasted"),
    CONFIRMED("confirmed"),
    EXECUTION_REVERTED("execution_reverted"),
    FAILED("failed");

    @JsonValue
    private final String value;

    private Status(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Checks the constants in declaration order for an exact match: "confirmed" gives CONFIRMED,
     * while "Confirmed" or null give empty.
     */
    public static Optional<Status> fromValue(String value) {
        for (Status o : Status.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
