/*
 * Types the single source tag "solana_token_program_instruction"; Jackson writes
 * SOLANA_TOKEN_PROGRAM_INSTRUCTION as that string through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaTokenProgramInstructionConditionFieldSource {
    SOLANA_TOKEN_PROGRAM_INSTRUCTION("solana_token_program_instruction");

    @JsonValue
    private final String value;

    private SolanaTokenProgramInstructionConditionFieldSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant only for the exact tag; "solana_token_program", a different letter
     * case, or null return empty.
     */
    public static Optional<SolanaTokenProgramInstructionConditionFieldSource> fromValue(String value) {
        for (SolanaTokenProgramInstructionConditionFieldSource o : SolanaTokenProgramInstructionConditionFieldSource.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
