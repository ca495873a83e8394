/*
 * Single-constant enum mapping GITHUB_OAUTH to the wire string "github_oauth". Jackson serializes
 * it through the annotated value field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountGithubInputType {
    GITHUB_OAUTH("github_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountGithubInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan of the constants. Null or non-matching input gives Optional.empty, never
     * an exception.
     */
    public static Optional<LinkedAccountGithubInputType> fromValue(String value) {
        for (LinkedAccountGithubInputType o : LinkedAccountGithubInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
