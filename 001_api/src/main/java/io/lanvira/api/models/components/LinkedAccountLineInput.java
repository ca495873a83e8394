/*
 * Holds one Line account to be linked: a required type discriminator and account id (subject),
 * plus an optional email, name and profile picture URL. It is the LinkedAccountInput subtype
 * chosen for "line_oauth" JSON. Jackson builds it through the @JsonCreator constructor, and the
 * Builder funnels into that same constructor. The optional values are kept as plain nullable
 * fields, left out of the JSON when null, and handed to callers wrapped in java.util.Optional.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * LinkedAccountLineInput - A Line account linked to the user.
 */
public class LinkedAccountLineInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountLineInputType type;

    /**
     * The ID of the Line account.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * NON_ABSENT drops the property from the output when the field is null, so an unset email is
     * omitted rather than sent as null. The JsonNullable fields of the OAuth class behave the
     * other way.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("profile_picture_url")
    private String profilePictureUrl;

    /**
     * Only type and subject are checked. The three optional fields are stored as given, null
     * included.
     */
    @JsonCreator
    public LinkedAccountLineInput(
            @JsonProperty("type") @Nonnull LinkedAccountLineInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl) {
        super();
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.email = email;
        this.name = name;
        this.profilePictureUrl = profilePictureUrl;
    }

    /**
     * A convenience form for the required fields. The three optional fields start as null and are
     * therefore omitted when serialized.
     */
    public LinkedAccountLineInput(
            @Nonnull LinkedAccountLineInputType type,
            @Nonnull String subject) {
        this(type, subject, null, null, null);
    }

    @Override
    public String type() {
        // The enum stays in the field so serialization writes it; only this getter converts it to
        // a string.
        return Utils.discriminatorToString(type);
    }

    /**
     * The ID of the Line account.
     */
    public String subject() {
        return subject;
    }

    /**
     * Wraps the field on every call, so a null field becomes Optional.empty() and callers never
     * receive null.
     */
    public Optional<String> email() {
        return Optional.ofNullable(email);
    }

    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    public Optional<String> profilePictureUrl() {
        return Optional.ofNullable(profilePictureUrl);
    }

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountLineInput withType(@Nonnull LinkedAccountLineInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * The ID of the Line account.
     */
    public LinkedAccountLineInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Accepts null, which clears the email and removes it from later JSON output. The object
     * itself is changed and returned.
     */
    public LinkedAccountLineInput withEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    public LinkedAccountLineInput withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public LinkedAccountLineInput withProfilePictureUrl(@Nullable String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountLineInput other = (LinkedAccountLineInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, null ones included.
        return Utils.enhancedHash(
            type, subject, email, name,
            profilePictureUrl);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountLineInput.class,
                "type", type,
                "subject", subject,
                "email", email,
                "name", name,
                "profilePictureUrl", profilePictureUrl);
    }
    
    /**
     * All fields start null; only type and subject must be set before build().
     */
    public final static class Builder {
 
        private LinkedAccountLineInputType type;
 
        private String subject;
 
        private String email;
 
        private String name;
 
        private String profilePictureUrl;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountLineInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * The ID of the Line account.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        public Builder profilePictureUrl(@Nullable String profilePictureUrl) {
            this.profilePictureUrl = profilePictureUrl;
            return this;
        }
        
        /**
         * Passes the optional fields through unchanged. A missing type or subject surfaces here as
         * an IllegalArgumentException from the constructor.
         */
        public LinkedAccountLineInput build() {
            return new LinkedAccountLineInput(
                type, subject, email, name,
                profilePictureUrl);
        }
    }
}
