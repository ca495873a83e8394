/*
 * Types the one field name "programId"; Jackson writes PROGRAM_ID as that string through the
 * @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaProgramInstructionConditionField {
    PROGRAM_ID("programId");

    @JsonValue
    private final String value;

    private SolanaProgramInstructionConditionField(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares exactly through Objects.deepEquals, so "programId" matches, while "programid",
     * "program_id" or null return empty.
     */
    public static Optional<SolanaProgramInstructionConditionField> fromValue(String value) {
        for (SolanaProgramInstructionConditionField o : SolanaProgramInstructionConditionField.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
