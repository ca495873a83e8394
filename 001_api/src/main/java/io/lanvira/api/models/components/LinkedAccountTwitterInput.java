/*
 * Holds the Twitter account details sent when asking to link an account, and maps them to and from
 * JSON with Jackson. Instances come from the annotated constructor during deserialization, from
 * the four-argument constructor, or from the builder. The builder's build() passes through that
 * same constructor, so its null checks cover every path. Type, subject, name and username are
 * required; the profile picture URL is optional, stored as a plain nullable String and left out of
 * the JSON when null. The with-methods mutate the object and return it, so equality and hash code
 * track the current values.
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

/**
 * LinkedAccountTwitterInput - LinkedAccountTwitterInput is the schema for a Twitter account we want to link to the user in input.
 * 
 * <p>Twitter linked account input
 */
public class LinkedAccountTwitterInput implements LinkedAccountInput {
    
    /**
     * # LinkedAccountTwitterInputType
     * 
     * <p>The linked account type.
     */
    @JsonProperty("type")
    private LinkedAccountTwitterInputType type;

    /**
     * The Twitter subject identifier.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * The Twitter name.
     */
    @JsonProperty("name")
    private String name;

    /**
     * The Twitter username.
     */
    @JsonProperty("username")
    private String username;

    /**
     * The Twitter profile picture url.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("profile_picture_url")
    private String profilePictureUrl;

    /**
     * Jackson matches parameters by property name, and a property missing from the JSON arrives as
     * null. If type, subject, name or username is missing, an IllegalArgumentException is raised,
     * while a missing profile_picture_url is accepted.
     */
    @JsonCreator
    public LinkedAccountTwitterInput(
            @JsonProperty("type") @Nonnull LinkedAccountTwitterInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("username") @Nonnull String username,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl) {
        // The checks run in parameter order, so with both type and name null the message reports
        // type.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        this.username = Optional.ofNullable(username)
                .orElseThrow(() -> new IllegalArgumentException("username cannot be null"));
        // Stored as is, with no wrapper: a null here is omitted on serialization because of
        // Include.NON_ABSENT, while an empty string is kept and written.
        this.profilePictureUrl = profilePictureUrl;
    }
    
    public LinkedAccountTwitterInput(
            @Nonnull LinkedAccountTwitterInputType type,
            @Nonnull String subject,
            @Nonnull String name,
            @Nonnull String username) {
        // Leaves the profile picture URL null, so it is absent from serialized output.
        this(type, subject, name, username, null);
    }

    @Override
    public String type() {
        // Converts the enum discriminator to the String the LinkedAccountInput interface expects;
        // the field itself keeps the enum for equality and hashing.
        return Utils.discriminatorToString(type);
    }
    
    /**
     * The Twitter subject identifier.
     */
    public String subject() {
        return subject;
    }
    
    /**
     * The Twitter name.
     */
    public String name() {
        return name;
    }
    
    /**
     * The Twitter username.
     */
    public String username() {
        return username;
    }
    
    /**
     * The Twitter profile picture url.
     */
    public Optional<String> profilePictureUrl() {
        // Wraps the stored value on each call, so callers see Optional.empty() when no URL is set
        // instead of null.
        return Optional.ofNullable(this.profilePictureUrl);
    }

    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Changes this instance and returns it; mutating an object already held in a hash-based set or
     * as a map key leaves it filed under its old hash code.
     */
    public LinkedAccountTwitterInput withType(@Nonnull LinkedAccountTwitterInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }
    
    /**
     * The Twitter subject identifier.
     */
    public LinkedAccountTwitterInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }
    
    /**
     * The Twitter name.
     */
    public LinkedAccountTwitterInput withName(@Nonnull String name) {
        this.name = Utils.checkNotNull(name, "name");
        return this;
    }
    
    /**
     * The Twitter username.
     */
    public LinkedAccountTwitterInput withUsername(@Nonnull String username) {
        this.username = Utils.checkNotNull(username, "username");
        return this;
    }
    
    /**
     * The Twitter profile picture url.
     */
    public LinkedAccountTwitterInput withProfilePictureUrl(@Nullable String profilePictureUrl) {
        // Accepts null to clear the URL, which then drops out of serialized JSON.
        this.profilePictureUrl = profilePictureUrl;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal even with matching
        // fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountTwitterInput other = (LinkedAccountTwitterInput) o;
        // Compares the raw nullable URL, so two objects that both lack a URL are equal when the
        // other fields match.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash the same.
        return Utils.enhancedHash(
            type, subject, name, username, profilePictureUrl);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountTwitterInput.class,
                "type", type,
                "subject", subject,
                "name", name,
                "username", username,
                "profilePictureUrl", profilePictureUrl);
    }
    
    /**
     * Gathers values in any order; apart from the checks in each non-null setter, required fields
     * are only enforced when build() runs.
     */
    public final static class Builder {
 
        private LinkedAccountTwitterInputType type;
 
        private String subject;
 
        private String name;
 
        private String username;
 
        private String profilePictureUrl;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountTwitterInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        
        /**
         * The Twitter subject identifier.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        
        /**
         * The Twitter name.
         */
        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }

        
        /**
         * The Twitter username.
         */
        public Builder username(@Nonnull String username) {
            this.username = Utils.checkNotNull(username, "username");
            return this;
        }

        
        /**
         * The Twitter profile picture url.
         */
        public Builder profilePictureUrl(@Nullable String profilePictureUrl) {
            // Null is allowed and simply leaves the URL unset.
            this.profilePictureUrl =profilePictureUrl;
            return this;
        }
        
        public LinkedAccountTwitterInput build() {
            // Throws IllegalArgumentException from the constructor when type, subject, name or
            // username was never set, naming the first missing one in that order.
            return new LinkedAccountTwitterInput(
                type, subject, name, username, profilePictureUrl);
        }
    }
}
