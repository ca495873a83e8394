/*
 * Models one policy condition on the domain of Ethereum typed data: a field source, a domain
 * field, an operator and a value to compare against. Jackson maps the four JSON properties through
 * the annotated fields and the @JsonCreator constructor. Instances come from that constructor or
 * from the Builder, whose build() delegates to it, and can later be changed in place with the with
 * methods. Every path that sets a property passes it through Utils.checkNotNull first.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class PolicyConditionEthereumTypedDataDomain {

    /**
     * The key field_source is named here and again on the constructor parameter; both must change
     * together or writing and reading would use different keys.
     */
    @JsonProperty("field_source")
    private PolicyConditionEthereumTypedDataDomainFieldSource fieldSource;

    /** Available fields are chainId and verifyingContract. */
    @JsonProperty("field")
    private PolicyConditionEthereumTypedDataDomainField field;

    /** The operator to apply as part of the condition check. */
    @JsonProperty("operator")
    private PolicyConditionOperator operator;

    /** The values to compare against. */
    @JsonProperty("value")
    private PolicyConditionValue value;

    @JsonCreator
    public PolicyConditionEthereumTypedDataDomain(
            @JsonProperty("field_source")
                    PolicyConditionEthereumTypedDataDomainFieldSource fieldSource,
            @JsonProperty("field") PolicyConditionEthereumTypedDataDomainField field,
            @JsonProperty("operator") PolicyConditionOperator operator,
            @JsonProperty("value") PolicyConditionValue value) {
        // All four checks run before any field is assigned, so a rejected argument leaves no field
        // set.
        Utils.checkNotNull(fieldSource, "fieldSource");
        Utils.checkNotNull(field, "field");
        Utils.checkNotNull(operator, "operator");
        Utils.checkNotNull(value, "value");
        this.fieldSource = fieldSource;
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    @JsonIgnore
    public PolicyConditionEthereumTypedDataDomainFieldSource fieldSource() {
        return fieldSource;
    }

    /** Available fields are chainId and verifyingContract. */
    @JsonIgnore
    public PolicyConditionEthereumTypedDataDomainField field() {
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
     * Returns a new Builder with every property null; each one must be set before build(), or the
     * constructor's checks reject it.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object in place and returns the same reference, not a copy. Because hashCode
     * reads this field, it should not be called on an instance already used as a key in a
     * hash-based set or map.
     */
    public PolicyConditionEthereumTypedDataDomain withFieldSource(
            PolicyConditionEthereumTypedDataDomainFieldSource fieldSource) {
        Utils.checkNotNull(fieldSource, "fieldSource");
        this.fieldSource = fieldSource;
        return this;
    }

    /** Available fields are chainId and verifyingContract. */
    public PolicyConditionEthereumTypedDataDomain withField(
            PolicyConditionEthereumTypedDataDomainField field) {
        Utils.checkNotNull(field, "field");
        this.field = field;
        return this;
    }

    /** The operator to apply as part of the condition check. */
    public PolicyConditionEthereumTypedDataDomain withOperator(PolicyConditionOperator operator) {
        Utils.checkNotNull(operator, "operator");
        this.operator = operator;
        return this;
    }

    /** The values to compare against. */
    public PolicyConditionEthereumTypedDataDomain withValue(PolicyConditionValue value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass never equals an
        // instance of this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PolicyConditionEthereumTypedDataDomain o = (PolicyConditionEthereumTypedDataDomain) other;
        // Compares the same four properties that hashCode combines, so equal objects hash alike.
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
                PolicyConditionEthereumTypedDataDomain.class,
                "fieldSource",
                fieldSource,
                "field",
                field,
                "operator",
                operator,
                "value",
                value);
    }

    /**
     * Collects the four properties through chained setters, each of which rejects null like the
     * with methods; completeness is not checked until build().
     */
    public static final class Builder {

        private PolicyConditionEthereumTypedDataDomainFieldSource fieldSource;

        private PolicyConditionEthereumTypedDataDomainField field;

        private PolicyConditionOperator operator;

        private PolicyConditionValue value;

        private Builder() {}

        public Builder fieldSource(
                PolicyConditionEthereumTypedDataDomainFieldSource fieldSource) {
            Utils.checkNotNull(fieldSource, "fieldSource");
            this.fieldSource = fieldSource;
            return this;
        }

        /** Available fields are chainId and verifyingContract. */
        public Builder field(PolicyConditionEthereumTypedDataDomainField field) {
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
         * Hands the collected values to the public constructor, so a property that was never set
         * arrives as null and fails its check. The Builder keeps its values, so calling build()
         * again yields a separate object with the same properties.
         */
        public PolicyConditionEthereumTypedDataDomain build() {
            return new PolicyConditionEthereumTypedDataDomain(fieldSource, field, operator, value);
        }
    }
}
