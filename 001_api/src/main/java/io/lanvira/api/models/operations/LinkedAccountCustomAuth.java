/*
 * Models a custom-auth linked account as a type marker plus a custom user id, mapped to the JSON
 * keys type and custom_user_id. Jackson creates instances through the annotated constructor; code
 * can also use the Builder, which funnels into that same constructor. Both fields are required and
 * pass through Utils.checkNotNull on every path, and the with-methods change the object in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class LinkedAccountCustomAuth {
    
    /**
     * The TypeCustomAuth marker serialized under the type key; required.
     */
    @JsonProperty("type")
    private TypeCustomAuth type;
    
    /**
     * Identifier of the user in the custom auth scheme; required.
     */
    @JsonProperty("custom_user_id")
    private String customUserId;

    /**
     * Jackson calls this with the parsed type and custom_user_id values; both are checked before
     * either field is assigned.
     */
    @JsonCreator
    public LinkedAccountCustomAuth(
            @JsonProperty("type") TypeCustomAuth type,
            @JsonProperty("custom_user_id") String customUserId) {
        Utils.checkNotNull(type, "type");
        Utils.checkNotNull(customUserId, "customUserId");
        this.type = type;
        this.customUserId = customUserId;
    }

    @JsonIgnore
    public TypeCustomAuth type() {
        return type;
    }
    
    @JsonIgnore
    public String customUserId() {
        return customUserId;
    }
    
    public static final Builder builder() {
        return new Builder();
    }
    
    /**
     * Replaces the type on this instance and returns the same object, not a copy.
     */
    public LinkedAccountCustomAuth withType(TypeCustomAuth type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    
    /**
     * Mutates this object's user id in place; other references observe the change.
     */
    public LinkedAccountCustomAuth withCustomUserId(String customUserId) {
        Utils.checkNotNull(customUserId, "customUserId");
        this.customUserId = customUserId;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so subclass instances never count as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountCustomAuth other = (LinkedAccountCustomAuth) o;
        return 
            Objects.deepEquals(this.type, other.type) &&
            Objects.deepEquals(this.customUserId, other.customUserId);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, keeping equal objects' hashes identical.
        return Objects.hash(
                type,
                customUserId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountCustomAuth.class,
                "type", type,
                "customUserId", customUserId);
    }
    
    /**
     * Gathers type and customUserId before construction; both start null, and build() passes
     * whatever is set to the constructor's checks.
     */
    public final static class Builder {
 
        private TypeCustomAuth type;
 
        private String customUserId;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(TypeCustomAuth type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder customUserId(String customUserId) {
            Utils.checkNotNull(customUserId, "customUserId");
            this.customUserId = customUserId;
            return this;
        }
        
        /**
         * A builder missing either value still reaches the constructor, which runs
         * Utils.checkNotNull on the null argument.
         */
        public LinkedAccountCustomAuth build() {
            return new LinkedAccountCustomAuth(
                type,
                customUserId);
        }
    }
}
