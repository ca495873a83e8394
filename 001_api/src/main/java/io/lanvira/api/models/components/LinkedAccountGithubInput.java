/*
 * Holds the input that links a GitHub account, as one kind of LinkedAccountInput, and maps it to
 * and from JSON through Jackson. Jackson and callers both create instances through the annotated
 * constructor, which rejects a missing type, subject or username, while name and email may be
 * null. Instances are mutable: the with* methods change the object in place. The Builder gathers
 * values and passes them all to that same constructor, so it enforces the same required fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class LinkedAccountGithubInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountGithubInputType type;

    /**
     * The subject of the GitHub account
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * The username of the GitHub account
     */
    @JsonProperty("username")
    private String username;

    /**
     * The name of the GitHub account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    /**
     * The email of the GitHub account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    @JsonCreator
    public LinkedAccountGithubInput(
            @JsonProperty("type") @Nonnull LinkedAccountGithubInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nonnull String username,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email) {
        // The checks run in order type, subject, username, so when several are missing the
        // exception names only the first one, type.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = Optional.ofNullable(username)
                .orElseThrow(() -> new IllegalArgumentException("username cannot be null"));
        // Name and email are kept as given; a null is left out of serialized JSON because of
        // NON_ABSENT on those fields.
        this.name = name;
        this.email = email;
    }

    /**
     * Shorthand for the three required fields only; name and email start as null.
     */
    public LinkedAccountGithubInput(
            @Nonnull LinkedAccountGithubInputType type,
            @Nonnull String subject,
            @Nonnull String username) {
        this(type, subject, username, null, null);
    }

    /**
     * Satisfies the LinkedAccountInput contract by turning the enum field into a string through
     * Utils; the stored field itself stays an enum.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    /**
     * The subject of the GitHub account
     */
    public String subject() {
        return subject;
    }

    /**
     * The username of the GitHub account
     */
    public String username() {
        return username;
    }

    /**
     * The name of the GitHub account
     */
    public Optional<String> name() {
        // A null name comes back as Optional.empty() rather than null.
        return Optional.ofNullable(name);
    }

    /**
     * The email of the GitHub account
     */
    public Optional<String> email() {
        return Optional.ofNullable(email);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every with* method changes this instance and returns it rather than a copy, so any other
     * holder of the same reference sees the new value.
     */
    public LinkedAccountGithubInput withType(@Nonnull LinkedAccountGithubInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * The subject of the GitHub account
     */
    public LinkedAccountGithubInput withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    /**
     * The username of the GitHub account
     */
    public LinkedAccountGithubInput withUsername(@Nonnull String username) {
        Utils.checkNotNull(username, "username");
        this.username = username;
        return this;
    }

    /**
     * The name of the GitHub account
     */
    public LinkedAccountGithubInput withName(@Nullable String name) {
        // Passing null clears the name, which then drops out of serialized output.
        this.name = name;
        return this;
    }

    /**
     * The email of the GitHub account
     */
    public LinkedAccountGithubInput withEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountGithubInput other = (LinkedAccountGithubInput) o;
        // All five fields take part here and in hashCode below, so two equal objects also produce
        // the same hash.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.email, other.email);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, subject, username, name,
            email);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountGithubInput.class,
                "type", type,
                "subject", subject,
                "username", username,
                "name", name,
                "email", email);
    }

    /**
     * Its fields start as null and are checked only when build() runs, apart from the non-null
     * checks in the setters for the required fields.
     */
    public final static class Builder {

        private LinkedAccountGithubInputType type;

        private String subject;

        private String username;

        private String name;

        private String email;

        /**
         * Callers must start from LinkedAccountGithubInput.builder().
         */
        private Builder() {
          // Force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountGithubInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * The subject of the GitHub account
         */
        public Builder subject(@Nonnull String subject) {
            Utils.checkNotNull(subject, "subject");
            this.subject = subject;
            return this;
        }

        /**
         * The username of the GitHub account
         */
        public Builder username(@Nonnull String username) {
            Utils.checkNotNull(username, "username");
            this.username = username;
            return this;
        }

        /**
         * The name of the GitHub account
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * The email of the GitHub account
         */
        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }
        
        /**
         * Fields are passed unchanged to the checking constructor, so
         * builder().subject("s").username("u").build() with no type throws
         * IllegalArgumentException "type cannot be null".
         */
        public LinkedAccountGithubInput build() {
            return new LinkedAccountGithubInput(
                type, subject, username, name,
                email);
        }
    }
}
