/*
 * Models a response holding a required method marker and required data, both bound by Jackson from
 * the annotated fields through the @JsonCreator constructor. Neither field can be left empty:
 * every constructor, with* method and Builder setter runs Utils.checkNotNull on its value. The
 * with* methods change this instance and return it, and equals, hashCode and toString cover both
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * EthSignTransactionResponse - a JSON-RPC response of an Ethereum <code>eth_signTransaction</code> call
 */
public class EthSignTransactionResponse {

    @JsonProperty("method")
    private MethodEthSignTransactionResponse method;

    /**
     * A plain field with no Optional or inclusion rule, so "data" appears in every serialized
     * response. This class has no error field.
     */
    @JsonProperty("data")
    private EthSignTransactionResponseData data;

    /**
     * Takes both fields and has no shorter overload, since each one is required.
     */
    @JsonCreator
    public EthSignTransactionResponse(
            @JsonProperty("method") MethodEthSignTransactionResponse method,
            @JsonProperty("data") EthSignTransactionResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }

    @JsonIgnore
    public MethodEthSignTransactionResponse method() {
        return method;
    }

    @JsonIgnore
    public EthSignTransactionResponseData data() {
        return data;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public EthSignTransactionResponse withMethod(MethodEthSignTransactionResponse method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Replaces data on this object in place rather than returning a modified copy.
     */
    public EthSignTransactionResponse withData(EthSignTransactionResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    /**
     * Two responses are equal only when they are of the exact same class and their method and data
     * are equal by deepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTransactionResponse other = (EthSignTransactionResponse) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.data, other.data);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                method,
                data);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSignTransactionResponse.class,
                "method", method,
                "data", data);
    }
    
    /**
     * Both fields start as null and have no default, so build() hands whatever was set, or null,
     * to the constructor's checks.
     */
    public final static class Builder {
 
        private MethodEthSignTransactionResponse method;
 
        private EthSignTransactionResponseData data;
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodEthSignTransactionResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder data(EthSignTransactionResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        /**
         * The Builder stays usable after build(): a later setter call followed by a second build()
         * yields another instance that shares any unchanged field references.
         */
        public EthSignTransactionResponse build() {
            return new EthSignTransactionResponse(
                method,
                data);
        }
    }
}
