package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * Policy condition on an EIP-7702 authorization. All four fields are required, and the constructor
 * rejects null for each, so a built or deserialized instance never holds null.
 */
public class PolicyConditionEthereum7702Authorization {

    /**
     * The source of the field.
     *
     * <p>Ethereum EIP-7702 authorization field sources
     */
    @JsonProperty("field_source")
    private PolicyConditionEthereum7702AuthorizationFieldSource fieldSource;

    /** The field to apply the condition to. */
    @JsonProperty("field")
    private PolicyConditionEthereum7702AuthorizationField field;

    /** The operator to apply as part of the condition check. */
    @JsonProperty("operator")
    private PolicyConditionOperator operator;

    /** The values to compare against. */
    @JsonProperty("value")
    private PolicyConditionValue value;

    /**
     * Jackson calls this with the four JSON properties, so a payload with a missing or null
     * property is rejected by the same null checks as code callers.
     */
    @JsonCreator
    public PolicyConditionEthereum7702Authorization(
            @JsonProperty("field_source")
                    PolicyConditionEthereum7702AuthorizationFieldSource fieldSource,
            @JsonProperty("field") PolicyConditionEthereum7702AuthorizationField field,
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
     * <p>Ethereum EIP-7702 authorization field sources
     */
    @JsonIgnore
    public PolicyConditionEthereum7702AuthorizationFieldSource fieldSource() {
        return fieldSource;
    }

    /** The field to apply the condition to. */
    @JsonIgnore
    public PolicyConditionEthereum7702AuthorizationField field() {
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

    /**
     * Each call returns a fresh Builder with every field unset.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The source of the field.
     *
     * <p>Ethereum EIP-7702 authorization field sources
     */
    public PolicyConditionEthereum7702Authorization withFieldSource(
            PolicyConditionEthereum7702AuthorizationFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        // Changes this instance in place and returns it rather than a copy. Changing an instance
        // already held in a hash-based collection also changes its hash code.
        this.fieldSource = fieldSource;
        return this;
    }

    /** The field to apply the condition to. */
    public PolicyConditionEthereum7702Authorization withField(
            PolicyConditionEthereum7702AuthorizationField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /** The operator to apply as part of the condition check. */
    public PolicyConditionEthereum7702Authorization withOperator(
            PolicyConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /** The values to compare against. */
    public PolicyConditionEthereum7702Authorization withValue(PolicyConditionValue value) {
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
        // The getClass check means a subclass instance is never equal to this class, even with
        // identical fields.
        PolicyConditionEthereum7702Authorization o = (PolicyConditionEthereum7702Authorization) other;
        return Objects.deepEquals(this.fieldSource, o.fieldSource)
                && Objects.deepEquals(this.field, o.field)
                && Objects.deepEquals(this.operator, o.operator)
                && Objects.deepEquals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldSource, field, operator, value);
    }

    @Override
    public String toString() {
        return Utils.toString(
                PolicyConditionEthereum7702Authorization.class,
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

        private PolicyConditionEthereum7702AuthorizationFieldSource fieldSource;

        private PolicyConditionEthereum7702AuthorizationField field;

        private PolicyConditionOperator operator;

        private PolicyConditionValue value;

        private Builder() {}

        /**
         * The source of the field.
         *
         * <p>Ethereum EIP-7702 authorization field sources
         */
        public Builder fieldSource(
                PolicyConditionEthereum7702AuthorizationFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /** The field to apply the condition to. */
        public Builder field(PolicyConditionEthereum7702AuthorizationField field) {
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
         * Any field not set on the builder is still null here, so build is rejected by the
         * constructor's checks rather than producing a partial condition.
         */
        public PolicyConditionEthereum7702Authorization build() {
            return new PolicyConditionEthereum7702Authorization(
                    fieldSource, field, operator, value);
        }
    }
}
