/*
 * Lists three session update actions, each written by Jackson as its lowercase string through
 * @JsonValue. fromValue finds a constant by an exact string match.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SessionUpdateAction {
    SET("set"),
    IGNORE("ignore"),
    CLEAR("clear");

    @JsonValue
    private final String value;

    private SessionUpdateAction(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static Optional<SessionUpdateAction> fromValue(String value)  {
        for (SessionUpdateAction o: SessionUpdateAction.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        // Returned for null or for any unmatched string, such as "SET".
        return Optional.empty();
}
}
