/*
 * Carries one required email string as the JSON body {"email": ...}. Instances come from the
 * Jackson constructor or from Builder, whose build() passes its email to that constructor, so both
 * paths share one null check. withEmail replaces the address on the same object instead of
 * creating a copy.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SendCodeToEmailRequestBody {


    /**
     * An email address.
     */
    @JsonProperty("email")
    private String email;

    @JsonCreator
    public SendCodeToEmailRequestBody(
            @JsonProperty("email") @Nonnull String email) {
        // No format check is made here: any non-null string is kept as given, and only null throws
        // IllegalArgumentException.
        this.email = Optional.ofNullable(email)
                .orElseThrow(() -> new IllegalArgumentException("email cannot be null"));
    }

    /**
     * An email address.
     */
    public String email() {
        return email;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * An email address.
     */
    public SendCodeToEmailRequestBody withEmail(@Nonnull String email) {
        Utils.checkNotNull(email, "email");
        this.email = email;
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
        SendCodeToEmailRequestBody other = (SendCodeToEmailRequestBody) o;
        // Equality depends only on the class and the email string.
        return
            Utils.enhancedDeepEquals(this.email, other.email);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            email);
    }
    
    @Override
    public String toString() {
        return Utils.toString(SendCodeToEmailRequestBody.class,
                "email", email);
    }
    
    public final static class Builder {

        private String email;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder email(@Nonnull String email) {
            Utils.checkNotNull(email, "email");
            this.email = email;
            return this;
        }
        
        /**
         * If email(...) was never called, the field is still null, so the constructor throws
         * IllegalArgumentException here.
         */
        public SendCodeToEmailRequestBody build() {
            
            return new SendCodeToEmailRequestBody(
                email);
        }
    }
}
