package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * A single simple policy condition rule
 */
public class EthereumCalldataCondition implements PolicyCondition {

    /**
     * The source of the field to evaluate.
     */
    @JsonProperty("field_source")
    private EthereumCalldataConditionFieldSource fieldSource;

    /**
     * The name of the argument item to evaluate for `ethereum_calldata` rules.
     */
    @JsonProperty("field")
    private String field;

    /**
     * The ABI structure for a single function to use for the condition.
     */
    @JsonProperty("abi")
    private Abi abi;

    /**
     * The operator used to compare the field value and the condition value.
     */
    @JsonProperty("operator")
    private ConditionOperator operator;

    /**
     * The value to be compared against the field value.
     */
    @JsonProperty("value")
    private ConditionValue value;

    /**
     * All five properties are required. A null throws IllegalArgumentException naming the first
     * missing one, checked in the order fieldSource, field, abi, operator, value.
     */
    @JsonCreator
    public EthereumCalldataCondition(
            @JsonProperty("field_source") @Nonnull EthereumCalldataConditionFieldSource fieldSource,
            @JsonProperty("field") @Nonnull String field,
            @JsonProperty("abi") @Nonnull Abi abi,
            @JsonProperty("operator") @Nonnull ConditionOperator operator,
            @JsonProperty("value") @Nonnull ConditionValue value) {
        this.fieldSource = Optional.ofNullable(fieldSource)
                .orElseThrow(() -> new IllegalArgumentException("fieldSource cannot be null"));
        // field is only null-checked. It is not matched against the argument names in abi here,
        // and an empty string is accepted.
        this.field = Optional.ofNullable(field)
                .orElseThrow(() -> new IllegalArgumentException("field cannot be null"));
        this.abi = Optional.ofNullable(abi)
                .orElseThrow(() -> new IllegalArgumentException("abi cannot be null"));
        this.operator = Optional.ofNullable(operator)
                .orElseThrow(() -> new IllegalArgumentException("operator cannot be null"));
        this.value = Optional.ofNullable(value)
                .orElseThrow(() -> new IllegalArgumentException("value cannot be null"));
    }
    
    /**
     * The source of the field to evaluate.
     */
    @Override
    public String fieldSource() {
        // Exposed as a String via Utils.discriminatorToString for PolicyCondition. The typed
        // fieldSource remains the value used in equals, hashCode and toString.
        return Utils.discriminatorToString(fieldSource);
    }

    /**
     * The name of the argument item to evaluate for `ethereum_calldata` rules.
     */
    public String field() {
        return field;
    }

    /**
     * The ABI structure for a single function to use for the condition.
     */
    public Abi abi() {
        return abi;
    }

    /**
     * The operator used to compare the field value and the condition value.
     */
    public ConditionOperator operator() {
        return operator;
    }

    /**
     * The value to be compared against the field value.
     */
    public ConditionValue value() {
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The source of the field to evaluate.
     */
    public EthereumCalldataCondition withFieldSource(@Nonnull EthereumCalldataConditionFieldSource fieldSource) {
        // The with* methods change this instance in place and return it rather than building a
        // copy.
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    /**
     * The name of the argument item to evaluate for `ethereum_calldata` rules.
     */
    public EthereumCalldataCondition withField(@Nonnull String field) {
        // As in the constructor, only null is rejected. The name is not checked against abi.
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /**
     * The ABI structure for a single function to use for the condition.
     */
    public EthereumCalldataCondition withAbi(@Nonnull Abi abi) {
        Utils.checkNotNull(abi, "abi");
        this.abi = abi;
        return this;
    }

    /**
     * The operator used to compare the field value and the condition value.
     */
    public EthereumCalldataCondition withOperator(@Nonnull ConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /**
     * The value to be compared against the field value.
     */
    public EthereumCalldataCondition withValue(@Nonnull ConditionValue value) {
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
        EthereumCalldataCondition other = (EthereumCalldataCondition) o;
        // All five fields take part, including abi. value compares by its unwrapped string or
        // list.
        return 
            Utils.enhancedDeepEquals(this.fieldSource, other.fieldSource) &&
            Utils.enhancedDeepEquals(this.field, other.field) &&
            Utils.enhancedDeepEquals(this.abi, other.abi) &&
            Utils.enhancedDeepEquals(this.operator, other.operator) &&
            Utils.enhancedDeepEquals(this.value, other.value);
    }
    
    @Override
    public int hashCode() {
        // Must hash the same five fields that equals compares, or equal conditions could land in
        // different buckets.
        return Utils.enhancedHash(
            fieldSource, field, abi, operator, value);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumCalldataCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "abi", abi,
                "operator", operator,
                "value", value);
    }

    /**
     * The builder has no defaults. Each of the five properties must be set before build().
     */
    public final static class Builder {

        private EthereumCalldataConditionFieldSource fieldSource;
        
        private String field;
        
        private Abi abi;
        
        private ConditionOperator operator;
        
        private ConditionValue value;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The source of the field to evaluate.
         */
        public Builder fieldSource(@Nonnull EthereumCalldataConditionFieldSource fieldSource) {
            // Setters reject null immediately, so the error points at the setter call rather than
            // at build().
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }
        
        /**
         * The name of the argument item to evaluate for `ethereum_calldata` rules.
         */
        public Builder field(@Nonnull String field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }
        
        /**
         * The ABI structure for a single function to use for the condition.
         */
        public Builder abi(@Nonnull Abi abi) {
            Utils.checkNotNull(abi, "abi");
            this.abi = abi;
            return this;
        }
        
        /**
         * The operator used to compare the field value and the condition value.
         */
        public Builder operator(@Nonnull ConditionOperator operator) {
            Utils.checkNotNull(operator, "operator");
            this.operator = operator;
            return this;
        }
        
        /**
         * The value to be compared against the field value.
         */
        public Builder value(@Nonnull ConditionValue value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }
        
        /**
         * Fields never set reach the constructor as null, and it throws for the first missing one
         * in declaration order.
         */
        public EthereumCalldataCondition build() {

            return new EthereumCalldataCondition(
                fieldSource, field, abi, operator, value);
        }

    }
}
