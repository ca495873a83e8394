/*
 * Single-constant enum for the "transfer_received" type tag; @JsonValue makes Jackson write that
 * string instead of the constant name.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TypeTransferReceived {
    TRANSFER_RECEIVED("transfer_received");

    @JsonValue
    private final String value;

    TypeTransferReceived(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match against the one stored string; null or different casing gives an empty Optional.
     */
    public static Optional<TypeTransferReceived> fromValue(String value) {
        for (TypeTransferReceived o: TypeTransferReceived.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
