/*
 * Holds the result of a secp256k1 signing call: a signature string and its encoding, both
 * required. Jackson builds instances through the annotated constructor, and callers can build them
 * with the Builder. Both routes end in that constructor, which throws IllegalArgumentException
 * when either field is null. The with methods change this same instance and return it, so an
 * instance stays mutable after creation. equals, hashCode and toString all read the same two
 * fields, so equal objects get equal hashes.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSecp256k1SignRpcResponseData {

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EthereumSecp256k1SignRpcResponseEncoding encoding;

    @JsonCreator
    public EthereumSecp256k1SignRpcResponseData(
            @JsonProperty("signature") @Nonnull String signature,
            @JsonProperty("encoding") @Nonnull EthereumSecp256k1SignRpcResponseEncoding encoding) {
        // The null checks sit in the constructor rather than only in the builder, so JSON that
        // lacks either property fails during deserialization instead of producing a half-filled
        // object.
        this.signature = Optional.ofNullable(signature)
                .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    public String signature() {
        return signature;
    }

    public EthereumSecp256k1SignRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the field on this object and returns it rather than a copy, so every other holder of
     * the reference sees the new signature.
     */
    public EthereumSecp256k1SignRpcResponseData withSignature(@Nonnull String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    public EthereumSecp256k1SignRpcResponseData withEncoding(@Nonnull EthereumSecp256k1SignRpcResponseEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance, even when both fields match.
        if (o == null || getClass() != o.getClass())
            return false;
        EthereumSecp256k1SignRpcResponseData other = (EthereumSecp256k1SignRpcResponseData) o;
        return
                Utils.enhancedDeepEquals(this.signature, other.signature) &&
                Utils.enhancedDeepEquals(this.encoding, other.encoding);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            signature, encoding);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSecp256k1SignRpcResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }

    public final static class Builder {

        private String signature;

        private EthereumSecp256k1SignRpcResponseEncoding encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder signature(@Nonnull String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }


        public Builder encoding(@Nonnull EthereumSecp256k1SignRpcResponseEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * Passes on whatever was set. If signature() or encoding() was never called, that field is
         * still null and the constructor throws IllegalArgumentException.
         */
        public EthereumSecp256k1SignRpcResponseData build() {

            return new EthereumSecp256k1SignRpcResponseData(
                signature, encoding);
        }
    }
}
