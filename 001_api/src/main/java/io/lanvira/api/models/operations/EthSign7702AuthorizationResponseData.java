/*
 * Wraps a single required authorization value for JSON binding under the "authorization" key. It
 * is built through the @JsonCreator constructor or the Builder, or changed in place with
 * withAuthorization. Every one of these paths runs the value through Utils.checkNotNull, and
 * equals, hashCode and toString all depend on that one field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * EthSign7702AuthorizationResponseData - the signed 7702 authorization
 */
public class EthSign7702AuthorizationResponseData {

    /**
     * Has no Optional wrapper and no inclusion rule, so Jackson writes it on every serialization.
     */
    @JsonProperty("authorization")
    private Authorization authorization;

    @JsonCreator
    public EthSign7702AuthorizationResponseData(
            @JsonProperty("authorization") Authorization authorization) {
        Utils.checkNotNull(authorization, "authorization");
        this.authorization = authorization;
    }

    @JsonIgnore
    public Authorization authorization() {
        return authorization;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this same object, so any holder of the reference sees the new
     * authorization.
     */
    public EthSign7702AuthorizationResponseData withAuthorization(Authorization authorization) {
        Utils.checkNotNull(authorization, "authorization");
        this.authorization = authorization;
        return this;
    }

    /**
     * The getClass-based check keeps subclasses unequal; beyond that, equality rests only on
     * authorization.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSign7702AuthorizationResponseData other = (EthSign7702AuthorizationResponseData) o;
        return 
            Objects.deepEquals(this.authorization, other.authorization);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                authorization);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSign7702AuthorizationResponseData.class,
                "authorization", authorization);
    }
    
    public final static class Builder {
 
        private Authorization authorization;
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder authorization(Authorization authorization) {
            Utils.checkNotNull(authorization, "authorization");
            this.authorization = authorization;
            return this;
        }
        
        /**
         * Leaves the null check to the constructor, so calling build() before authorization()
         * passes null into it.
         */
        public EthSign7702AuthorizationResponseData build() {
            return new EthSign7702AuthorizationResponseData(
                authorization);
        }
    }
}
