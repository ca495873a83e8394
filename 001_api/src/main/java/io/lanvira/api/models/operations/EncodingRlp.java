/*
 * Single-constant enum that Jackson writes as "rlp" through the annotated value field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EncodingRlp {
    RLP("rlp");

    @JsonValue
    private final String value;

    EncodingRlp(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan, so "RLP", null or any other text returns empty.
     */
    public static Optional<EncodingRlp> fromValue(String value) {
        for (EncodingRlp o: EncodingRlp.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
