/*
 * Carries the fields of an Apple-account link input: a required type and subject and an optional
 * email, exposed through the LinkedAccountInput interface. Jackson builds it through the
 * @JsonCreator constructor, and code can use the shorter constructor or the Builder. The with
 * methods change an existing instance in place and return it for chaining. Every creation path
 * ends in the full constructor, so type and subject are always null-checked there.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class LinkedAccountAppleInput implements LinkedAccountInput {

    /**
     * The supported source to verify a user's account ownership from.
     */
    @JsonProperty("type")
    private LinkedAccountAppleInputType type;

    /**
     * Unique user identifier issued by Apple
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * Email address
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    /**
     * A null or missing type or subject throws IllegalArgumentException here, whereas the with
     * methods and Builder setters check through Utils.checkNotNull; email may stay null.
     */
    @JsonCreator
    public LinkedAccountAppleInput(
            @JsonProperty("type") @Nonnull LinkedAccountAppleInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nullable String email) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.email = email;
    }

    /**
     * Serves callers without an email by delegating with email set to null, which the NON_ABSENT
     * rule then leaves out of the JSON.
     */
    public LinkedAccountAppleInput(
            @Nonnull LinkedAccountAppleInputType type,
            @Nonnull String subject) {
        this(type, subject, null);
    }

    /**
     * The supported source to verify a user's account ownership from.
     */
    @Override
    public String type() {
        // Returns a String converted by Utils.discriminatorToString rather than the enum itself,
        // which is what the interface's type() signature requires.
        return Utils.discriminatorToString(type);
    }

    /**
     * Unique user identifier issued by Apple
     */
    public String subject() {
        return subject;
    }

    /**
     * Email address
     */
    public Optional<String> email() {
        // A null email comes back as Optional.empty(), not as null.
        return Optional.ofNullable(email);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The supported source to verify a user's account ownership from.
     */
    public LinkedAccountAppleInput withType(@Nonnull LinkedAccountAppleInputType type) {
        // Mutates this instance rather than copying it, so every holder of the reference sees the
        // change. Because hashCode depends on these fields, changing an instance already used as a
        // hash key moves it out of its bucket.
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * Unique user identifier issued by Apple
     */
    public LinkedAccountAppleInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Email address
     */
    public LinkedAccountAppleInput withEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccountAppleInput other = (LinkedAccountAppleInput) o;
        // All three fields must match, and hashCode below uses the same three, so equal objects
        // hash alike.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.email, other.email);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, subject, email);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountAppleInput.class,
                "type", type,
                "subject", subject,
                "email", email);
    }

    public final static class Builder {

        private LinkedAccountAppleInputType type;

        private String subject;

        private String email;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The supported source to verify a user's account ownership from.
         */
        public Builder type(@Nonnull LinkedAccountAppleInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }


        /**
         * Unique user identifier issued by Apple
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }


        /**
         * Email address
         */
        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }
        
        /**
         * Setters may be called in any order, but if type or subject was never set, build() fails
         * with IllegalArgumentException from the constructor.
         */
        public LinkedAccountAppleInput build() {

            return new LinkedAccountAppleInput(
                type, subject, email);
        }

    }
}
