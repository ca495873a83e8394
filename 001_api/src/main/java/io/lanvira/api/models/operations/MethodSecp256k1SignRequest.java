/*
 * Names the single allowed value of this request method field, which Jackson writes as
 * "secp256k1_sign" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodSecp256k1SignRequest {
    SECP256K1_SIGN("secp256k1_sign");

    @JsonValue
    private final String value;

    MethodSecp256k1SignRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "secp256k1_sign" yields SECP256K1_SIGN, while null or
     * any other string yields an empty Optional.
     */
    public static Optional<MethodSecp256k1SignRequest> fromValue(String value) {
        for (MethodSecp256k1SignRequest o: MethodSecp256k1SignRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
