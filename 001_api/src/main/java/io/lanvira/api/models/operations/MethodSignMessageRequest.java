/*
 * Names the single allowed value of this request method field, which Jackson writes as
 * "signMessage" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSignMessageRequest {
    SIGN_MESSAGE("signMessage");

    @JsonValue
    private final String value;

    MethodSignMessageRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "signMessage" yields SIGN_MESSAGE, while null or any
     * other string yields an empty Optional.
     */
    public static Optional<MethodSignMessageRequest> fromValue(String value) {
        for (MethodSignMessageRequest o: MethodSignMessageRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
