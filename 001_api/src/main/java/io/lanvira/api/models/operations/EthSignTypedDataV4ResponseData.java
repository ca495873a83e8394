/*
 * Holds a signature string together with the EncodingHex value that goes with it, bound to the
 * JSON keys "signature" and "encoding". Both fields are required on every construction path, and
 * each path ends in the two-argument constructor. The with* methods overwrite fields on the
 * existing instance rather than producing a new one.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingHex;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class EthSignTypedDataV4ResponseData {

    /**
     * Stored exactly as received; this class does no format or length check on the text.
     */
    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EncodingHex encoding;

    /**
     * The entry point Jackson uses when reading JSON, and the constructor that Builder.build()
     * calls.
     */
    @JsonCreator
    public EthSignTypedDataV4ResponseData(
            @JsonProperty("signature") String signature,
            @JsonProperty("encoding") EncodingHex encoding) {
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
    public EncodingHex encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Updates in place: the same object is returned, so anything holding a reference sees the new
     * signature.
     */
    public EthSignTypedDataV4ResponseData withSignature(String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    public EthSignTypedDataV4ResponseData withEncoding(EncodingHex encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * Compares signature text and encoding. Strings compare by content and case, so signatures
     * that differ only in letter case make two instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTypedDataV4ResponseData other = (EthSignTypedDataV4ResponseData) o;
        return 
            Objects.deepEquals(this.signature, other.signature) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }
    
    /**
     * Built from the same two fields equals uses, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                signature,
                encoding);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSignTypedDataV4ResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }
    
    /**
     * Both fields start null and have no default. build() forwards them to the constructor's
     * checks as they are.
     */
    public final static class Builder {
 
        private String signature;
 
        private EncodingHex encoding;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder signature(String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }
        

        public Builder encoding(EncodingHex encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        

        public EthSignTypedDataV4ResponseData build() {
            return new EthSignTypedDataV4ResponseData(
                signature,
                encoding);
        }
        

    }
}
