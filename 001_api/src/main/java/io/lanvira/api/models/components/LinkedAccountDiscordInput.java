/*
 * Input model for linking a Discord account: a type, a subject, a username and an optional email,
 * read and written by Jackson. It implements LinkedAccountInput and returns its type as a String
 * through Utils.discriminatorToString. Both constructors reject null for type, subject and
 * username with IllegalArgumentException, while email may stay null and is then left out of JSON
 * output. The with methods mutate the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class LinkedAccountDiscordInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountDiscordInputType type;

    /**
     * Discord user ID
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * Discord username
     */
    @JsonProperty("username")
    private String username;

    /**
     * User&#39;s email associated with their Discord account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    /**
     * Required arguments are checked in order (type, subject, username), so only the first null
     * one is reported. An empty string passes every check.
     */
    @JsonCreator
    public LinkedAccountDiscordInput(
            @JsonProperty("type") @Nonnull LinkedAccountDiscordInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nonnull String username,
            @JsonProperty("email") @Nullable String email) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = Optional.ofNullable(username)
                .orElseThrow(() -> new IllegalArgumentException("username cannot be null"));
        // Email gets no check. A null email is stored as is and skipped on serialization because
        // of NON_ABSENT.
        this.email = email;
    }

    public LinkedAccountDiscordInput(
            @Nonnull LinkedAccountDiscordInputType type,
            @Nonnull String subject,
            @Nonnull String username) {
        // Leaves email null, so the resulting JSON has no email property.
        this(type, subject, username, null);
    }
    
    /**
     * Returns a String form of the enum field, unlike withType, which takes the enum.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    /**
     * Discord user ID
     */
    public String subject() {
        return subject;
    }

    /**
     * Discord username
     */
    public String username() {
        return username;
    }

    /**
     * User&#39;s email associated with their Discord account
     */
    public Optional<String> email() {
        // Wraps the stored value on each call, so a null email becomes Optional.empty() and the
        // caller never receives null.
        return Optional.ofNullable(email);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this object and returns it, so every holder of the reference sees the change, and
     * hashCode changes with it.
     */
    public LinkedAccountDiscordInput withType(@Nonnull LinkedAccountDiscordInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Discord user ID
     */
    public LinkedAccountDiscordInput withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    /**
     * Discord username
     */
    public LinkedAccountDiscordInput withUsername(@Nonnull String username) {
        Utils.checkNotNull(username, "username");
        this.username = username;
        return this;
    }

    /**
     * User&#39;s email associated with their Discord account
     */
    public LinkedAccountDiscordInput withEmail(@Nullable String email) {
        // Passing null clears the email, which removes it from later JSON output.
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test makes a subclass instance unequal even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountDiscordInput other = (LinkedAccountDiscordInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.email, other.email);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Utils.enhancedHash(
            type, subject, username,
            email);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountDiscordInput.class,
                "type", type,
                "subject", subject,
                "username", username,
                "email", email);
    }

    public final static class Builder {

        private LinkedAccountDiscordInputType type;

        private String subject;

        private String username;

        private String email;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountDiscordInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * Discord user ID
         */
        public Builder subject(@Nonnull String subject) {
            Utils.checkNotNull(subject, "subject");
            this.subject = subject;
            return this;
        }

        /**
         * Discord username
         */
        public Builder username(@Nonnull String username) {
            Utils.checkNotNull(username, "username");
            this.username = username;
            return this;
        }

        /**
         * User&#39;s email associated with their Discord account
         */
        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        /**
         * Unset required fields reach the constructor as null. For example,
         * builder().type(t).username("u").build() throws IllegalArgumentException for subject,
         * while a missing email is accepted.
         */
        public LinkedAccountDiscordInput build() {
            return new LinkedAccountDiscordInput(type, subject, username, email);
        }
    }
}
