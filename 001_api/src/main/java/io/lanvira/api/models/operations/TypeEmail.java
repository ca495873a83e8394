/*
 * Single-constant enum for the "email" type tag; @JsonValue makes Jackson write the wire string,
 * not the constant name.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TypeEmail {
    EMAIL("email");

    @JsonValue
    private final String value;

    TypeEmail(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan over values(); null or an unknown string returns an empty Optional,
     * never an exception.
     */
    public static Optional<TypeEmail> fromValue(String value) {
        for (TypeEmail o: TypeEmail.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
