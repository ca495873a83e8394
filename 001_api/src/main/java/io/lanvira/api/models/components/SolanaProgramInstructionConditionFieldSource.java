/*
 * Types the single source tag "solana_program_instruction"; Jackson writes
 * SOLANA_PROGRAM_INSTRUCTION as that string through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaProgramInstructionConditionFieldSource {
    SOLANA_PROGRAM_INSTRUCTION("solana_program_instruction");

    @JsonValue
    private final String value;

    private SolanaProgramInstructionConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the one constant only on an exact match; a near miss such as
     * "solana_system_program_instruction" belongs to another enum and yields empty here.
     */
    public static Optional<SolanaProgramInstructionConditionFieldSource> fromValue(String value) {
        for (SolanaProgramInstructionConditionFieldSource o : SolanaProgramInstructionConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
