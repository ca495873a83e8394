/*
 * Models a policy condition on one field of a typed-data domain, made of four required parts:
 * source, field, operator and expected value. Jackson builds it through the annotated constructor
 * and writes it from the annotated fields, with the source under field_source. Builder collects
 * values and hands them to that same constructor, which does the null checks for both paths. The
 * with methods change the existing object in place. equals, hashCode and toString are all driven
 * by the same four fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumTypedDataDomainCondition implements PolicyCondition {

    @JsonProperty("field_source")
    private EthereumTypedDataDomainConditionFieldSource fieldSource;

    @JsonProperty("field")
    private EthereumTypedDataDomainConditionField field;

    @JsonProperty("operator")
    private ConditionOperator operator;

    @JsonProperty("value")
    private ConditionValue value;

    /**
     * Every way of creating an object goes through here, so these checks are what guarantee that
     * no getter ever returns null on a fresh object.
     */
    @JsonCreator
    public EthereumTypedDataDomainCondition(
            @JsonProperty("field_source") @Nonnull EthereumTypedDataDomainConditionFieldSource fieldSource,
            @JsonProperty("field") @Nonnull EthereumTypedDataDomainConditionField field,
            @JsonProperty("operator") @Nonnull ConditionOperator operator,
            @JsonProperty("value") @Nonnull ConditionValue value) {
        // The checks run in parameter order. If both fieldSource and value are null, the exception
        // names only fieldSource, because the first orElseThrow stops the constructor.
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
     * The source of the field.
     */
    @Override
    public String fieldSource() {
        // Returns a String built from the enum through Utils.discriminatorToString, as the
        // PolicyCondition contract requires. Callers needing the enum constant itself cannot get
        // it from this getter.
        return Utils.discriminatorToString(fieldSource);
    }

    /**
     * The field to match on. One of `chainId` or `verifyingContract`.
     */
    public EthereumTypedDataDomainConditionField field() {
        return field;
    }

    /**
     * The operator to apply for the condition.
     */
    public ConditionOperator operator() {
        return operator;
    }

    /**
     * The success value of the check.
     */
    public ConditionValue value() {
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The source of the field.
     */
    public EthereumTypedDataDomainCondition withFieldSource(
            @Nonnull EthereumTypedDataDomainConditionFieldSource fieldSource) {
        // The check comes before the assignment, so if it throws, the object keeps its old source.
        // The method returns this same object, which makes calls chainable but also visible to
        // every other holder.
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    /**
     * The field to match on. One of `chainId` or `verifyingContract`.
     */
    public EthereumTypedDataDomainCondition withField(@Nonnull EthereumTypedDataDomainConditionField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /**
     * The operator to apply for the condition.
     */
    public EthereumTypedDataDomainCondition withOperator(@Nonnull ConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /**
     * The success value of the check.
     */
    public EthereumTypedDataDomainCondition withValue(@Nonnull ConditionValue value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object always equals itself without comparing its fields.
        if (this == other) {
            return true;
        }
        // Uses an exact class match, so a subclass object with identical fields is still unequal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EthereumTypedDataDomainCondition o = (EthereumTypedDataDomainCondition) other;
        // All four fields must match. The && chain stops at the first pair that differs, checking
        // source, then field, operator and value.
        return Utils.enhancedDeepEquals(this.fieldSource, o.fieldSource)
                && Utils.enhancedDeepEquals(this.field, o.field)
                && Utils.enhancedDeepEquals(this.operator, o.operator)
                && Utils.enhancedDeepEquals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal conditions hash alike. Changing
        // a field afterwards through a with method changes the result.
        return Utils.enhancedHash(fieldSource, field, operator, value);
    }

    @Override
    public String toString() {
        // Lists the four fields by name in declaration order, showing the stored source enum, not
        // the String that fieldSource() returns.
        return Utils.toString(EthereumTypedDataDomainCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "operator", operator,
                "value", value);
    }

    /**
     * The setters reject null at the moment they are called, but skipping a setter leaves its
     * field null until build runs the constructor's checks.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private EthereumTypedDataDomainConditionFieldSource fieldSource;

        private EthereumTypedDataDomainConditionField field;

        private ConditionOperator operator;

        private ConditionValue value;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The source of the field.
         */
        public Builder fieldSource(@Nonnull EthereumTypedDataDomainConditionFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /**
         * The field to match on. One of `chainId` or `verifyingContract`.
         */
        public Builder field(@Nonnull EthereumTypedDataDomainConditionField field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }

        /**
         * The operator to apply for the condition.
         */
        public Builder operator(@Nonnull ConditionOperator operator) {
            Utils.checkNotNull(operator, "operator");
            this.operator = operator;
            return this;
        }

        /**
         * The success value of the check.
         */
        public Builder value(@Nonnull ConditionValue value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }

        /**
         * Creates a fresh condition on each call. A builder with only operator and value set
         * throws IllegalArgumentException naming fieldSource.
         */
        public EthereumTypedDataDomainCondition build() {
            return new EthereumTypedDataDomainCondition(
                    fieldSource, field, operator, value);
        }
    }
}
