/*
 * Enumerates the System Program instruction fields a condition can test, each bound through
 * @JsonValue to the string written in JSON.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The field to apply the condition operation against
 */
public enum SolanaSystemProgramInstructionConditionField {
    INSTRUCTION_NAME("instructionName"),
    TRANSFER_FROM("Transfer.from"),
    TRANSFER_TO("Transfer.to"),
    TRANSFER_LAMPORTS("Transfer.lamports");

    @JsonValue
    private final String value;

    private SolanaSystemProgramInstructionConditionField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Checks the constants in declaration order for an exact, case-sensitive match. "Transfer.to"
     * yields TRANSFER_TO, while null or "transfer.to" yields an empty Optional.
     */
    public static Optional<SolanaSystemProgramInstructionConditionField> fromValue(String value) {
        for (SolanaSystemProgramInstructionConditionField o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
