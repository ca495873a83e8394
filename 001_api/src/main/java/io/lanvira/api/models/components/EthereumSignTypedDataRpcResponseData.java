/*
 * Carries the result of a typed-data signing call: the signature string and an encoding value.
 * Both are required. The constructor rejects null with IllegalArgumentException, and each setter
 * passes its value to Utils.checkNotNull. The signature string is stored and returned unchanged,
 * with no parsing or length check.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Output for eth_signTypedData_v4 JSON-RPC method.
 * 
 */
public class EthereumSignTypedDataRpcResponseData {

    /**
     * The signature of the EIP-712 message.
     */
    @JsonProperty("signature")
    private String signature;

    /**
     * Encoding type for eth_signTypedData_v4 response
     */
    @JsonProperty("encoding")
    private EthereumSignTypedDataRpcResponseEncoding encoding;

    /**
     * Jackson binds the JSON keys signature and encoding here. A response missing either key fails
     * during deserialization, because this constructor throws IllegalArgumentException.
     */
    @JsonCreator
    public EthereumSignTypedDataRpcResponseData(
            @JsonProperty("signature") @Nonnull String signature,
            @JsonProperty("encoding") @Nonnull EthereumSignTypedDataRpcResponseEncoding encoding) {
        this.signature = Optional.ofNullable(signature)
                .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    /**
     * The signature of the EIP-712 message.
     */
    public String signature() {
        // Never null for an object created through the constructor or Builder, since both paths
        // run the null check in the constructor.
        return signature;
    }

    /**
     * Encoding type for eth_signTypedData_v4 response
     */
    public EthereumSignTypedDataRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * The signature of the EIP-712 message.
     */
    public EthereumSignTypedDataRpcResponseData withSignature(@Nonnull String signature) {
        // The signature is replaced in place with no format check, so any string that passes
        // Utils.checkNotNull is accepted.
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    /**
     * Encoding type for eth_signTypedData_v4 response
     */
    public EthereumSignTypedDataRpcResponseData withEncoding(
            @Nonnull EthereumSignTypedDataRpcResponseEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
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
        EthereumSignTypedDataRpcResponseData other = (EthereumSignTypedDataRpcResponseData) o;
        // Equality needs both the signature and the encoding to match.
        return Utils.enhancedDeepEquals(this.signature, other.signature) &&
                Utils.enhancedDeepEquals(this.encoding, other.encoding);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so the two stay consistent.
        return Utils.enhancedHash(
                signature, encoding);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }

    /**
     * Holds values until build(). Setters pass values to Utils.checkNotNull, but a setter that is
     * never called leaves its field null.
     */
    public final static class Builder {

        private String signature;

        private EthereumSignTypedDataRpcResponseEncoding encoding;

        private Builder() {
            // force use of static builder() method
        }

        /**
         * The signature of the EIP-712 message.
         */
        public Builder signature(@Nonnull String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }

        /**
         * Encoding type for eth_signTypedData_v4 response
         */
        public Builder encoding(@Nonnull EthereumSignTypedDataRpcResponseEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * Delegates to the constructor, so build() on a builder missing signature or encoding
         * throws IllegalArgumentException. For example, it throws "encoding cannot be null" when
         * only signature() was called.
         */
        public EthereumSignTypedDataRpcResponseData build() {
            return new EthereumSignTypedDataRpcResponseData(
                    signature, encoding);
        }
    }
}
