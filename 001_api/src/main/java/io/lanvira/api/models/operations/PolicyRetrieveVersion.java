/*
 * Enum with the single policy schema version for retrieval, serialized as the string held in value
 * and looked up again through fromValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The versioned schema of the policy.
 */
public enum PolicyRetrieveVersion {
    ONE_0("1.0");

    @JsonValue
    private final String value;

    PolicyRetrieveVersion(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose string equals the input exactly; "1.0" gives ONE_0, anything
     * else, null included, gives an empty Optional.
     */
    public static Optional<PolicyRetrieveVersion> fromValue(String value) {
        for (PolicyRetrieveVersion o: PolicyRetrieveVersion.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
