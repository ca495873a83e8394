/*
 * Describes one policy rule that tests a field of a Solana Token Program instruction, carried as
 * four parts that must all be present: source, field, operator and comparison value. JSON maps to
 * it through the annotated constructor using the keys field_source, field, operator and value, and
 * the same keys label the fields for output. builder() offers a chained route that ends in that
 * constructor, while the with methods edit an existing object and hand it back.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * The PolicyCondition contract is met by fieldSource(), which reports the source as a String.
 */
public class SolanaTokenProgramInstructionCondition implements PolicyCondition {

    @JsonProperty("field_source")
    private SolanaTokenProgramInstructionConditionFieldSource fieldSource;
    
    @JsonProperty("field")
    private SolanaTokenProgramInstructionConditionField field;
    
    @JsonProperty("operator")
    private ConditionOperator operator;
    
    @JsonProperty("value")
    private ConditionValue value;

    /**
     * Rejects a null for any of the four parts with IllegalArgumentException, testing fieldSource
     * first and value last. Only the earliest null is reported, even when several parts are
     * missing.
     */
    @JsonCreator
    public SolanaTokenProgramInstructionCondition(
            @JsonProperty("field_source") @Nonnull SolanaTokenProgramInstructionConditionFieldSource fieldSource, 
            @JsonProperty("field") @Nonnull SolanaTokenProgramInstructionConditionField field, 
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
        // Routes the typed source through Utils.discriminatorToString, while field(), operator()
        // and value() return their stored objects unchanged.
        return Utils.discriminatorToString(fieldSource);
    }
    public SolanaTokenProgramInstructionConditionField field() {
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
     * Edits this very object and returns it instead of a copy, so its equals and hashCode results
     * change too. An instance held in a hash-based collection should not be edited this way.
     */
    public SolanaTokenProgramInstructionCondition withFieldSource(@Nonnull SolanaTokenProgramInstructionConditionFieldSource fieldSource) {
        this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
        return this;
    }
    public SolanaTokenProgramInstructionCondition withField(@Nonnull SolanaTokenProgramInstructionConditionField field) {
        this.field = Utils.checkNotNull(field, "field");
        return this;
    }
    public SolanaTokenProgramInstructionCondition withOperator(@Nonnull ConditionOperator operator) {
        this.operator = Utils.checkNotNull(operator, "operator");
        return this;
    }
    public SolanaTokenProgramInstructionCondition withValue(@Nonnull ConditionValue value) {
        this.value = Utils.checkNotNull(value, "value");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can compare
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaTokenProgramInstructionCondition other = (SolanaTokenProgramInstructionCondition) o;
        return 
            Utils.enhancedDeepEquals(this.fieldSource, other.fieldSource) && 
            Utils.enhancedDeepEquals(this.field, other.field) && 
            Utils.enhancedDeepEquals(this.operator, other.operator) && 
            Utils.enhancedDeepEquals(this.value, other.value);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four parts that equals compares, so equal conditions get equal hash
        // codes.
        return Utils.enhancedHash(
            fieldSource, field, operator, value);
    }
    
    @Override
    public String toString() {
        // Labels values with the Java field names, such as fieldSource, not with the JSON keys.
        return Utils.toString(SolanaTokenProgramInstructionCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }
    
    /**
     * Every setter refuses null through Utils.checkNotNull, but nothing forces a setter to be
     * called, so unset parts stay null until build().
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private SolanaTokenProgramInstructionConditionFieldSource fieldSource;
        
        private SolanaTokenProgramInstructionConditionField field;
        
        private ConditionOperator operator;
        
        private ConditionValue value;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder fieldSource(@Nonnull SolanaTokenProgramInstructionConditionFieldSource fieldSource) {
            this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
            return this;
        }
        
        
        public Builder field(@Nonnull SolanaTokenProgramInstructionConditionField field) {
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
         * Delegates to the public constructor, which is where unset parts are caught. Setting only
         * fieldSource, field and operator makes this throw IllegalArgumentException reading "value
         * cannot be null".
         */
        public SolanaTokenProgramInstructionCondition build() {
            return new SolanaTokenProgramInstructionCondition(
                fieldSource, field, operator, value);
        }
    }
}
