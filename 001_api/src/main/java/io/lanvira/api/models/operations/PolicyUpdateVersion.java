/*
 * Enum with the single policy schema version for update, serialized as its value string and parsed
 * back by fromValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The versioned schema of the policy.
 */
public enum PolicyUpdateVersion {
    ONE_0("1.0");

    @JsonValue
    private final String value;

    PolicyUpdateVersion(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string match: "1.0" gives ONE_0, while "1", "1.00" or null give an empty Optional.
     */
    public static Optional<PolicyUpdateVersion> fromValue(String value) {
        for (PolicyUpdateVersion o: PolicyUpdateVersion.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
