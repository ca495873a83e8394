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
 * Account linked through Spotify OAuth. The nullable fields always hold a JsonNullable, so they
 * serialize as an explicit null instead of being dropped.
 */
public class LinkedAccountSpotifyOauth {

    @JsonProperty("type")
    private LinkedAccountSpotifyOauthType type;

    /**
     * ID of the user in the OAuth provider
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * Email address of the user in the OAuth provider
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    /**
     * The display name of the user in the OAuth provider
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * The most-recent time the user verified this linked account
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * The first time the user verified this linked account
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * The latest time the user verified this linked account
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson entry point. A missing or null "type" or "subject" fails here with
     * IllegalArgumentException; a missing "verified_at" deserializes as 0.0 because the parameter
     * is a primitive.
     */
    @JsonCreator
    public LinkedAccountSpotifyOauth(
            @JsonProperty("type") @Nonnull LinkedAccountSpotifyOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject).orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // JsonNullable.of is used even for a null argument, so email is always "present with
        // null", never undefined, and is always written out.
        this.email = JsonNullable.of(email);
        this.name = JsonNullable.of(name);
        this.verifiedAt = verifiedAt;
        // Same rule for both timestamps: a null Double becomes a present null, not an absent
        // field.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Shortcut for the required fields only; the optional ones start as present nulls and still
     * appear in the JSON.
     */
    public LinkedAccountSpotifyOauth(@Nonnull LinkedAccountSpotifyOauthType type, @Nonnull String subject, double verifiedAt) {
        this(type, subject, null, null, verifiedAt, null, null);
    }

    public LinkedAccountSpotifyOauthType type() {
        return type;
    }

    /**
     * ID of the user in the OAuth provider
     */
    public String subject() {
        return subject;
    }

    /**
     * Email address of the user in the OAuth provider
     */
    public JsonNullable<String> email() {
        return email;
    }

    /**
     * The display name of the user in the OAuth provider
     */
    public JsonNullable<String> name() {
        return name;
    }

    /**
     * The most-recent time the user verified this linked account
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * The first time the user verified this linked account
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * The latest time the user verified this linked account
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The with-methods change this instance in place and return it, so the object is mutable and
     * shared references see the change.
     */
    public LinkedAccountSpotifyOauth withType(@Nonnull LinkedAccountSpotifyOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountSpotifyOauth withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Passing null here stores a present null, which serializes as "email": null.
     */
    public LinkedAccountSpotifyOauth withEmail(@Nullable String email) {
        this.email = JsonNullable.of(email);
        return this;
    }

    public LinkedAccountSpotifyOauth withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    public LinkedAccountSpotifyOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountSpotifyOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountSpotifyOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Two instances are equal only when they have the same runtime class and every field matches,
     * including the JsonNullable wrappers.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccountSpotifyOauth other = (LinkedAccountSpotifyOauth) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, subject, email,
            name, verifiedAt, firstVerifiedAt,
            latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountSpotifyOauth.class,
                "type", type,
                "subject", subject,
                "email", email,
                "name", name,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Builder fields start null or 0.0; build() passes them on unchecked, so leaving out type or
     * subject throws at build time, not at the setter.
     */
    public final static class Builder {

        private LinkedAccountSpotifyOauthType type;

        private String subject;

        private String email;

        private String name;

        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountSpotifyOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * ID of the user in the OAuth provider
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        /**
         * Email address of the user in the OAuth provider
         */
        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        /**
         * The display name of the user in the OAuth provider
         */
        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * The most-recent time the user verified this linked account
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * The first time the user verified this linked account
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * The latest time the user verified this linked account
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * verifiedAt defaults to 0.0 when never set, because it is a primitive double.
         */
        public LinkedAccountSpotifyOauth build() {
            return new LinkedAccountSpotifyOauth(
                type, subject, email,
                name, verifiedAt, firstVerifiedAt,
                latestVerifiedAt);
        }
    }
}
