/*
 * Represents one policy condition rule that compares a field, taken from a given source, against a
 * ConditionValue using a ConditionOperator. It is a mutable Jackson model: the JSON creator and
 * Builder.build() share one constructor that requires all four fields to be non-null, and the
 * with-methods replace fields in place. As a PolicyCondition it exposes its source as a String
 * through fieldSource(), while equality, hashing and toString work on the typed fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * A single simple policy condition rule
 */
public class Ethereum7702AuthorizationCondition implements PolicyCondition {

    /**
     * Source of the field.
     */
    @JsonProperty("field_source")
    private Ethereum7702AuthorizationConditionFieldSource fieldSource;

    /**
     * Field from the source.
     */
    @JsonProperty("field")
    private Ethereum7702AuthorizationConditionField field;

    /**
     * Operator to apply.
     */
    @JsonProperty("operator")
    private ConditionOperator operator;

    /**
     * Value to compare against: either a string or an array of strings.
     */
    @JsonProperty("value")
    private ConditionValue value;

    /**
     * Checks run in parameter order, so with both field and value null, only "field cannot be
     * null" is reported, as an IllegalArgumentException.
     */
    @JsonCreator
    public Ethereum7702AuthorizationCondition(
            @JsonProperty("field_source") @Nonnull Ethereum7702AuthorizationConditionFieldSource fieldSource,
            @JsonProperty("field") @Nonnull Ethereum7702AuthorizationConditionField field,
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
     * Source of the field.
     */
    @Override
    public String fieldSource() {
        // Meets the PolicyCondition contract by converting the typed source through
        // Utils.discriminatorToString, so callers get a String instead of the
        // Ethereum7702AuthorizationConditionFieldSource held in the field.
        return Utils.discriminatorToString(fieldSource);
    }

    /**
     * Field from the source.
     */
    public Ethereum7702AuthorizationConditionField field() {
        return field;
    }

    /**
     * Operator to apply.
     */
    public ConditionOperator operator() {
        return operator;
    }

    /**
     * Value to compare against: either a string or an array of strings.
     */
    public ConditionValue value() {
        // Returns the ConditionValue reference held by this condition itself, not a copy.
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Source of the field.
     */
    public Ethereum7702AuthorizationCondition withFieldSource(@Nonnull Ethereum7702AuthorizationConditionFieldSource fieldSource) {
        // Changes this instance rather than copying it; because hashCode covers fieldSource, a
        // condition must not be mutated while it sits in a hash-based collection.
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    /**
     * Field from the source.
     */
    public Ethereum7702AuthorizationCondition withField(@Nonnull Ethereum7702AuthorizationConditionField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /**
     * Operator to apply.
     */
    public Ethereum7702AuthorizationCondition withOperator(@Nonnull ConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /**
     * Value to compare against: either a string or an array of strings.
     */
    public Ethereum7702AuthorizationCondition withValue(@Nonnull ConditionValue value) {
        // Repeats the constructor's non-null requirement for value by passing the argument through
        // Utils.checkNotNull before storing it.
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Ethereum7702AuthorizationCondition other = (Ethereum7702AuthorizationCondition) o;
        // Compares the stored fieldSource object, not the String that fieldSource() returns, and
        // stops at the first unequal field; the getClass() check keeps another PolicyCondition
        // type unequal even when its fields match.
        return 
            Utils.enhancedDeepEquals(this.fieldSource, other.fieldSource) &&
            Utils.enhancedDeepEquals(this.field, other.field) &&
            Utils.enhancedDeepEquals(this.operator, other.operator) &&
            Utils.enhancedDeepEquals(this.value, other.value);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal conditions share a hash code.
        return Utils.enhancedHash(
            fieldSource, field, operator, value);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Ethereum7702AuthorizationCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }

    /**
     * Accumulates fields across chained calls, each passed through Utils.checkNotNull; the
     * requirement that all four are present is enforced only in build().
     */
    public final static class Builder {

        private Ethereum7702AuthorizationConditionFieldSource fieldSource;
        
        private Ethereum7702AuthorizationConditionField field;
        
        private ConditionOperator operator;
        
        private ConditionValue value;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Source of the field.
         */
        public Builder fieldSource(@Nonnull Ethereum7702AuthorizationConditionFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }
        
        /**
         * Field from the source.
         */
        public Builder field(@Nonnull Ethereum7702AuthorizationConditionField field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }
        
        /**
         * Operator to apply.
         */
        public Builder operator(@Nonnull ConditionOperator operator) {
            Utils.checkNotNull(operator, "operator");
            this.operator = operator;
            return this;
        }
        
        /**
         * Value to compare against: either a string or an array of strings.
         */
        public Builder value(@Nonnull ConditionValue value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }
        
        public Ethereum7702AuthorizationCondition build() {

            // Forwards to the public constructor, so
            // builder().fieldSource(s).field(f).operator(op).build() throws
            // IllegalArgumentException because value was never set.
            return new Ethereum7702AuthorizationCondition(
                fieldSource, field, operator, value);
        }

    }
}
