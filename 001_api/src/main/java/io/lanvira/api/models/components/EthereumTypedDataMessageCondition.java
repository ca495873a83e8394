/*
 * Models a policy condition on one field inside a typed-data message, made of five required parts:
 * source, field path, the typed-data schema, operator and expected value. Jackson builds it
 * through the annotated constructor and writes it from the annotated fields, using field_source
 * and typed_data as keys. Builder gathers values and passes them to the same constructor, which
 * rejects any null. The with methods change the existing object. equals, hashCode and toString all
 * cover the same five fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Unlike the domain condition, field here is a free-form String, so no fixed set of allowed field
 * names is enforced in this class.
 */
public class EthereumTypedDataMessageCondition implements PolicyCondition {

    @JsonProperty("field_source")
    private EthereumTypedDataMessageConditionFieldSource fieldSource;

    @JsonProperty("field")
    private String field;

    /**
     * The nested schema object is held by reference, so changes made through its own with methods
     * show up in this condition and in its equals and hashCode.
     */
    @JsonProperty("typed_data")
    private EthereumTypedDataMessageConditionTypedData typedData;

    @JsonProperty("operator")
    private ConditionOperator operator;

    @JsonProperty("value")
    private ConditionValue value;

    /**
     * Both Jackson and Builder.build arrive here, and each null argument becomes an
     * IllegalArgumentException naming it. A JSON body missing "typed_data", for example, fails
     * with "typedData cannot be null".
     */
    @JsonCreator
    public EthereumTypedDataMessageCondition(
            @JsonProperty("field_source") @Nonnull EthereumTypedDataMessageConditionFieldSource fieldSource,
            @JsonProperty("field") @Nonnull String field,
            @JsonProperty("typed_data") @Nonnull EthereumTypedDataMessageConditionTypedData typedData,
            @JsonProperty("operator") @Nonnull ConditionOperator operator,
            @JsonProperty("value") @Nonnull ConditionValue value) {
        // The five checks run in parameter order, so when several arguments are null only the
        // first one, here fieldSource, is reported.
        this.fieldSource = Optional.ofNullable(fieldSource)
                .orElseThrow(() -> new IllegalArgumentException("fieldSource cannot be null"));
        // Only null is rejected. An empty path string is stored as given.
        this.field = Optional.ofNullable(field)
                .orElseThrow(() -> new IllegalArgumentException("field cannot be null"));
        this.typedData = Optional.ofNullable(typedData)
                .orElseThrow(() -> new IllegalArgumentException("typedData cannot be null"));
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
        // Returns a String made by Utils.discriminatorToString from the stored enum, as the
        // PolicyCondition override requires, not the enum itself.
        return Utils.discriminatorToString(fieldSource);
    }

    /**
     * The path to the target field within the message to condition on.
     */
    public String field() {
        return field;
    }

    /**
     * The EIP-712 typed data object to match against.
     */
    public EthereumTypedDataMessageConditionTypedData typedData() {
        // Returns the stored object itself, so a caller that calls its with methods changes this
        // condition as well.
        return typedData;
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
    public EthereumTypedDataMessageCondition withFieldSource(
            @Nonnull EthereumTypedDataMessageConditionFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    /**
     * The path to the target field within the message to condition on.
     */
    public EthereumTypedDataMessageCondition withField(@Nonnull String field) {
        // The check runs before the assignment, so if it throws, the previous path stays in place.
        // The same object is returned for chaining.
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /**
     * The EIP-712 typed data object to match against.
     */
    public EthereumTypedDataMessageCondition withTypedData(@Nonnull EthereumTypedDataMessageConditionTypedData typedData) {
        // Replaces the whole schema reference. If the check throws, the previous typed data is
        // kept.
        Utils.checkNotNull(typedData, "typedData");
        this.typedData = typedData;
        return this;
    }

    /**
     * The operator to apply for the condition.
     */
    public EthereumTypedDataMessageCondition withOperator(@Nonnull ConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /**
     * The success value of the check.
     */
    public EthereumTypedDataMessageCondition withValue(@Nonnull ConditionValue value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match, so subclasses with the same field values never compare equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EthereumTypedDataMessageCondition o = (EthereumTypedDataMessageCondition) other;
        // All five fields must match, including typedData, whose comparison depends on that
        // class's own equals over its types map and primary type.
        return Utils.enhancedDeepEquals(this.fieldSource, o.fieldSource)
                && Utils.enhancedDeepEquals(this.field, o.field)
                && Utils.enhancedDeepEquals(this.typedData, o.typedData)
                && Utils.enhancedDeepEquals(this.operator, o.operator)
                && Utils.enhancedDeepEquals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal conditions hash alike. Changing
        // any field, or the nested typed data, afterwards changes the hash.
        return Utils.enhancedHash(fieldSource, field, typedData, operator, value);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumTypedDataMessageCondition.class,
                "fieldSource", fieldSource,
                "field", field,
                "typedData", typedData,
                "operator", operator,
                "value", value);
    }

    /**
     * Each setter rejects null straight away, but fields never set stay null until build hands
     * them to the constructor.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private EthereumTypedDataMessageConditionFieldSource fieldSource;

        private String field;

        private EthereumTypedDataMessageConditionTypedData typedData;

        private ConditionOperator operator;

        private ConditionValue value;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The source of the field.
         */
        public Builder fieldSource(@Nonnull EthereumTypedDataMessageConditionFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /**
         * The path to the target field within the message to condition on.
         */
        public Builder field(@Nonnull String field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }

        /**
         * The EIP-712 typed data object to match against.
         */
        public Builder typedData(@Nonnull EthereumTypedDataMessageConditionTypedData typedData) {
            Utils.checkNotNull(typedData, "typedData");
            this.typedData = typedData;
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
         * Creates a new condition on each call. If every part except typedData is set, build
         * throws IllegalArgumentException with "typedData cannot be null".
         */
        public EthereumTypedDataMessageCondition build() {
            return new EthereumTypedDataMessageCondition(
                    fieldSource, field, typedData, operator, value);
        }
    }
}
