/*
 * Names the single method value in this response, which Jackson reads and writes as "signMessage"
 * through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignMessageResponse {
    SIGN_MESSAGE("signMessage");

    @JsonValue
    private final String value;

    MethodSignMessageResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "signMessage" gives SIGN_MESSAGE, and "signmessage", null or
     * any other string gives an empty Optional.
     */
    public static Optional<MethodSignMessageResponse> fromValue(String value) {
        for (MethodSignMessageResponse o: MethodSignMessageResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
