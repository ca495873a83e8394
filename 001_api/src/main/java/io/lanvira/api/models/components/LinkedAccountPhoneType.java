/*
 * Single-constant enum mapping PHONE to "phone". Jackson serializes it through the annotated value
 * field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountPhoneType {
    PHONE("phone");

    @JsonValue
    private final String value;

    private LinkedAccountPhoneType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string match only. Null or any other value gives Optional.empty rather than an
     * exception.
     */
    public static Optional<LinkedAccountPhoneType> fromValue(String value) {
        for (LinkedAccountPhoneType o : LinkedAccountPhoneType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
