/*
 * Lists the six comparison operators a condition can use. Each is tied to the short lowercase
 * string that Jackson writes and reads through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum ConditionOperator {
    EQ("eq"),
    GT("gt"),
    GTE("gte"),
    LT("lt"),
    LTE("lte"),
    IN("in");

    @JsonValue
    private final String value;

    private ConditionOperator(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive scan: "gte" gives GTE, while "GTE" or null gives empty.
     */
    public static Optional<ConditionOperator> fromValue(String value) {
        for (ConditionOperator o : ConditionOperator.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
