/*
 * Pairs a required method value with a result data object and maps both to and from the JSON keys
 * "method" and "data" through Jackson. Construction always goes through the two-argument
 * constructor, whether called directly, by Jackson or by Builder.build(). The with* setters change
 * the instance in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class EthSignTypedDataV4Response {

    @JsonProperty("method")
    private MethodEthSignTypedDataV4Response method;

    @JsonProperty("data")
    private EthSignTypedDataV4ResponseData data;

    /**
     * Used both by Jackson when reading a response and by Builder.build(). There is no shorter
     * constructor because neither field is optional.
     */
    @JsonCreator
    public EthSignTypedDataV4Response(
            @JsonProperty("method") MethodEthSignTypedDataV4Response method,
            @JsonProperty("data") EthSignTypedDataV4ResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }

    @JsonIgnore
    public MethodEthSignTypedDataV4Response method() {
        return method;
    }

    @JsonIgnore
    public EthSignTypedDataV4ResponseData data() {
        return data;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the method on this instance and returns the same object for chaining; no copy is
     * made.
     */
    public EthSignTypedDataV4Response withMethod(MethodEthSignTypedDataV4Response method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public EthSignTypedDataV4Response withData(EthSignTypedDataV4ResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    /**
     * Equal only for the exact same class with equal method and data. hashCode below uses the same
     * two fields, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTypedDataV4Response other = (EthSignTypedDataV4Response) o;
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
        return Utils.toString(EthSignTypedDataV4Response.class,
                "method", method,
                "data", data);
    }
    
    /**
     * Both fields start null and have no default. build() hands them unchanged to the
     * constructor's null checks, so set method and data before calling it.
     */
    public final static class Builder {
 
        private MethodEthSignTypedDataV4Response method;
 
        private EthSignTypedDataV4ResponseData data;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodEthSignTypedDataV4Response method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        

        public Builder data(EthSignTypedDataV4ResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        

        /**
         * Each call makes a new response, but the data object is shared between the builder and
         * every response built from it.
         */
        public EthSignTypedDataV4Response build() {
            return new EthSignTypedDataV4Response(
                method,
                data);
        }
        

    }
}
