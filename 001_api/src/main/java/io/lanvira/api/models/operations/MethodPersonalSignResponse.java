/*
 * Names the single method value in this response, which Jackson reads and writes as
 * "personal_sign" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodPersonalSignResponse {
    PERSONAL_SIGN("personal_sign");

    @JsonValue
    private final String value;

    MethodPersonalSignResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "personal_sign" gives PERSONAL_SIGN, and "Personal_Sign", null
     * or any other string gives an empty Optional.
     */
    public static Optional<MethodPersonalSignResponse> fromValue(String value) {
        for (MethodPersonalSignResponse o: MethodPersonalSignResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
