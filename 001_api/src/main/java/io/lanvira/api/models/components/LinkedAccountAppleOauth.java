package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Response model for an Apple OAuth account. email, first_verified_at and latest_verified_at are
 * JsonNullable with Include.ALWAYS, so they are always written, as an explicit null when empty.
 */
public class LinkedAccountAppleOauth {

    /**
     * The supported OAuth account providers.
     */
    @JsonProperty("type")
    private LinkedAccountAppleOauthType type;

    /**
     * Unique OAuth account identifier (subject) from the service provider
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * Email address from the user's Apple account
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    /**
     * Timestamp when the OAuth account was first verified
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Timestamp when the OAuth account was first verified
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Timestamp when the OAuth account was most recently verified
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Takes plain nullable values and wraps each in JsonNullable.of. A JSON null and a missing key
     * therefore both become a present JsonNullable holding null, never undefined. verified_at is a
     * primitive, so under Jackson's default settings a missing value arrives as 0.0.
     */
    @JsonCreator
    public LinkedAccountAppleOauth(
            @JsonProperty("type") @Nonnull LinkedAccountAppleOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // JsonNullable.of(null) counts as present, so a null email is still written as "email":
        // null.
        this.email = JsonNullable.of(email);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * The optional fields end up as present-but-null, not undefined, so they still appear in the
     * JSON as nulls.
     */
    public LinkedAccountAppleOauth(
            @Nonnull LinkedAccountAppleOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, verifiedAt, null, null);
    }

    /**
     * The supported OAuth account providers.
     */
    public LinkedAccountAppleOauthType type() {
        return type;
    }

    /**
     * Unique OAuth account identifier (subject) from the service provider
     */
    public String subject() {
        return subject;
    }

    /**
     * Email address from the user's Apple account
     */
    public JsonNullable<String> email() {
        // isPresent() is true even when no email was given, so check the held value for null.
        return email;
    }

    /**
     * Timestamp when the OAuth account was first verified
     */
    public double verifiedAt() {
        // Primitive, so 0.0 cannot be told apart from a value that was never set.
        return verifiedAt;
    }

    /**
     * Timestamp when the OAuth account was first verified
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * Timestamp when the OAuth account was most recently verified
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The supported OAuth account providers.
     */
    public LinkedAccountAppleOauth withType(@Nonnull LinkedAccountAppleOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * Unique OAuth account identifier (subject) from the service provider
     */
    public LinkedAccountAppleOauth withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Email address from the user's Apple account
     */
    public LinkedAccountAppleOauth withEmail(@Nullable String email) {
        // Passing null stores a present null. None of the methods here can make the field
        // undefined again.
        this.email = JsonNullable.of(email);
        return this;
    }

    /**
     * Timestamp when the OAuth account was first verified
     */
    public LinkedAccountAppleOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Timestamp when the OAuth account was first verified
     */
    public LinkedAccountAppleOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * Timestamp when the OAuth account was most recently verified
     */
    public LinkedAccountAppleOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Compares the JsonNullable wrappers themselves, so presence counts as well as the held value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccountAppleOauth other = (LinkedAccountAppleOauth) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, subject, email, verifiedAt,
            firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountAppleOauth.class,
                "type", type,
                "subject", subject,
                "email", email,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds plain values and wraps them only in build(). If verifiedAt is never set it stays 0.0,
     * and an unset type or subject makes build() throw IllegalArgumentException.
     */
    public final static class Builder {

        private LinkedAccountAppleOauthType type;

        private String subject;

        private String email;

        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The supported OAuth account providers.
         */
        public Builder type(@Nonnull LinkedAccountAppleOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }


        /**
         * Unique OAuth account identifier (subject) from the service provider
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }


        /**
         * Email address from the user's Apple account
         */
        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }


        /**
         * Timestamp when the OAuth account was first verified
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }


        /**
         * Timestamp when the OAuth account was first verified
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }


        /**
         * Timestamp when the OAuth account was most recently verified
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }
        
        public LinkedAccountAppleOauth build() {

            return new LinkedAccountAppleOauth(
                type, subject, email, verifiedAt,
                firstVerifiedAt, latestVerifiedAt);
        }

    }
}
