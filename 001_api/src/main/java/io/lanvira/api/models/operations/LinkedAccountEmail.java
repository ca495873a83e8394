/*
 * Models an email linked account as a type marker plus an address string, read from and written to
 * the JSON keys type and address. Instances come from Jackson via the annotated constructor or
 * from the Builder, whose build() calls that constructor. Each field is required and checked with
 * Utils.checkNotNull whenever it is set.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class LinkedAccountEmail {
    
    /**
     * TypeEmail marker written under the type key; required.
     */
    @JsonProperty("type")
    private TypeEmail type;
    
    /**
     * The account's email address as a plain string; only the null check is applied.
     */
    @JsonProperty("address")
    private String address;

    /**
     * Jackson passes the parsed type and address here; both go through the null check before
     * assignment.
     */
    @JsonCreator
    public LinkedAccountEmail(
            @JsonProperty("type") TypeEmail type,
            @JsonProperty("address") String address) {
        Utils.checkNotNull(type, "type");
        Utils.checkNotNull(address, "address");
        this.type = type;
        this.address = address;
    }

    @JsonIgnore
    public TypeEmail type() {
        return type;
    }
    
    @JsonIgnore
    public String address() {
        return address;
    }
    
    public static final Builder builder() {
        return new Builder();
    }
    
    /**
     * Changes the type on this very instance and returns it for chaining.
     */
    public LinkedAccountEmail withType(TypeEmail type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    
    /**
     * In-place update of the address, visible to every holder of this object.
     */
    public LinkedAccountEmail withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is needed; subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountEmail other = (LinkedAccountEmail) o;
        return 
            Objects.deepEquals(this.type, other.type) &&
            Objects.deepEquals(this.address, other.address);
    }
    
    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects share a hash.
        return Objects.hash(
                type,
                address);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountEmail.class,
                "type", type,
                "address", address);
    }
    
    /**
     * Holds type and address until build(); both begin null.
     */
    public final static class Builder {
 
        private TypeEmail type;
 
        private String address;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(TypeEmail type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
        /**
         * Sends both values to the annotated constructor, whose checks run on anything left unset.
         */
        public LinkedAccountEmail build() {
            return new LinkedAccountEmail(
                type,
                address);
        }
    }
}
