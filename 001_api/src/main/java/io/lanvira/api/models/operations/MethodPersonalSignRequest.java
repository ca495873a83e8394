/*
 * Names the single allowed value of this request method field, which Jackson writes as
 * "personal_sign" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodPersonalSignRequest {
    PERSONAL_SIGN("personal_sign");

    @JsonValue
    private final String value;

    MethodPersonalSignRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "personal_sign" yields PERSONAL_SIGN, while null or
     * any other string yields an empty Optional.
     */
    public static Optional<MethodPersonalSignRequest> fromValue(String value) {
        for (MethodPersonalSignRequest o: MethodPersonalSignRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
