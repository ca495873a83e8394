/*
 * Carries the payload of a Solana sign-message reply: the signature string and the encoding it is
 * written in. The constructor, the Builder and the with methods each refuse a null field, so both
 * fields are set on every instance they produce. Equality and hashing use both fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignMessageRpcResponseData {

    /**
     * Kept as received. The class does not check its format, and an empty string passes the null
     * check.
     */
    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private SolanaSignMessageRpcResponseEncoding encoding;

    /**
     * Jackson uses this constructor when it reads the "data" object. A missing "signature" or
     * "encoding" key arrives as null and fails with IllegalArgumentException.
     */
    @JsonCreator
    public SolanaSignMessageRpcResponseData(
            @JsonProperty("signature") @Nonnull String signature,
            @JsonProperty("encoding") @Nonnull SolanaSignMessageRpcResponseEncoding encoding
    ) {
        this.signature = Optional.ofNullable(signature)
                .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }

    public String signature() {
        return signature;
    }

    public SolanaSignMessageRpcResponseEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the signature on this same instance. The null check goes through Utils.checkNotNull
     * rather than the Optional check in the constructor.
     */
    public SolanaSignMessageRpcResponseData withSignature(@Nonnull String signature) {
        this.signature = Utils.checkNotNull(signature, "signature");
        return this;
    }

    public SolanaSignMessageRpcResponseData withEncoding(@Nonnull SolanaSignMessageRpcResponseEncoding encoding) {
        this.encoding = Utils.checkNotNull(encoding, "encoding");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Both fields must match. Two payloads with the same signature text but different
        // encodings are unequal.
        if (o != null && getClass() == o.getClass()) {
            SolanaSignMessageRpcResponseData other = (SolanaSignMessageRpcResponseData) o;
            return Utils.enhancedDeepEquals(signature, other.signature)
                    && Utils.enhancedDeepEquals(encoding, other.encoding);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(signature, encoding);
    }

    @Override
    public String toString() {
        // The whole signature string is part of the text that Utils.toString builds.
        return Utils.toString(SolanaSignMessageRpcResponseData.class, "signature", signature, "encoding", encoding);
    }

    public static final class Builder {
        private String signature;
        private SolanaSignMessageRpcResponseEncoding encoding;

        private Builder() {}

        public Builder signature(@Nonnull String signature) {
            this.signature = Utils.checkNotNull(signature, "signature");
            return this;
        }

        public Builder encoding(@Nonnull SolanaSignMessageRpcResponseEncoding encoding) {
            this.encoding = Utils.checkNotNull(encoding, "encoding");
            return this;
        }

        /**
         * Fails in the constructor if signature or encoding was never set, because the Builder's
         * fields start as null.
         */
        public SolanaSignMessageRpcResponseData build() {
            return new SolanaSignMessageRpcResponseData(signature, encoding);
        }
    }

}
