/*
 * Lists the two policy outcomes, whose uppercase wire strings equal the constant names.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyAction {
    ALLOW("ALLOW"),
    DENY("DENY");

    @JsonValue
    private final String value;

    private PolicyAction(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "DENY" finds DENY, but "deny" or null gives an empty Optional.
     */
    public static Optional<PolicyAction> fromValue(String value) {
        for (PolicyAction o : PolicyAction.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
