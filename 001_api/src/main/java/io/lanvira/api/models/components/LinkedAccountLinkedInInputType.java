/*
 * Single-constant enum mapping LINKEDIN_OAUTH to the all-lowercase wire string "linkedin_oauth".
 * Jackson serializes it through the annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountLinkedInInputType {
    LINKEDIN_OAUTH("linkedin_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountLinkedInInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact lookup. Null or unrecognised strings give Optional.empty rather than
     * throwing.
     */
    public static Optional<LinkedAccountLinkedInInputType> fromValue(String value) {
        for (LinkedAccountLinkedInInputType o : LinkedAccountLinkedInInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
