/*
 * Holds the EIP-712 payload: a free-form domain map, a types map from struct name to its field
 * list, a free-form message map, and the name of the primary struct. Jackson fills it through the
 * annotated constructor from the keys domain, types, message and primary_type, and Builder.build()
 * uses the same constructor. The constructor first passes each map through Utils.emptyMapIfNull
 * and only then checks for null; primaryType gets just the null check. The with* and Builder
 * setters instead send each value to Utils.checkNotNull, so they do not substitute an empty map.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The EIP-712 typed data to sign.
 * 
 */
public class EthereumSignTypedDataRpcInputTypedData {

    @JsonProperty("domain")
    private Map<String, Object> domain;

    @JsonProperty("types")
    private Map<String, List<EthereumSignTypedDataRpcInputType>> types;

    @JsonProperty("message")
    private Map<String, Object> message;

    @JsonProperty("primary_type")
    private String primaryType;

    @JsonCreator
    public EthereumSignTypedDataRpcInputTypedData(
            @JsonProperty("domain") @Nonnull Map<String, Object> domain,
            @JsonProperty("types") @Nonnull Map<String, List<EthereumSignTypedDataRpcInputType>> types,
            @JsonProperty("message") @Nonnull Map<String, Object> message,
            @JsonProperty("primary_type") @Nonnull String primaryType) {
        // missing maps are treated as empty
        domain = Utils.emptyMapIfNull(domain);
        // The parameters are reassigned before the field assignments below, so the null checks
        // that follow see the values returned by Utils.emptyMapIfNull, not the raw arguments.
        types = Utils.emptyMapIfNull(types);
        message = Utils.emptyMapIfNull(message);
        this.domain = Optional.ofNullable(domain)
                .orElseThrow(() -> new IllegalArgumentException("domain cannot be null"));
        this.types = Optional.ofNullable(types)
                .orElseThrow(() -> new IllegalArgumentException("types cannot be null"));
        this.message = Optional.ofNullable(message)
                .orElseThrow(() -> new IllegalArgumentException("message cannot be null"));
        // primaryType has no empty default: a missing primary_type throws IllegalArgumentException
        // with "primaryType cannot be null".
        this.primaryType = Optional.ofNullable(primaryType)
                .orElseThrow(() -> new IllegalArgumentException("primaryType cannot be null"));
    }

    /**
     * Returns the field's map without copying, so changes a caller makes through it alter this
     * object's state, its equals result and its hashCode.
     */
    public Map<String, Object> domain() {
        return domain;
    }

    /**
     * Shares the stored map the same way as domain(). Keys are struct names, and each list holds
     * that struct's fields in the order they were stored.
     */
    public Map<String, List<EthereumSignTypedDataRpcInputType>> types() {
        return types;
    }

    public Map<String, Object> message() {
        return message;
    }

    public String primaryType() {
        return primaryType;
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Stores the given map as-is, replacing the current domain in place.
     */
    public EthereumSignTypedDataRpcInputTypedData withDomain(@Nonnull Map<String, Object> domain) {
        Utils.checkNotNull(domain, "domain");
        this.domain = domain;
        return this;
    }

    public EthereumSignTypedDataRpcInputTypedData withTypes(
            @Nonnull Map<String, List<EthereumSignTypedDataRpcInputType>> types) {
        Utils.checkNotNull(types, "types");
        this.types = types;
        return this;
    }

    public EthereumSignTypedDataRpcInputTypedData withMessage(@Nonnull Map<String, Object> message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }

    public EthereumSignTypedDataRpcInputTypedData withPrimaryType(@Nonnull String primaryType) {
        Utils.checkNotNull(primaryType, "primaryType");
        this.primaryType = primaryType;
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
        EthereumSignTypedDataRpcInputTypedData other = (EthereumSignTypedDataRpcInputTypedData) o;
        // All four values must match for equality; the maps are compared through
        // Utils.enhancedDeepEquals along with primaryType.
        return Utils.enhancedDeepEquals(this.domain, other.domain)
                && Utils.enhancedDeepEquals(this.types, other.types)
                && Utils.enhancedDeepEquals(this.message, other.message)
                && Utils.enhancedDeepEquals(this.primaryType, other.primaryType);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                domain, types, message,
                primaryType);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcInputTypedData.class,
                "domain", domain,
                "types", types,
                "message", message,
                "primaryType", primaryType);
    }

    public final static class Builder {

        private Map<String, Object> domain;

        private Map<String, List<EthereumSignTypedDataRpcInputType>> types;

        private Map<String, Object> message;

        private String primaryType;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * Unlike the constructor, this setter does not default null to an empty map; a null domain
         * goes to Utils.checkNotNull instead.
         */
        public Builder domain(@Nonnull Map<String, Object> domain) {
            Utils.checkNotNull(domain, "domain");
            this.domain = domain;
            return this;
        }

        public Builder types(@Nonnull Map<String, List<EthereumSignTypedDataRpcInputType>> types) {
            Utils.checkNotNull(types, "types");
            this.types = types;
            return this;
        }

        public Builder message(@Nonnull Map<String, Object> message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }

        public Builder primaryType(@Nonnull String primaryType) {
            Utils.checkNotNull(primaryType, "primaryType");
            this.primaryType = primaryType;
            return this;
        }

        /**
         * Passes the builder's values to the constructor. Map fields never set on the builder
         * therefore reach Utils.emptyMapIfNull, while an unset primaryType makes build() throw
         * IllegalArgumentException.
         */
        public EthereumSignTypedDataRpcInputTypedData build() {
            return new EthereumSignTypedDataRpcInputTypedData(
                    domain, types, message,
                    primaryType);
        }
    }
}
