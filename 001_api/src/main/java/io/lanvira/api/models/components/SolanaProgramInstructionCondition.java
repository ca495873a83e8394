/*
 * Represents one policy condition on a Solana program instruction, made of a field source, a
 * field, a comparison operator and a value. Each part is required and mapped to its own JSON key.
 * Objects are created by the Jackson constructor or by Builder, which passes all four fields to
 * that constructor, so a null in any of them fails in the same place. The with* methods replace
 * one field on the existing object and return it. Through the PolicyCondition interface,
 * fieldSource() returns a String made from the stored enum, not the enum itself.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaProgramInstructionCondition implements PolicyCondition {



    /**
     * Stored as the enum type; only the getter converts it to a String, so equals and hashCode
     * work on the enum value.
     */
    @JsonProperty("field_source")
    private SolanaProgramInstructionConditionFieldSource fieldSource;

    @JsonProperty("field")
    private SolanaProgramInstructionConditionField field;


    @JsonProperty("operator")
    private ConditionOperator operator;


    @JsonProperty("value")
    private ConditionValue value;

    @JsonCreator
    public SolanaProgramInstructionCondition(
            @JsonProperty("field_source") @Nonnull SolanaProgramInstructionConditionFieldSource fieldSource,
            @JsonProperty("field") @Nonnull SolanaProgramInstructionConditionField field,
            @JsonProperty("operator") @Nonnull ConditionOperator operator,
            @JsonProperty("value") @Nonnull ConditionValue value) {
        // The checks run in parameter order, so when several arguments are null the message names
        // fieldSource first, then field, operator and value.
        this.fieldSource = Optional.ofNullable(fieldSource)
                .orElseThrow(() -> new IllegalArgumentException("fieldSource cannot be null"));
        this.field = Optional.ofNullable(field)
                .orElseThrow(() -> new IllegalArgumentException("field cannot be null"));
        this.operator = Optional.ofNullable(operator)
                .orElseThrow(() -> new IllegalArgumentException("operator cannot be null"));
        this.value = Optional.ofNullable(value)
                .orElseThrow(() -> new IllegalArgumentException("value cannot be null"));
    }

    @Override
    public String fieldSource() {
        // This overrides the PolicyCondition accessor, which is typed as String, so the enum is
        // passed through Utils.discriminatorToString instead of being returned directly.
        return Utils.discriminatorToString(fieldSource);
    }
    
    public SolanaProgramInstructionConditionField field() {
        return field;
    }

    public ConditionOperator operator() {
        return operator;
    }

    public ConditionValue value() {
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }



    /**
     * Callers set this with the enum type, even though fieldSource() reads it back as a String.
     */
    public SolanaProgramInstructionCondition withFieldSource(@Nonnull SolanaProgramInstructionConditionFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    public SolanaProgramInstructionCondition withField(@Nonnull SolanaProgramInstructionConditionField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }


    public SolanaProgramInstructionCondition withOperator(@Nonnull ConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }


    public SolanaProgramInstructionCondition withValue(@Nonnull ConditionValue value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaProgramInstructionCondition other = (SolanaProgramInstructionCondition) o;
        // All four fields must match, and the && chain stops comparing at the first field that
        // differs.
        return
            Utils.enhancedDeepEquals(this.fieldSource, other.fieldSource) &&
            Utils.enhancedDeepEquals(this.field, other.field) &&
            Utils.enhancedDeepEquals(this.operator, other.operator) &&
            Utils.enhancedDeepEquals(this.value, other.value);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal conditions get equal hash
        // codes.
        return Utils.enhancedHash(
            fieldSource, field, operator, value);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaProgramInstructionCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }

    /**
     * Builder fields start as null, and each setter calls Utils.checkNotNull before storing. A
     * setter that is never called leaves its field null.
     */
    public final static class Builder {

        private SolanaProgramInstructionConditionFieldSource fieldSource;

        private SolanaProgramInstructionConditionField field;

        private ConditionOperator operator;

        private ConditionValue value;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder fieldSource(@Nonnull SolanaProgramInstructionConditionFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }
        

        public Builder field(@Nonnull SolanaProgramInstructionConditionField field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }
        

        public Builder operator(@Nonnull ConditionOperator operator) {
            Utils.checkNotNull(operator, "operator");
            this.operator = operator;
            return this;
        }
        

        public Builder value(@Nonnull ConditionValue value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }
        
        
        /**
         * For example, setting fieldSource, field and operator but not value sends value as null,
         * and the constructor throws IllegalArgumentException with "value cannot be null".
         */
        public SolanaProgramInstructionCondition build() {
            return new SolanaProgramInstructionCondition(
                fieldSource, field, operator, value);
        }
    }

}
