/*
 * Holds the params of a personal-sign request: the message text and the Encoding that says how
 * that text is to be read. Jackson reads it through the annotated constructor, which requires both
 * properties. The Builder and with-methods set the same two fields for code that creates it
 * directly.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumPersonalSignRpcInputParams {

    @JsonProperty("message")
    private String message;

    @JsonProperty("encoding")
    private Encoding encoding;

    /**
     * Both properties are required, and a JSON object lacking "message" or "encoding" makes this
     * throw IllegalArgumentException. An empty message string passes, since only null is rejected.
     */
    @JsonCreator
    public EthereumPersonalSignRpcInputParams(
            @JsonProperty("message") @Nonnull String message,
            @JsonProperty("encoding") @Nonnull Encoding encoding) {
        this.message = Optional.ofNullable(message)
                .orElseThrow(() -> new IllegalArgumentException("message cannot be null"));
        this.encoding = Optional.ofNullable(encoding)
                .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
    }
    
    /**
     * The message to sign
     */
    public String message() {
        return message;
    }

    /**
     * The encoding of the message
     */
    public Encoding encoding() {
        return encoding;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object in place, so a params instance shared by two requests changes in both.
     */
    public EthereumPersonalSignRpcInputParams withMessage(@Nonnull String message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }

    public EthereumPersonalSignRpcInputParams withEncoding(@Nonnull Encoding encoding) {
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
        EthereumPersonalSignRpcInputParams other = (EthereumPersonalSignRpcInputParams) o;
        // Two params are equal only when both message and encoding match under
        // Utils.enhancedDeepEquals. The same text with a different encoding therefore counts as a
        // different request, and hashCode mixes the same two fields.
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
        return Utils.toString(EthereumPersonalSignRpcInputParams.class,
                "message", message,
                "encoding", encoding);
    }

    public final static class Builder {

        private String message;

        private Encoding encoding;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The message to sign
         */
        public Builder message(@Nonnull String message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }


        /**
         * The encoding of the message
         */
        public Builder encoding(@Nonnull Encoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * A builder missing either field hands null to the constructor, which throws
         * IllegalArgumentException here at build time, not when the setter was skipped.
         */
        public EthereumPersonalSignRpcInputParams build() {
            return new EthereumPersonalSignRpcInputParams(
                message, encoding);
        }
    
    }
}
