/*
 * Single-constant enum for the "transfer_sent" type tag; @JsonValue makes Jackson write that
 * string instead of the constant name.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TypeTransferSent {
    TRANSFER_SENT("transfer_sent");

    @JsonValue
    private final String value;

    TypeTransferSent(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan; because the stored value is never null, a null argument returns an
     * empty Optional.
     */
    public static Optional<TypeTransferSent> fromValue(String value) {
        for (TypeTransferSent o: TypeTransferSent.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
