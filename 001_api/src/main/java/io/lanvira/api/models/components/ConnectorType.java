/*
 * Single-constant enum tying EMBEDDED to the wire string "embedded". Jackson uses that string for
 * both serialization and deserialization via @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum ConnectorType {
    EMBEDDED("embedded");

    @JsonValue
    private final String value;

    private ConnectorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns EMBEDDED only for exactly "embedded"; any other text, including null, gives empty.
     */
    public static Optional<ConnectorType> fromValue(String value) {
        for (ConnectorType o : ConnectorType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
