/*
 * Single-constant enum written as "HPKE"; it is a distinct type from EncryptionTypeRequest even
 * though the value is the same.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncryptionTypeResponse {
    HPKE("HPKE");

    @JsonValue
    private final String value;

    EncryptionTypeResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup, so anything but "HPKE" gives an empty Optional.
     */
    public static Optional<EncryptionTypeResponse> fromValue(String value) {
        for (EncryptionTypeResponse o: EncryptionTypeResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
