package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * Policy condition on contract calldata. Unlike the enum-typed fields of the other condition
 * classes, field here is a free-form String and is checked only for null, so an empty or unknown
 * name is accepted.
 */
public class PolicyConditionEthereumCalldata {

    /**
     * The source of the field.
     *
     * <p>Ethereum contract calldata field sources
     */
    @JsonProperty("field_source")
    private PolicyConditionEthereumCalldataFieldSource fieldSource;

    /** The field to apply the condition to. */
    @JsonProperty("field")
    private String field;

    /** The ABI of the field. */
    @JsonProperty("abi")
    private Abi abi;

    /** The operator to apply as part of the condition check. */
    @JsonProperty("operator")
    private PolicyConditionOperator operator;

    /** The values to compare against. */
    @JsonProperty("value")
    private PolicyConditionValue value;

    /**
     * All five properties are required. A payload missing any of them, abi included, is rejected
     * by the null checks below.
     */
    @JsonCreator
    public PolicyConditionEthereumCalldata(
            @JsonProperty("field_source") PolicyConditionEthereumCalldataFieldSource fieldSource,
            @JsonProperty("field") String field,
            @JsonProperty("abi") Abi abi,
            @JsonProperty("operator") PolicyConditionOperator operator,
            @JsonProperty("value") PolicyConditionValue value) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        // Only null is rejected here; the content of the string is not validated.
        Utils.checkNotNull(field, "field");
        Utils.checkNotNull(abi, "abi");
        Utils.checkNotNull(operator, "operator");
        Utils.checkNotNull(value, "value");
        this.fieldSource = fieldSource;
        this.field = field;
        this.abi = abi;
        this.operator = operator;
        this.value = value;
    }

    /**
     * The source of the field.
     *
     * <p>Ethereum contract calldata field sources
     */
    @JsonIgnore
    public PolicyConditionEthereumCalldataFieldSource fieldSource() {
        return fieldSource;
    }

    /** The field to apply the condition to. */
    @JsonIgnore
    public String field() {
        return field;
    }

    /** The ABI of the field. */
    @JsonIgnore
    public Abi abi() {
        return abi;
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
     * <p>Ethereum contract calldata field sources
     */
    public PolicyConditionEthereumCalldata withFieldSource(
            PolicyConditionEthereumCalldataFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        // The with methods change this instance in place and return it, so every holder of the
        // reference sees the new value.
        this.fieldSource = fieldSource;
        return this;
    }

    /** The field to apply the condition to. */
    public PolicyConditionEthereumCalldata withField(String field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /** The ABI of the field. */
    public PolicyConditionEthereumCalldata withAbi(Abi abi) {
        Utils.checkNotNull(abi, "abi");
        this.abi = abi;
        return this;
    }

    /** The operator to apply as part of the condition check. */
    public PolicyConditionEthereumCalldata withOperator(PolicyConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /** The values to compare against. */
    public PolicyConditionEthereumCalldata withValue(PolicyConditionValue value) {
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
        // Equality covers all five fields, including abi. Two conditions on the same field with
        // different ABIs are therefore unequal.
        PolicyConditionEthereumCalldata o = (PolicyConditionEthereumCalldata) other;
        return Objects.deepEquals(this.fieldSource, o.fieldSource)
                && Objects.deepEquals(this.field, o.field)
                && Objects.deepEquals(this.abi, o.abi)
                && Objects.deepEquals(this.operator, o.operator)
                && Objects.deepEquals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Use the with methods only before
        // placing an instance in a hash-based collection.
        return Objects.hash(fieldSource, field, abi, operator, value);
    }

    @Override
    public String toString() {
        return Utils.toString(
                PolicyConditionEthereumCalldata.class,
                "fieldSource",
                fieldSource,
                "field",
                field,
                "abi",
                abi,
                "operator",
                operator,
                "value",
                value);
    }

    public static final class Builder {

        private PolicyConditionEthereumCalldataFieldSource fieldSource;

        private String field;

        private Abi abi;

        private PolicyConditionOperator operator;

        private PolicyConditionValue value;

        private Builder() {}

        /**
         * The source of the field.
         *
         * <p>Ethereum contract calldata field sources
         */
        public Builder fieldSource(PolicyConditionEthereumCalldataFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /** The field to apply the condition to. */
        public Builder field(String field) {
            Utils.checkNotNull(field, "field");
            this.field = field;
            return this;
        }

        /** The ABI of the field. */
        public Builder abi(Abi abi) {
            Utils.checkNotNull(abi, "abi");
            this.abi = abi;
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
         * Unset builder fields are null, so build is rejected by the constructor's checks instead
         * of returning an incomplete condition.
         */
        public PolicyConditionEthereumCalldata build() {
            return new PolicyConditionEthereumCalldata(fieldSource, field, abi, operator, value);
        }
    }
}
