/*
 * Holds the reply to a message-signing call, made of a required method and a required data
 * payload, each passed to Utils.checkNotNull on every path that sets it. Jackson builds it through
 * the @JsonCreator constructor, and code can also use the Builder or the with-methods, which
 * change this instance and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignMessageResponse {

    @JsonProperty("method")
    private MethodSignMessageResponse method;

    @JsonProperty("data")
    private SignMessageResponseData data;

    @JsonCreator
    public SignMessageResponse(
            @JsonProperty("method") MethodSignMessageResponse method,
            @JsonProperty("data") SignMessageResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }
    
    @JsonIgnore
    public MethodSignMessageResponse method() {
        return method;
    }

    @JsonIgnore
    public SignMessageResponseData data() {
        return data;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public SignMessageResponse withMethod(MethodSignMessageResponse method) {
        Utils.checkNotNull(method, "method");
        // Changes this response in place and returns the same object, so no copy is made.
        this.method = method;
        return this;
    }

    public SignMessageResponse withData(SignMessageResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Equality needs the same runtime class and equal method and data; hashCode below uses the
        // same two fields, so equal responses hash alike.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignMessageResponse other = (SignMessageResponse) o;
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
        return Utils.toString(SignMessageResponse.class,
                "method", method,
                "data", data);
    }
    
    /**
     * Both fields start as null, so build() only yields a complete response after method() and
     * data() have both been called; otherwise the constructor's checks receive null.
     */
    public final static class Builder {
 
        private MethodSignMessageResponse method;

        private SignMessageResponseData data;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodSignMessageResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        
        public Builder data(SignMessageResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        public SignMessageResponse build() {
            return new SignMessageResponse(
                method,
                data);
        }
    }
}
