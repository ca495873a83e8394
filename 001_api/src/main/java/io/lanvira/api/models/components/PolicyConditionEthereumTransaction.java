package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * Policy condition on the to or value field of an Ethereum transaction. Every field is required
 * and is non-null once the object is constructed.
 */
public class PolicyConditionEthereumTransaction {

    /**
     * The source of the field.
     *
     * <p>Ethereum transaction field sources
     */
    @JsonProperty("field_source")
    private PolicyConditionEthereumTransactionFieldSource fieldSource;

    /** Available fields are to and value. */
    @JsonProperty("field")
    private PolicyConditionEthereumTransactionField field;

    /** The operator to apply as part of the condition check. */
    @JsonProperty("operator")
    private PolicyConditionOperator operator;

    /** The values to compare against. */
    @JsonProperty("value")
    private PolicyConditionValue value;

    /**
     * Jackson uses this constructor as well as the builder, so JSON input gets the same null
     * checks as code callers.
     */
    @JsonCreator
    public PolicyConditionEthereumTransaction(
            @JsonProperty("field_source")
                    PolicyConditionEthereumTransactionFieldSource fieldSource,
            @JsonProperty("field") PolicyConditionEthereumTransactionField field,
            @JsonProperty("operator") PolicyConditionOperator operator,
            @JsonProperty("value") PolicyConditionValue value) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        Utils.checkNotNull(field, "field");
        Utils.checkNotNull(operator, "operator");
        Utils.checkNotNull(value, "value");
        this.fieldSource = fieldSource;
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    /**
     * The source of the field.
     *
     * <p>Ethereum transaction field sources
     */
    @JsonIgnore
    public PolicyConditionEthereumTransactionFieldSource fieldSource() {
        return fieldSource;
    }

    /** Available fields are to and value. */
    @JsonIgnore
    public PolicyConditionEthereumTransactionField field() {
        return field;
    }

    /** The operator to apply as part of the condition check. */
    @JsonIgnore
    public PolicyConditionOperator operator() {
        return operator;
    }

    /** The values to compare against. */
    @JsonIgnore
    public PolicyConditionValue value() {
        return value;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The source of the field.
     *
     * <p>Ethereum transaction field sources
     */
    public PolicyConditionEthereumTransaction withFieldSource(
            PolicyConditionEthereumTransactionFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        // Changes this object in place and returns it; no copy is made.
        this.fieldSource = fieldSource;
        return this;
    }

    /** Available fields are to and value. */
    public PolicyConditionEthereumTransaction withField(
            PolicyConditionEthereumTransactionField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /** The operator to apply as part of the condition check. */
    public PolicyConditionEthereumTransaction withOperator(PolicyConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /** The values to compare against. */
    public PolicyConditionEthereumTransaction withValue(PolicyConditionValue value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The getClass check keeps subclass instances unequal to this class, even when all fields
        // match.
        PolicyConditionEthereumTransaction o = (PolicyConditionEthereumTransaction) other;
        return Objects.deepEquals(this.fieldSource, o.fieldSource)
                && Objects.deepEquals(this.field, o.field)
                && Objects.deepEquals(this.operator, o.operator)
                && Objects.deepEquals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields that equals compares. If a field is added to one, add it to
        // the other.
        return Objects.hash(fieldSource, field, operator, value);
    }

    @Override
    public String toString() {
        return Utils.toString(
                PolicyConditionEthereumTransaction.class,
                "fieldSource",
                fieldSource,
                "field",
                field,
                "operator",
                operator,
                "value",
                value);
    }

    public static final class Builder {

        private PolicyConditionEthereumTransactionFieldSource fieldSource;

        private PolicyConditionEthereumTransactionField field;

        private PolicyConditionOperator operator;

        private PolicyConditionValue value;

        private Builder() {}

        /**
         * The source of the field.
         *
         * <p>Ethereum transaction field sources
         */
        public Builder fieldSource(PolicyConditionEthereumTransactionFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /** Available fields are to and value. */
        public Builder field(PolicyConditionEthereumTransactionField field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }

        /** The operator to apply as part of the condition check. */
        public Builder operator(PolicyConditionOperator operator) {
            Utils.checkNotNull(operator, "operator");
            this.operator = operator;
            return this;
        }

        /** The values to compare against. */
        public Builder value(PolicyConditionValue value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }

        /**
         * Rejected by the constructor's null checks if any of the four builder setters was not
         * called.
         */
        public PolicyConditionEthereumTransaction build() {
            return new PolicyConditionEthereumTransaction(fieldSource, field, operator, value);
        }
    }
}
