/*
 * Holds one Instagram account to be linked, with a type discriminator, an account id (subject) and
 * a username, all three required. Instances come from JSON through the @JsonCreator constructor or
 * from the Builder, whose build() calls that same constructor, so both paths share its null
 * checks. The withX methods change the existing object in place and return it. equals, hashCode
 * and toString all cover the same three fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * LinkedAccountInstagramInput - A Instagram account linked to the user.
 */
public class LinkedAccountInstagramInput implements LinkedAccountInput {

    /**
     * Kept as the enum so that Jackson writes it as the "type" property, which the interface's
     * EXISTING_PROPERTY mapping relies on.
     */
    @JsonProperty("type")
    private LinkedAccountInstagramInputType type;

    /**
     * The ID of the Instagram account.
     */
    @JsonProperty("subject")
    private String subject;

    @JsonProperty("username")
    private String username;

    @JsonCreator
    public LinkedAccountInstagramInput(
            @JsonProperty("type") @Nonnull LinkedAccountInstagramInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nonnull String username) {
        super();
        // Each required argument is checked here. A missing JSON property or an unset builder
        // field ends in an IllegalArgumentException that names the field.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = Optional.ofNullable(username)
                .orElseThrow(() -> new IllegalArgumentException("username cannot be null"));
    }

    @Override
    public String type() {
        // Turns the enum into the string that LinkedAccountInput.type() promises, using
        // Utils.discriminatorToString.
        return Utils.discriminatorToString(type);
    }

    /**
     * The ID of the Instagram account.
     */
    public String subject() {
        return subject;
    }

    public String username() {
        return username;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance and returns it, so every holder of the same object sees the change. An
     * instance already used as a hash key will also hash differently afterwards.
     */
    public LinkedAccountInstagramInput withType(@Nonnull LinkedAccountInstagramInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * The ID of the Instagram account.
     */
    public LinkedAccountInstagramInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    public LinkedAccountInstagramInput withUsername(@Nonnull String username) {
        this.username = Utils.checkNotNull(username, "username");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof means a subclass instance is never equal to this
        // class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountInstagramInput other = (LinkedAccountInstagramInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal inputs give equal hashes.
        return Utils.enhancedHash(
            type, subject, username);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountInstagramInput.class,
                "type", type,
                "subject", subject,
                "username", username);
    }
    
    /**
     * The builder's fields start null. Calling build() with type, subject or username unset fails
     * in the constructor, not in the builder.
     */
    public final static class Builder {
 
        private LinkedAccountInstagramInputType type;
 
        private String subject;
 
        private String username;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountInstagramInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * The ID of the Instagram account.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        public Builder username(@Nonnull String username) {
            this.username = Utils.checkNotNull(username, "username");
            return this;
        }
        
        public LinkedAccountInstagramInput build() {
            return new LinkedAccountInstagramInput(
                type, subject, username);
        }
    }
}
