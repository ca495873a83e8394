/*
 * Single-constant enum whose JSON form is the lowercase string "hex".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncodingHexRequest {
    HEX("hex");

    @JsonValue
    private final String value;

    EncodingHexRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly only, so "HEX" or null yields an empty Optional and never an exception.
     */
    public static Optional<EncodingHexRequest> fromValue(String value) {
        for (EncodingHexRequest o: EncodingHexRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
