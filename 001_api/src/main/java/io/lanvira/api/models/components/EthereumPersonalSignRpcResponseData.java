/*
 * Holds the result of a personal-sign call: the signature string and a value saying how that
 * signature is encoded. Jackson builds it through the annotated constructor, which requires both
 * properties. The Builder and with-methods set the same two fields for code that builds it
 * directly.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumPersonalSignRpcResponseData {

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EthereumPersonalSignRpcResponseEncoding encoding;

    /**
     * Missing "signature" or "encoding" in the JSON throws IllegalArgumentException. An empty
     * signature string is accepted, since only null is rejected.
     */
    @JsonCreator
    public EthereumPersonalSignRpcResponseData(
            @JsonProperty("signature") @Nonnull String signature,
            @JsonProperty("encoding") @Nonnull EthereumPersonalSignRpcResponseEncoding encoding) {
        this.signature = Optional.ofNullable(signature)
                .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }
    
    /**
     * Returned exactly as stored; this class does not decode it, so callers pair it with
     * encoding() to know how to read it.
     */
    public String signature() {
        return signature;
    }

    /**
     * Encoding of the signature
     */
    public EthereumPersonalSignRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    public EthereumPersonalSignRpcResponseData withSignature(@Nonnull String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    /**
     * Replacing the encoding alone leaves the signature text untouched, so the caller must keep
     * the two consistent.
     */
    public EthereumPersonalSignRpcResponseData withEncoding(@Nonnull EthereumPersonalSignRpcResponseEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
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
        EthereumPersonalSignRpcResponseData other = (EthereumPersonalSignRpcResponseData) o;
        // Equal signatures with different encodings compare unequal; hashCode combines the same
        // two fields.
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
        return Utils.toString(EthereumPersonalSignRpcResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }

    public final static class Builder {

        private String signature;

        private EthereumPersonalSignRpcResponseEncoding encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder signature(@Nonnull String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }


        /**
         * Encoding of the signature
         */
        public Builder encoding(@Nonnull EthereumPersonalSignRpcResponseEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * If signature() or encoding() was skipped, the constructor throws
         * IllegalArgumentException here.
         */
        public EthereumPersonalSignRpcResponseData build() {
            return new EthereumPersonalSignRpcResponseData(
                signature, encoding);
        }
    
    }
}
