/*
 * Carries the payload of a signing reply: a signature string and an encoding of type
 * EncodingBase64, both required. Jackson maps the "signature" and "encoding" keys through the
 * @JsonCreator constructor, and every setter path passes its value to Utils.checkNotNull first.
 * The with-methods mutate this instance rather than returning a copy.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingBase64;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class SignMessageResponseData {

    /**
     * Stored as the received String; no decoding takes place in this class.
     */
    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EncodingBase64 encoding;

    @JsonCreator
    public SignMessageResponseData(
            @JsonProperty("signature") String signature,
            @JsonProperty("encoding") EncodingBase64 encoding) {
        Utils.checkNotNull(signature, "signature");
        Utils.checkNotNull(encoding, "encoding");
        this.signature = signature;
        this.encoding = encoding;
    }
    
    @JsonIgnore
    public String signature() {
        return signature;
    }

    @JsonIgnore
    public EncodingBase64 encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public SignMessageResponseData withSignature(String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    public SignMessageResponseData withEncoding(EncodingBase64 encoding) {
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
        SignMessageResponseData other = (SignMessageResponseData) o;
        // Objects.deepEquals behaves as plain equals here, because neither field is an array, so a
        // signature that differs in one character makes two objects unequal.
        return 
            Objects.deepEquals(this.signature, other.signature) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects at equal hashes.
        return Objects.hash(
                signature,
                encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SignMessageResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }
    
    /**
     * Both fields start as null, and build() hands them straight to the constructor, whose checks
     * see null for any field not set beforehand.
     */
    public final static class Builder {
 
        private String signature;

        private EncodingBase64 encoding;

        private Builder() {
          // force use of static builder() method
        }
        

        public Builder signature(String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }

        
        public Builder encoding(EncodingBase64 encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        public SignMessageResponseData build() {
            return new SignMessageResponseData(
                signature,
                encoding);
        }
    }
}
