/*
 * Single-constant enum whose JSON form is the uppercase string "HPKE".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The type of encryption to use.
 */
public enum EncryptionTypeRequest {
    HPKE("HPKE");

    @JsonValue
    private final String value;

    EncryptionTypeRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares case-sensitively, so "hpke" or null yields empty, and callers must handle that case
     * themselves.
     */
    public static Optional<EncryptionTypeRequest> fromValue(String value) {
        for (EncryptionTypeRequest o: EncryptionTypeRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
