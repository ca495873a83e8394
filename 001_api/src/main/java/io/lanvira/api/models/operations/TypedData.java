/*
 * Holds an EIP-712 typed-data payload: a domain, type definitions, a message and a primary type
 * name, which Jackson reads and writes through the annotated fields. Objects come from the JSON
 * creator constructor or from the Builder, whose build passes its fields to that same constructor,
 * so both paths share one set of input handling. The with methods change this instance in place
 * and return it, so every holder of the reference sees the change. equals and hashCode both cover
 * all four fields, which keeps them consistent in hash-based collections.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The typed data input to the request body
 */
public class TypedData {
    /**
     * EIP-712 typed data domain
     */
    @JsonProperty("domain")
    private Map<String, Object> domain;
    
    /**
     * EIP-712 typed data types
     */
    @JsonProperty("types")
    private Map<String, List<WalletRpcType>> types;
    
    /**
     * EIP-712 typed data message
     */
    @JsonProperty("message")
    private Map<String, Object> message;
    
    /**
     * Names the entry in types that describes the top-level structure of message, as EIP-712
     * defines the primary type.
     */
    @JsonProperty("primary_type")
    private String primaryType;
    
    @JsonCreator
    public TypedData(
            @JsonProperty("domain") Map<String, Object> domain,
            @JsonProperty("types") Map<String, List<WalletRpcType>> types,
            @JsonProperty("message") Map<String, Object> message,
            @JsonProperty("primary_type") String primaryType) {
        // The three maps are reassigned with the result of Utils.emptyMapIfNull before being
        // stored. primaryType instead goes through Utils.checkNotNull, so the maps and the name
        // pass through different checks.
        domain = Utils.emptyMapIfNull(domain);
        types = Utils.emptyMapIfNull(types);
        message = Utils.emptyMapIfNull(message);
        Utils.checkNotNull(primaryType, "primaryType");
        this.domain = domain;
        this.types = types;
        this.message = message;
        this.primaryType = primaryType;
    }
    
    /**
     * EIP-712 typed data domain
     */
    @JsonIgnore

    public Map<String, Object> domain() {
        // Returns the stored field itself, so a caller that mutates this map also changes this
        // object's equals and hashCode results.
        return domain;
    }
    
    /**
     * EIP-712 typed data types
     */
    @JsonIgnore

    public Map<String, List<WalletRpcType>> types() {
        return types;
    }
    
    /**
     * EIP-712 typed data message
     */
    @JsonIgnore

    public Map<String, Object> message() {
        return message;
    }
    
    @JsonIgnore
    public String primaryType() {
        return primaryType;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * EIP-712 typed data domain
     */
    public TypedData withDomain(Map<String, Object> domain) {
        // Unlike the constructor, this setter passes the map to checkNotNull and stores it as
        // given, with no emptyMapIfNull step.
        Utils.checkNotNull(domain, "domain");
        this.domain = domain;
        return this;
    }
    
    /**
     * EIP-712 typed data types
     */
    public TypedData withTypes(Map<String, List<WalletRpcType>> types) {
        Utils.checkNotNull(types, "types");
        this.types = types;
        return this;
    }
    
    /**
     * EIP-712 typed data message
     */
    public TypedData withMessage(Map<String, Object> message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }
    
    public TypedData withPrimaryType(String primaryType) {
        Utils.checkNotNull(primaryType, "primaryType");
        this.primaryType = primaryType;
        return this;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        TypedData other = (TypedData) o;
        // Objects.deepEquals on maps falls back to Map.equals, so two instances match when their
        // maps hold equal entries, whatever the map class or insertion order.
        return 
            Objects.deepEquals(this.domain, other.domain) &&
            Objects.deepEquals(this.types, other.types) &&
            Objects.deepEquals(this.message, other.message) &&
            Objects.deepEquals(this.primaryType, other.primaryType);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            domain,
            types,
            message,
            primaryType);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(TypedData.class,
                "domain", domain,
                "types", types,
                "message", message,
                "primaryType", primaryType);
    }
    
    /**
     * Builder fields start as null, so a map left unset reaches the constructor's emptyMapIfNull
     * step just as an absent JSON key would.
     */
    public final static class Builder {
        
        private Map<String, Object> domain;
        
        private Map<String, List<WalletRpcType>> types;
        
        private Map<String, Object> message;
        
        private String primaryType;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * EIP-712 typed data domain
         */
        public Builder domain(Map<String, Object> domain) {
            Utils.checkNotNull(domain, "domain");
            this.domain = domain;
            return this;
        }
        
        
        /**
         * EIP-712 typed data types
         */
        public Builder types(Map<String, List<WalletRpcType>> types) {
            Utils.checkNotNull(types, "types");
            this.types = types;
            return this;
        }
        
        
        /**
         * EIP-712 typed data message
         */
        public Builder message(Map<String, Object> message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }
        
        
        public Builder primaryType(String primaryType) {
            Utils.checkNotNull(primaryType, "primaryType");
            this.primaryType = primaryType;
            return this;
        }
        
        /**
         * Each call creates a new TypedData from the current builder fields, so several instances
         * built from one builder share the same map references.
         */
        public TypedData build() {
            return new TypedData(
                domain,
                types,
                message,
                primaryType);
        }
    }
}
