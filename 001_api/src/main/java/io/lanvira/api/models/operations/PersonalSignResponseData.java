/*
 * Carries the payload of a personal-sign reply: the signature string and the EncodingHex value
 * that goes with it, mapped to the JSON keys "signature" and "encoding". Jackson fills it through
 * the @JsonCreator constructor, and code can build one with Builder or call that constructor
 * directly; either way both values pass through Utils.checkNotNull. The with* methods overwrite
 * fields on this instance and return it, so the object is mutable and shared by every holder of
 * its reference.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingHex;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class PersonalSignResponseData {

    /**
     * Stored as the given string; no method here parses, reformats or checks it against the
     * encoding field.
     */
    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EncodingHex encoding;

    @JsonCreator
    public PersonalSignResponseData(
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
    
    public final static Builder builder() {
        return new Builder();
    }
    
    public PersonalSignResponseData withSignature(String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }
    
    public PersonalSignResponseData withEncoding(EncodingHex encoding) {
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
        PersonalSignResponseData other = (PersonalSignResponseData) o;
        // Compares the signature strings by content and the two encoding values with their own
        // equals, once the class check above has ruled out nulls and other classes.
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
        return Utils.toString(PersonalSignResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }
    
    public final static class Builder {
        
        private String signature;
        
        /**
         * Both Builder fields start null and have no default; build() passes them to the
         * constructor, where the null checks apply.
         */
        private EncodingHex encoding;
        
        private Builder() {
          // Force use of static builder() method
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
        
            
        public PersonalSignResponseData build() {
        
                        
            return new PersonalSignResponseData(
                signature, encoding);
        }
    }
    
}
