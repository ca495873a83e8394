/*
 * Wraps the Authorization object returned in the data part of the 7702 authorization RPC response.
 * Its single field is required. The Jackson constructor rejects null, and the Builder reaches that
 * check through build(). withAuthorization replaces the field on the same instance.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSign7702AuthorizationRpcResponseData {

    @JsonProperty("authorization")
    private Authorization authorization;

    @JsonCreator
    public EthereumSign7702AuthorizationRpcResponseData(
            @JsonProperty("authorization") @Nonnull Authorization authorization) {
        // Runs for both Jackson and build(), so JSON without "authorization", or a builder never
        // given one, fails here with IllegalArgumentException.
        this.authorization = Optional.ofNullable(authorization)
                .orElseThrow(() -> new IllegalArgumentException("authorization cannot be null"));
    }

    public Authorization authorization() {
        return authorization;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this object; holders of the same reference see the new authorization.
     */
    public EthereumSign7702AuthorizationRpcResponseData withAuthorization(
            @Nonnull Authorization authorization) {
        Utils.checkNotNull(authorization, "authorization");
        this.authorization = authorization;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() keeps subclass instances from being equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSign7702AuthorizationRpcResponseData other = (EthereumSign7702AuthorizationRpcResponseData) o;
        // Equality depends only on the authorization, so its own equals decides the result.
        return Utils.enhancedDeepEquals(this.authorization, other.authorization);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                authorization);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(EthereumSign7702AuthorizationRpcResponseData.class,
                "authorization", authorization);
    }

    /**
     * Holds the authorization until build(); an unset field reaches the constructor as null and is
     * rejected there.
     */
    public static final class Builder {

        private Authorization authorization;

        private Builder() {
            // force use of static builder() method
        }

        public Builder authorization(@Nonnull Authorization authorization) {
            Utils.checkNotNull(authorization, "authorization");
            this.authorization = authorization;
            return this;
        }

        /**
         * Example: builder().build() with nothing set throws
         * IllegalArgumentException("authorization cannot be null").
         */
        public EthereumSign7702AuthorizationRpcResponseData build() {

            return new EthereumSign7702AuthorizationRpcResponseData(
                    authorization);
        }
    }
}
