/*
 * Types the single source tag "system"; Jackson writes SYSTEM as that string through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SystemConditionFieldSource {
    SYSTEM("system");

    @JsonValue
    private final String value;

    private SystemConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive comparison: "system" yields SYSTEM, while "System",
     * "solana_system_program_instruction" or null yield empty.
     */
    public static Optional<SystemConditionFieldSource> fromValue(String value) {
        for (SystemConditionFieldSource o : SystemConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
