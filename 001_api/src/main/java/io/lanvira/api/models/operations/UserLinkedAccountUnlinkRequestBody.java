/*
 * Holds the JSON body for unlinking an account from a user: a required type and handle and an
 * optional provider, written under the keys type, handle and provider. The three-argument
 * constructor, also Jackson's creator, enforces the required fields. The Builder collects values
 * and hands them to that constructor, while the with methods change an existing body in place.
 * provider reads back as an Optional, and equals, hashCode and toString all cover the three
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class UserLinkedAccountUnlinkRequestBody {

    @JsonProperty("type")
    private UserLinkedAccountUnlinkType type;

    /**
     * The handle of the account to be unlinked.
     */
    @JsonProperty("handle")
    private String handle;

    /**
     * NON_ABSENT drops the provider key from the serialized JSON while the field is null, so a
     * body without a provider sends only type and handle.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("provider")
    private String provider;

    @JsonCreator
    public UserLinkedAccountUnlinkRequestBody(
            
            @JsonProperty("type") @Nonnull UserLinkedAccountUnlinkType type,
            
            @JsonProperty("handle") @Nonnull String handle,
            
            @JsonProperty("provider") @Nullable String provider) {
        
        // type is checked before handle, so when both are null the exception message names type.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.handle = Optional.ofNullable(handle)
                .orElseThrow(() -> new IllegalArgumentException("handle cannot be null"));
        this.provider = provider;
    }
    
    /**
     * Equivalent to passing a null provider, which leaves the provider key out of the JSON.
     */
    public UserLinkedAccountUnlinkRequestBody(
            @Nonnull UserLinkedAccountUnlinkType type,
            @Nonnull String handle) {
        this(type, handle, null);
    }
    
    
    public UserLinkedAccountUnlinkType type() {
        return type;
    }
    
    /**
     * The handle of the account to be unlinked.
     */
    public String handle() {
        return handle;
    }
    
    /**
     * Gives Optional.empty when no provider was set, so callers need no null check.
     */
    public Optional<String> provider() {
        return Optional.ofNullable(provider);
    }
    
    public static Builder builder() {
        return new Builder();
    }


    /**
     * withType and withHandle reject null through checkNotNull, keeping the constructor's rule for
     * bodies changed later; withProvider accepts null, which drops the provider key from the
     * output again.
     */
    public UserLinkedAccountUnlinkRequestBody withType(@Nonnull UserLinkedAccountUnlinkType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * The handle of the account to be unlinked.
     */
    public UserLinkedAccountUnlinkRequestBody withHandle(@Nonnull String handle) {
        Utils.checkNotNull(handle, "handle");
        this.handle = handle;
        return this;
    }

    public UserLinkedAccountUnlinkRequestBody withProvider(@Nullable String provider) {
        this.provider = provider;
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
        UserLinkedAccountUnlinkRequestBody other = (UserLinkedAccountUnlinkRequestBody) o;
        // All three fields take part, so two bodies that differ only in provider are not equal.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.handle, other.handle) &&
            Utils.enhancedDeepEquals(this.provider, other.provider);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, handle, provider);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserLinkedAccountUnlinkRequestBody.class,
                "type", type,
                "handle", handle,
                "provider", provider);
    }
    
    public final static class Builder {
 
        private UserLinkedAccountUnlinkType type;
 
        private String handle;
 
        private String provider;
        
        private Builder() {
          // force use of static builder() method
        }
        


        /**
         * The setters reject null as soon as it is given, before build is called.
         */
        public Builder type(@Nonnull UserLinkedAccountUnlinkType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        

        /**
         * The handle of the account to be unlinked.
         */
        public Builder handle(@Nonnull String handle) {
            Utils.checkNotNull(handle, "handle");
            this.handle = handle;
            return this;
        }
        

        public Builder provider(@Nullable String provider) {
           this.provider = provider; 
           return this;
        }
        
        /**
         * A type or handle never set on the builder reaches the constructor as null and fails
         * there with IllegalArgumentException; an unset provider stays null and is simply left
         * out.
         */
        public UserLinkedAccountUnlinkRequestBody build() {
            
            return new UserLinkedAccountUnlinkRequestBody(
                type, handle, provider);
        }
    }
    
}
