/*
 * Types the single source tag "solana_system_program_instruction"; Jackson writes
 * SOLANA_SYSTEM_PROGRAM_INSTRUCTION as that string through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSystemProgramInstructionConditionFieldSource {
    SOLANA_SYSTEM_PROGRAM_INSTRUCTION("solana_system_program_instruction");

    @JsonValue
    private final String value;

    private SolanaSystemProgramInstructionConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly: the full tag yields the constant, while the shorter
     * "solana_program_instruction" and the token-program tag belong to other enums and return
     * empty here, as does null.
     */
    public static Optional<SolanaSystemProgramInstructionConditionFieldSource> fromValue(String value) {
        for (SolanaSystemProgramInstructionConditionFieldSource o : SolanaSystemProgramInstructionConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
