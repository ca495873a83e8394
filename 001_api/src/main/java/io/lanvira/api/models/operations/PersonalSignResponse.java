/*
 * Models a personal-sign reply as a method value plus a PersonalSignResponseData payload, read
 * from JSON through the @JsonCreator constructor or assembled with Builder. Both fields are
 * required: there is no shorter constructor, the Builder has no defaults, and each path passes
 * both values to Utils.checkNotNull in the constructor. The with* methods change this instance and
 * return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class PersonalSignResponse {

    @JsonProperty("method")
    private MethodPersonalSignResponse method;

    /**
     * Held by reference, so the nested object's own with* calls change what this response reports,
     * compares and hashes.
     */
    @JsonProperty("data")
    private PersonalSignResponseData data;

    @JsonCreator
    public PersonalSignResponse(
            @JsonProperty("method") MethodPersonalSignResponse method,
            @JsonProperty("data") PersonalSignResponseData data) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        this.method = method;
        this.data = data;
    }
    
    @JsonIgnore
    public MethodPersonalSignResponse method() {
        return method;
    }
    
    @JsonIgnore
    public PersonalSignResponseData data() {
        return data;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    public PersonalSignResponse withMethod(MethodPersonalSignResponse method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }
    
    public PersonalSignResponse withData(PersonalSignResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalSignResponse other = (PersonalSignResponse) o;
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
        return Utils.toString(PersonalSignResponse.class,
                "method", method,
                "data", data);
    }
    
    public final static class Builder {
        
        /**
         * Both Builder fields start null, so calling build() before method(...) and data(...)
         * sends nulls to the constructor's checks.
         */
        private MethodPersonalSignResponse method;
        
        private PersonalSignResponseData data;
        
        private Builder() {
          // Force use of static builder() method
        }
        
        public Builder method(MethodPersonalSignResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        
        public Builder data(PersonalSignResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
            
        public PersonalSignResponse build() {
        
                        
            return new PersonalSignResponse(
                method, data);
        }
    }
    
}
