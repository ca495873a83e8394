/*
 * Holds the signature string and its encoding from a raw-sign reply, and both are required.
 * Jackson binds the keys signature and encoding through the annotated constructor. The with
 * methods overwrite one field on the same instance and return it, while the nested Builder
 * collects both values and passes them to that constructor. equals and hashCode use the pair, so
 * two values match only when both the signature and the encoding are equal.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class RawSignResponseData {

    /**
     * The signature of the message
     */
    @JsonProperty("signature")
    private String signature;

    /**
     * The encoding of the signature
     */
    @JsonProperty("encoding")
    private WalletRawSignEncoding encoding;

    /**
     * Both values go through Utils.checkNotNull before they are stored. Builder.build() also ends
     * up here, which makes this the one place where construction checks both values.
     */
    @JsonCreator
    public RawSignResponseData(
            @JsonProperty("signature") String signature,
            @JsonProperty("encoding") WalletRawSignEncoding encoding) {
        Utils.checkNotNull(signature, "signature");
        Utils.checkNotNull(encoding, "encoding");
        this.signature = signature;
        this.encoding = encoding;
    }
    
    /**
     * The signature of the message
     */
    @JsonIgnore
    public String signature() {
        return signature;
    }

    /**
     * The encoding of the signature
     */
    @JsonIgnore
    public WalletRawSignEncoding encoding() {
        return encoding;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * The signature of the message
     */
    public RawSignResponseData withSignature(String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    /**
     * The encoding of the signature
     */
    public RawSignResponseData withEncoding(WalletRawSignEncoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * Objects.deepEquals here reduces to String.equals for the signature and to the encoding's own
     * equals, since neither field is an array.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RawSignResponseData other = (RawSignResponseData) o;
        return 
            Objects.deepEquals(this.signature, other.signature) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                signature,
                encoding);
    }
    
    @Override
    public String toString() {
        // Utils.toString takes alternating name and value arguments. The names given are the Java
        // field names, not the JSON keys.
        return Utils.toString(RawSignResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }
    
    /**
     * Unlike RawSignResponse's builder, these fields start as null, so calling build() before
     * setting both passes null into the constructor's checks.
     */
    public final static class Builder {
 
        private String signature;
 
        private WalletRawSignEncoding encoding;
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * The signature of the message
         */
        public Builder signature(String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }
        
    
        /**
         * The encoding of the signature
         */
        public Builder encoding(WalletRawSignEncoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        public RawSignResponseData build() {

            return new RawSignResponseData(
                signature,
                encoding);
        }

    }

}
