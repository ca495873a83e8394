/*
 * Holds the params of a Solana sign-message request: a message string and its encoding enum, both
 * required. Jackson builds it through the annotated constructor and code through the Builder, and
 * each runs the same null checks. The with methods edit the object in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SolanaSignMessageRpcInputParams {

    @JsonProperty("message")
    private String message;

    @JsonProperty("encoding")
    private SolanaSignMessageRpcInputEncoding encoding;

    /**
     * A JSON params object missing message or encoding, or holding null for either, throws
     * IllegalArgumentException here, so no instance has either unset.
     */
    @JsonCreator
    public SolanaSignMessageRpcInputParams(
            @JsonProperty("message") @Nonnull String message,
            @JsonProperty("encoding") @Nonnull SolanaSignMessageRpcInputEncoding encoding) {
        this.message = Optional.ofNullable(message)
                .orElseThrow(() -> new IllegalArgumentException("message cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }
    
    public String message() {
        return message;
    }

    public SolanaSignMessageRpcInputEncoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object rather than a copy, so a SolanaSignMessageRpcInput holding it sees the
     * new message.
     */
    public SolanaSignMessageRpcInputParams withMessage(@Nonnull String message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }

    public SolanaSignMessageRpcInputParams withEncoding(
            @Nonnull SolanaSignMessageRpcInputEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }
    
    /**
     * Equal only to an object of exactly this class with equal message and encoding.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SolanaSignMessageRpcInputParams other = (SolanaSignMessageRpcInputParams) o;
        return
                Utils.enhancedDeepEquals(this.message, other.message) &&
                Utils.enhancedDeepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                message, encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SolanaSignMessageRpcInputParams.class,
                "message", message,
                "encoding", encoding);
    }

    /**
     * build() passes both fields to the constructor, so calling it before both are set throws
     * IllegalArgumentException.
     */
    public final static class Builder {

        private String message;

        private SolanaSignMessageRpcInputEncoding encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder message(@Nonnull String message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }


        public Builder encoding(@Nonnull SolanaSignMessageRpcInputEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        public SolanaSignMessageRpcInputParams build() {

            return new SolanaSignMessageRpcInputParams(
                    message, encoding);
        }
    }
}
