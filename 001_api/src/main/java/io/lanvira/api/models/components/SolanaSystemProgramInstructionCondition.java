/*
 * Models one policy condition on a Solana System Program instruction as four required parts: where
 * the field comes from, which instruction field is tested, the comparison operator and the value
 * compared against. Jackson creates instances through the annotated constructor from the JSON keys
 * field_source, field, operator and value, and the annotated fields carry the same keys on output.
 * Code can instead chain setters on builder() and call build(), which runs the same constructor
 * and its null checks. The with methods change the object in place and return it.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSystemProgramInstructionCondition implements PolicyCondition {

    /**
     * Held in its own type, and only the fieldSource() accessor turns it into a String, so equals
     * and hashCode work on the typed value.
     */
    @JsonProperty("field_source")
    private SolanaSystemProgramInstructionConditionFieldSource fieldSource;
    
    @JsonProperty("field")
    private SolanaSystemProgramInstructionConditionField field;
    
    @JsonProperty("operator")
    private ConditionOperator operator;
    
    @JsonProperty("value")
    private ConditionValue value;

    @JsonCreator
    public SolanaSystemProgramInstructionCondition(
            @JsonProperty("field_source") @Nonnull SolanaSystemProgramInstructionConditionFieldSource fieldSource, 
            @JsonProperty("field") @Nonnull SolanaSystemProgramInstructionConditionField field, 
            @JsonProperty("operator") @Nonnull ConditionOperator operator, 
            @JsonProperty("value") @Nonnull ConditionValue value) {
        this.fieldSource = Optional.ofNullable(fieldSource)
                .orElseThrow(() -> new IllegalArgumentException("fieldSource cannot be null"));
        this.field = Optional.ofNullable(field)
                .orElseThrow(() -> new IllegalArgumentException("field cannot be null"));
        this.operator = Optional.ofNullable(operator)
                .orElseThrow(() -> new IllegalArgumentException("operator cannot be null"));
        this.value = Optional.ofNullable(value)
                .orElseThrow(() -> new IllegalArgumentException("value cannot be null"));
    }
    
    /**
     * The source of the field the operation applies to
     */
    @Override
    public String fieldSource() {
        // Converts the typed source through Utils.discriminatorToString to meet the
        // PolicyCondition contract, while the other three accessors return their stored objects
        // unchanged.
        return Utils.discriminatorToString(fieldSource);
    }
    public SolanaSystemProgramInstructionConditionField field() {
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
     * These setters mutate this object rather than copying it, so every holder of the reference
     * sees the change and equals and hashCode results shift with it. Do not call them on an
     * instance already used as a hash key.
     */
    public SolanaSystemProgramInstructionCondition withFieldSource(@Nonnull SolanaSystemProgramInstructionConditionFieldSource fieldSource) {
        this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
        return this;
    }
    public SolanaSystemProgramInstructionCondition withField(@Nonnull SolanaSystemProgramInstructionConditionField field) {
        this.field = Utils.checkNotNull(field, "field");
        return this;
    }
    public SolanaSystemProgramInstructionCondition withOperator(@Nonnull ConditionOperator operator) {
        this.operator = Utils.checkNotNull(operator, "operator");
        return this;
    }
    public SolanaSystemProgramInstructionCondition withValue(@Nonnull ConditionValue value) {
        this.value = Utils.checkNotNull(value, "value");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Demands the exact same runtime class, so a subclass instance is never equal to this one
        // even when its parts match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSystemProgramInstructionCondition other = (SolanaSystemProgramInstructionCondition) o;
        // Compares all four parts with Utils.enhancedDeepEquals, and hashCode combines the same
        // four, so equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.fieldSource, other.fieldSource) && 
            Utils.enhancedDeepEquals(this.field, other.field) && 
            Utils.enhancedDeepEquals(this.operator, other.operator) && 
            Utils.enhancedDeepEquals(this.value, other.value);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            fieldSource, field, operator, value);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSystemProgramInstructionCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }
    
    /**
     * Collects parts before the object exists. Each setter rejects null through
     * Utils.checkNotNull, but a setter that is never called leaves its part null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private SolanaSystemProgramInstructionConditionFieldSource fieldSource;
        
        private SolanaSystemProgramInstructionConditionField field;
        
        private ConditionOperator operator;
        
        private ConditionValue value;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder fieldSource(@Nonnull SolanaSystemProgramInstructionConditionFieldSource fieldSource) {
            this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
            return this;
        }
        
        
        public Builder field(@Nonnull SolanaSystemProgramInstructionConditionField field) {
            this.field = Utils.checkNotNull(field, "field");
            return this;
        }
        
        
        public Builder operator(@Nonnull ConditionOperator operator) {
            this.operator = Utils.checkNotNull(operator, "operator");
            return this;
        }
        
        
        public Builder value(@Nonnull ConditionValue value) {
            this.value = Utils.checkNotNull(value, "value");
            return this;
        }
        
        /**
         * Hands the collected parts to the public constructor, so a missing part fails there. For
         * example, builder().field(f).operator(op).value(v).build() throws
         * IllegalArgumentException with "fieldSource cannot be null". Each call creates a new
         * object from the builder's current state.
         */
        public SolanaSystemProgramInstructionCondition build() {
            return new SolanaSystemProgramInstructionCondition(
                fieldSource, field, operator, value);
        }
    }
}
