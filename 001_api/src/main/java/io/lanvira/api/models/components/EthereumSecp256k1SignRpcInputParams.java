/*
 * Holds the single required hash parameter of a secp256k1 sign request. Jackson creates it through
 * the annotated constructor, and the Builder and withHash offer the same field to code.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSecp256k1SignRpcInputParams {

    @JsonProperty("hash")
    private String hash;

    /**
     * Rejects only null: a JSON object without "hash" throws IllegalArgumentException, but an
     * empty string is stored as given, with no check of length or format.
     */
    @JsonCreator
    public EthereumSecp256k1SignRpcInputParams(
            @JsonProperty("hash") @Nonnull String hash) {
        this.hash = Optional.ofNullable(hash)
                .orElseThrow(() -> new IllegalArgumentException("hash cannot be null"));
    }
    
    public String hash() {
        return hash;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes the hash on this instance itself, which also changes its hashCode.
     */
    public EthereumSecp256k1SignRpcInputParams withHash(@Nonnull String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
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
        EthereumSecp256k1SignRpcInputParams other = (EthereumSecp256k1SignRpcInputParams) o;
        return 
            Utils.enhancedDeepEquals(this.hash, other.hash);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(hash);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumSecp256k1SignRpcInputParams.class,
                "hash", hash);
    }

    public final static class Builder {

        private String hash;

        private Builder() {
          // force use of static builder() method
        }


        public Builder hash(@Nonnull String hash) {
            Utils.checkNotNull(hash, "hash");
            this.hash = hash;
            return this;
        }

        /**
         * A Builder whose hash() was never called passes null, and the constructor throws
         * IllegalArgumentException.
         */
        public EthereumSecp256k1SignRpcInputParams build() {
            return new EthereumSecp256k1SignRpcInputParams(
                hash);
        }
    
    }
}
