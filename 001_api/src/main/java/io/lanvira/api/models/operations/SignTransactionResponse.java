/*
 * Holds the reply to a transaction-signing call: a required method and a required
 * SignTransactionResponseData payload. Jackson creates it through the @JsonCreator constructor;
 * code can use the Builder instead, or adjust an existing object with the with-methods, which
 * mutate it and return it. Every setter path passes its value to Utils.checkNotNull before storing
 * it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignTransactionResponse {

    @JsonProperty("method")
    private MethodSignTransactionResponse method;

    @JsonProperty("data")
    private SignTransactionResponseData data;

    @JsonCreator
    public SignTransactionResponse(
            @JsonProperty("method") MethodSignTransactionResponse method,
            @JsonProperty("data") SignTransactionResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }
    
    @JsonIgnore
    public MethodSignTransactionResponse method() {
        return method;
    }

    @JsonIgnore
    public SignTransactionResponseData data() {
        return data;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public SignTransactionResponse withMethod(MethodSignTransactionResponse method) {
        // Updates this response in place and returns it, so callers holding the same reference see
        // the change.
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    public SignTransactionResponse withData(SignTransactionResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Equal only to an object of the same runtime class whose method and data are both equal;
        // hashCode uses the same two fields to stay consistent with this.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignTransactionResponse other = (SignTransactionResponse) o;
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
        // Hands the class and the two name and value pairs to Utils.toString.
        return Utils.toString(SignTransactionResponse.class,
                "method", method,
                "data", data);
    }
    
    /**
     * Both fields start as null, so build() needs method() and data() to have been called first;
     * otherwise null reaches the constructor's checks.
     */
    public final static class Builder {
 
        private MethodSignTransactionResponse method;

        private SignTransactionResponseData data;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodSignTransactionResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        
        public Builder data(SignTransactionResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        public SignTransactionResponse build() {
            return new SignTransactionResponse(
                method,
                data);
        }
    }
}
