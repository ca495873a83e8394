/*
 * Holds one policy condition built from four required parts: a SystemConditionFieldSource, a Field
 * to test, a ConditionOperator and a ConditionValue. Jackson reads and writes it under the keys
 * field_source, field, operator and value, entering through the annotated constructor. Code may
 * use builder() instead, which reaches the same constructor. The with methods modify the instance
 * they are called on.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SystemCondition implements PolicyCondition {

    @JsonProperty("field_source")
    private SystemConditionFieldSource fieldSource;
    
    @JsonProperty("field")
    private Field field;
    
    @JsonProperty("operator")
    private ConditionOperator operator;
    
    @JsonProperty("value")
    private ConditionValue value;

    @JsonCreator
    public SystemCondition(
            @JsonProperty("field_source") @Nonnull SystemConditionFieldSource fieldSource, 
            @JsonProperty("field") @Nonnull Field field, 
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
        // Returns the source as a String through Utils.discriminatorToString, as the
        // PolicyCondition interface requires, while field(), operator() and value() give back the
        // stored objects.
        return Utils.discriminatorToString(fieldSource);
    }
    public Field field() {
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
     * Changes this instance and returns it, so equals and hashCode results change as well. Avoid
     * calling it on objects already placed in hash-based sets or maps.
     */
    public SystemCondition withFieldSource(@Nonnull SystemConditionFieldSource fieldSource) {
        this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
        return this;
    }
    public SystemCondition withField(@Nonnull Field field) {
        this.field = Utils.checkNotNull(field, "field");
        return this;
    }
    public SystemCondition withOperator(@Nonnull ConditionOperator operator) {
        this.operator = Utils.checkNotNull(operator, "operator");
        return this;
    }
    public SystemCondition withValue(@Nonnull ConditionValue value) {
        this.value = Utils.checkNotNull(value, "value");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires identical runtime classes, so a subclass never compares equal to a
        // SystemCondition.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemCondition other = (SystemCondition) o;
        // All four parts must match under Utils.enhancedDeepEquals, and hashCode below uses the
        // same four.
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
        return Utils.toString(SystemCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }
    
    /**
     * Gathers the four parts. Setters reject null through Utils.checkNotNull, and any part never
     * set remains null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private SystemConditionFieldSource fieldSource;
        
        private Field field;
        
        private ConditionOperator operator;
        
        private ConditionValue value;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder fieldSource(@Nonnull SystemConditionFieldSource fieldSource) {
            this.fieldSource = Utils.checkNotNull(fieldSource, "fieldSource");
            return this;
        }
        
        
        public Builder field(@Nonnull Field field) {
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
         * Passing unset parts to the constructor makes this throw. For example, a builder given
         * everything except operator fails with "operator cannot be null". Each call returns a
         * separate object.
         */
        public SystemCondition build() {
            return new SystemCondition(
                fieldSource, field, operator, value);
        }
    }
}
