/*
 * Single-constant enum for the "custom_auth" type tag; @JsonValue makes Jackson write the wire
 * string rather than the constant name.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TypeCustomAuth {
    CUSTOM_AUTH("custom_auth");

    @JsonValue
    private final String value;

    TypeCustomAuth(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over values(); null or any other text gives an empty Optional.
     */
    public static Optional<TypeCustomAuth> fromValue(String value) {
        for (TypeCustomAuth o: TypeCustomAuth.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
