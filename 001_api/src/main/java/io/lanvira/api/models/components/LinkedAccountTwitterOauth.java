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
 * LinkedAccountTwitterOauth - LinkedAccountTwitterOauth is a Twitter account that was linked via OAuth.
 * 
 * <p>Twitter account linked using OAuth
 */
public class LinkedAccountTwitterOauth {
    
    /**
     * # LinkedAccountTwitterOauthType
     * 
     * <p>The linked account type.
     */
    @JsonProperty("type")
    private LinkedAccountTwitterOauthType type;

    /**
     * The Twitter subject identifier.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * The Twitter username.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("username")
    private JsonNullable<String> username;

    /**
     * The Twitter display name.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * The Twitter profile picture url.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("profile_picture_url")
    private JsonNullable<String> profilePictureUrl;

    /**
     * A Unix timestamp of time linked account was verified in seconds.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Unix timestamp of when this account was first verified in seconds.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Unix timestamp of when this account was latest verified in seconds.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Deserialization entry point. Only type and subject are required. username, name and profile
     * picture URL are all nullable here, unlike in LinkedAccountTwitterInput.
     */
    @JsonCreator
    public LinkedAccountTwitterOauth(
            @JsonProperty("type") @Nonnull LinkedAccountTwitterOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Missing type or subject fails with IllegalArgumentException. This also covers a Builder
        // that never set them.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // Each nullable field is wrapped with JsonNullable.of, which makes it present even when
        // its value is null. With Include.ALWAYS, every one of these fields is serialized, as JSON
        // null when unset.
        this.username = JsonNullable.of(username);
        this.name = JsonNullable.of(name);
        this.profilePictureUrl = JsonNullable.of(profilePictureUrl);
        // No range or consistency check is made against first_verified_at or latest_verified_at.
        // Zero is accepted.
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }
    
    /**
     * Minimal constructor. The five optional fields all become present-with-null.
     */
    public LinkedAccountTwitterOauth(
            @Nonnull LinkedAccountTwitterOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, null, verifiedAt, null, null);
    }

    /**
     * # LinkedAccountTwitterOauthType
     * 
     * <p>The linked account type.
     */
    public LinkedAccountTwitterOauthType type() {
        return type;
    }
    
    /**
     * The Twitter subject identifier.
     */
    public String subject() {
        return subject;
    }
    
    /**
     * The Twitter username.
     */
    public JsonNullable<String> username() {
        return username;
    }
    
    /**
     * The Twitter display name.
     */
    public JsonNullable<String> name() {
        return name;
    }
    
    /**
     * The Twitter profile picture url.
     */
    public JsonNullable<String> profilePictureUrl() {
        return profilePictureUrl;
    }
    
    /**
     * A Unix timestamp of time linked account was verified in seconds.
     */
    public double verifiedAt() {
        return verifiedAt;
    }
    
    /**
     * Unix timestamp of when this account was first verified in seconds.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }
    
    /**
     * Unix timestamp of when this account was latest verified in seconds.
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * Builder leaves verifiedAt at 0.0 when its setter is never called.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this instance in place and returns it; no copy is made.
     */
    public LinkedAccountTwitterOauth withType(@Nonnull LinkedAccountTwitterOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }
    
    /**
     * The Twitter subject identifier.
     */
    public LinkedAccountTwitterOauth withSubject(@Nonnull String subject) {
        // A null subject is rejected here through Utils.checkNotNull, matching the constructor's
        // rule that subject is required.
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }
    
    /**
     * The Twitter username.
     */
    public LinkedAccountTwitterOauth withUsername(@Nullable String username) {
        this.username = JsonNullable.of(username);
        return this;
    }
    
    /**
     * The Twitter display name.
     */
    public LinkedAccountTwitterOauth withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }
    
    /**
     * The Twitter profile picture url.
     */
    public LinkedAccountTwitterOauth withProfilePictureUrl(@Nullable String profilePictureUrl) {
        // A null argument gives present-with-null, so the field is still serialized, as null. This
        // differs from the Input class, which omits it.
        this.profilePictureUrl = JsonNullable.of(profilePictureUrl);
        return this;
    }
    
    /**
     * A Unix timestamp of time linked account was verified in seconds.
     */
    public LinkedAccountTwitterOauth withVerifiedAt(double verifiedAt) {
        // The primitive is stored exactly as given; no validation is applied.
        this.verifiedAt = verifiedAt;
        return this;
    }
    
    /**
     * Unix timestamp of when this account was first verified in seconds.
     */
    public LinkedAccountTwitterOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Set independently of latestVerifiedAt. Nothing enforces any ordering between the two.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }
    
    /**
     * Unix timestamp of when this account was latest verified in seconds.
     */
    public LinkedAccountTwitterOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountTwitterOauth other = (LinkedAccountTwitterOauth) o;
        // All eight fields take part in equality. Nullable fields are compared through their
        // JsonNullable wrappers.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals. Keep the two lists aligned.
        return Utils.enhancedHash(
            type, subject, username, name, profilePictureUrl, verifiedAt,
            firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountTwitterOauth.class,
                "type", type,
                "subject", subject,
                "username", username,
                "name", name,
                "profilePictureUrl", profilePictureUrl,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }
    
    /**
     * Holds raw values and wraps them only in build(). Required fields stay null until the
     * constructor rejects them.
     */
    public final static class Builder {
 
        private LinkedAccountTwitterOauthType type;
 
        private String subject;
 
        private String username;
 
        private String name;
 
        private String profilePictureUrl;
 
        /**
         * Primitive, so it defaults to 0.0 if verifiedAt() is never called.
         */
        private double verifiedAt;
 
        private Double firstVerifiedAt;
 
        private Double latestVerifiedAt;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountTwitterOauthType type) {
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
         * The Twitter username.
         */
        public Builder username(@Nullable String username) {
            // Null is accepted because username is optional for OAuth accounts.
            this.username =username;
            return this;
        }

        
        /**
         * The Twitter display name.
         */
        public Builder name(@Nullable String name) {
            this.name =name;
            return this;
        }

        
        /**
         * The Twitter profile picture url.
         */
        public Builder profilePictureUrl(@Nullable String profilePictureUrl) {
            this.profilePictureUrl =profilePictureUrl;
            return this;
        }

        
        /**
         * A Unix timestamp of time linked account was verified in seconds.
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt =verifiedAt;
            return this;
        }

        
        /**
         * Unix timestamp of when this account was first verified in seconds.
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt =firstVerifiedAt;
            return this;
        }

        
        /**
         * Unix timestamp of when this account was latest verified in seconds.
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt =latestVerifiedAt;
            return this;
        }
        
        /**
         * Each call creates a new instance through the validating constructor, so one Builder can
         * be reused.
         */
        public LinkedAccountTwitterOauth build() {
            return new LinkedAccountTwitterOauth(
                type, subject, username, name, profilePictureUrl, verifiedAt,
                firstVerifiedAt, latestVerifiedAt);
        }
    }
}
