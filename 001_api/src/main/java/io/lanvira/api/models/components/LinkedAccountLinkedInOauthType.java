/*
 * Single-constant enum mapping LINKEDIN_OAUTH to "linkedin_oauth". Jackson writes the annotated
 * value field in place of the Java constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountLinkedInOauthType {
    LINKEDIN_OAUTH("linkedin_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountLinkedInOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match over the constants. Null or any other string returns Optional.empty instead of
     * failing.
     */
    public static Optional<LinkedAccountLinkedInOauthType> fromValue(String value) {
        for (LinkedAccountLinkedInOauthType o : LinkedAccountLinkedInOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
