/*
 * Carries the single hash string that Secp256k1SignRequest sends as the params of a secp256k1_sign
 * RPC call, bound to the JSON key hash. The constructor, withHash and Builder.hash each pass the
 * value through Utils.checkNotNull. equals and hashCode compare only that string.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * Parameters for the secp256k1_sign RPC method
 */
public class Secp256k1SignParams {

    /**
     * The hash bytes to sign
     */
    @JsonProperty("hash")
    private String hash;

    @JsonCreator
    public Secp256k1SignParams(
            @JsonProperty("hash") String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
    }
    
    /**
     * The hash bytes to sign
     */
    @JsonIgnore
    public String hash() {
        return hash;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * The hash bytes to sign
     */
    public Secp256k1SignParams withHash(String hash) {
        Utils.checkNotNull(hash, "hash");
        this.hash = hash;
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
        Secp256k1SignParams other = (Secp256k1SignParams) o;
        return 
            Objects.deepEquals(this.hash, other.hash);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                hash);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Secp256k1SignParams.class,
                "hash", hash);
    }
    
    /**
     * hash starts as null. build() passes whatever was set straight to the constructor, which runs
     * the same check as hash(String).
     */
    public final static class Builder {
 
        private String hash;
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * The hash bytes to sign
         */
        public Builder hash(String hash) {
            Utils.checkNotNull(hash, "hash");
            this.hash = hash;
            return this;
        }
        
        public Secp256k1SignParams build() {

            return new Secp256k1SignParams(
                hash);
        }

    }

}
