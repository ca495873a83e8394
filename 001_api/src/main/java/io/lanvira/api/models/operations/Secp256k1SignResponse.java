/*
 * Models a secp256k1_sign reply as a required method tag plus a required data payload, read from
 * the JSON keys method and data through the annotated constructor. The with methods replace one
 * field on the same instance, and the Builder gathers both values before handing them to that
 * constructor. The constructor, both with methods and both builder setters pass their argument
 * through Utils.checkNotNull. equals, hashCode and toString all cover both fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class Secp256k1SignResponse {

    /**
     * Unlike the fields in RawSignResponse, these have no Optional wrapper and no NON_ABSENT rule,
     * and the constructor requires both.
     */
    @JsonProperty("method")
    private MethodSecp256k1SignResponse method;

    @JsonProperty("data")
    private Secp256k1SignResponseData data;

    @JsonCreator
    public Secp256k1SignResponse(
            @JsonProperty("method") MethodSecp256k1SignResponse method,
            @JsonProperty("data") Secp256k1SignResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }
    
    @JsonIgnore
    public MethodSecp256k1SignResponse method() {
        return method;
    }

    @JsonIgnore
    public Secp256k1SignResponseData data() {
        return data;
    }

    public final static Builder builder() {
        return new Builder();
    }

    public Secp256k1SignResponse withMethod(MethodSecp256k1SignResponse method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public Secp256k1SignResponse withData(Secp256k1SignResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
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
        // The cast cannot fail, because the getClass check above has already matched the exact
        // class.
        Secp256k1SignResponse other = (Secp256k1SignResponse) o;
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
        return Utils.toString(Secp256k1SignResponse.class,
                "method", method,
                "data", data);
    }
    
    /**
     * Both fields start as null, so build() must come after calls to method and data for the
     * constructor's checks to see real values.
     */
    public final static class Builder {
 
        private MethodSecp256k1SignResponse method;
 
        private Secp256k1SignResponseData data;
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        public Builder method(MethodSecp256k1SignResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
    
        public Builder data(Secp256k1SignResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        public Secp256k1SignResponse build() {

            return new Secp256k1SignResponse(
                method,
                data);
        }

    }

}
