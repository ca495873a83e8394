/*
 * Holds the parameters of a personal-sign call: the message text, its Encoding and an optional
 * address, mapped to and from JSON through the annotated fields and the @JsonCreator constructor.
 * Instances come from either constructor, from Builder.build() or from Jackson, and each path ends
 * in the full constructor, so its null checks cover all three. The with* methods change the
 * instance in place and return it, so they chain as setters and make no copy.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class PersonalSignParams {

    @JsonProperty("message")
    private String message;

    @JsonProperty("encoding")
    private Encoding encoding;

    /**
     * NON_ABSENT leaves the "address" key out of the JSON when the Optional is empty, so a call
     * without an address carries no such key.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("address")
    private Optional<String> address;

    @JsonCreator
    public PersonalSignParams(
            @JsonProperty("message") String message,
            @JsonProperty("encoding") Encoding encoding,
            @JsonProperty("address") Optional<String> address) {
        Utils.checkNotNull(message, "message");
        Utils.checkNotNull(encoding, "encoding");
        Utils.checkNotNull(address, "address");
        this.message = message;
        this.encoding = encoding;
        this.address = address;
    }
    
    /**
     * Shortcut for callers with no address; it stores Optional.empty() rather than null, so
     * address is never null for equals, hashCode or serialization.
     */
    public PersonalSignParams(
            String message,
            Encoding encoding) {
        this(message, encoding, Optional.empty());
    }
    
    @JsonIgnore
    public String message() {
        return message;
    }
    
    @JsonIgnore
    public Encoding encoding() {
        return encoding;
    }
    
    @JsonIgnore
    public Optional<String> address() {
        return address;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this object, so any holder of the same reference, such as a PersonalSignRequest
     * built from it, sees the new message.
     */
    public PersonalSignParams withMessage(String message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }
    
    public PersonalSignParams withEncoding(Encoding encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }
    
    /**
     * Wraps a plain string; to clear the address, pass Optional.empty() to the Optional overload
     * instead.
     */
    public PersonalSignParams withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = Optional.ofNullable(address);
        return this;
    }
    
    public PersonalSignParams withAddress(Optional<String> address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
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
        PersonalSignParams other = (PersonalSignParams) o;
        return 
            Objects.deepEquals(this.message, other.message) &&
            Objects.deepEquals(this.encoding, other.encoding) &&
            Objects.deepEquals(this.address, other.address);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            message,
            encoding,
            address);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PersonalSignParams.class,
                "message", message,
                "encoding", encoding,
                "address", address);
    }
    
    public final static class Builder {
        
        private String message;
        
        private Encoding encoding;
        
        /**
         * Starts empty so build() works without an address call; message and encoding have no
         * default and stay null until set, and build() leaves it to the constructor's checks to
         * catch that.
         */
        private Optional<String> address = Optional.empty();
        
        private Builder() {
          // Force use of static builder() method
        }
        
        public Builder message(String message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }
        
        public Builder encoding(Encoding encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }
        
        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            this.address = Optional.ofNullable(address);
            return this;
        }
        
        public Builder address(Optional<String> address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
            
        public PersonalSignParams build() {
        
                        
            return new PersonalSignParams(
                message, encoding, address);
        }
    }
    
}
