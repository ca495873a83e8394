/*
 * Enumerates the Token Program instruction fields a condition can test: the instruction name and
 * five parts of a TransferChecked instruction, each tied through @JsonValue to its JSON string.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaTokenProgramInstructionConditionField {
    INSTRUCTION_NAME("instructionName"),
    TRANSFER_CHECKED_SOURCE("TransferChecked.source"),
    TRANSFER_CHECKED_DESTINATION("TransferChecked.destination"),
    TRANSFER_CHECKED_AUTHORITY("TransferChecked.authority"),
    TRANSFER_CHECKED_AMOUNT("TransferChecked.amount"),
    TRANSFER_CHECKED_MINT("TransferChecked.mint");

    @JsonValue
    private final String value;

    private SolanaTokenProgramInstructionConditionField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose string equals the input exactly. "TransferChecked.mint"
     * gives TRANSFER_CHECKED_MINT, and null or any other spelling gives an empty Optional.
     */
    public static Optional<SolanaTokenProgramInstructionConditionField> fromValue(String value) {
        for (SolanaTokenProgramInstructionConditionField o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
