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
 * LinkedAccountTiktokOauth - LinkedAccountTiktokOauth is a TikTok account that was linked via OAuth.
 * 
 * <p>TikTok account linked using OAuth
 */
public class LinkedAccountTiktokOauth {
    
    /**
     * # LinkedAccountTiktokOauthType
     * 
     * <p>The linked account type.
     */
    @JsonProperty("type")
    private LinkedAccountTiktokOauthType type;

    /**
     * The TikTok subject identifier.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * The TikTok username.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("username")
    private JsonNullable<String> username;

    /**
     * The TikTok display name.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * A Unix timestamp of time linked account was verified in seconds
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
     * Deserialization entry point. Only type and subject are required. The verified_at field is a
     * primitive double, so it can never be null.
     */
    @JsonCreator
    public LinkedAccountTiktokOauth(
            @JsonProperty("type") @Nonnull LinkedAccountTiktokOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Missing type or subject fails with IllegalArgumentException. This also covers a Builder
        // whose type or subject was never set.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // The nullable fields are each wrapped with JsonNullable.of, so every one is present even
        // when its value is null. With Include.ALWAYS, each is serialized, as JSON null when
        // absent.
        this.username = JsonNullable.of(username);
        this.name = JsonNullable.of(name);
        // No range or ordering check is made. Zero, negative values, and values that do not match
        // first_verified_at or latest_verified_at are all stored as given.
        this.verifiedAt = verifiedAt;
        // Stored as boxed Double inside JsonNullable. A null argument gives present-with-null, not
        // undefined.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }
    
    /**
     * Minimal constructor. All optional fields become present-with-null.
     */
    public LinkedAccountTiktokOauth(
            @Nonnull LinkedAccountTiktokOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, verifiedAt, null, null);
    }

    /**
     * # LinkedAccountTiktokOauthType
     * 
     * <p>The linked account type.
     */
    public LinkedAccountTiktokOauthType type() {
        return type;
    }
    
    /**
     * The TikTok subject identifier.
     */
    public String subject() {
        return subject;
    }
    
    /**
     * The TikTok username.
     */
    public JsonNullable<String> username() {
        return username;
    }
    
    /**
     * The TikTok display name.
     */
    public JsonNullable<String> name() {
        return name;
    }
    
    /**
     * A Unix timestamp of time linked account was verified in seconds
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
     * Builder leaves verifiedAt at 0.0 if its setter is never called, and build() accepts that
     * value without complaint.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this instance in place and returns it; no copy is made.
     */
    public LinkedAccountTiktokOauth withType(@Nonnull LinkedAccountTiktokOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }
    
    /**
     * The TikTok subject identifier.
     */
    public LinkedAccountTiktokOauth withSubject(@Nonnull String subject) {
        // A null subject is rejected here through Utils.checkNotNull, matching the constructor's
        // rule that subject is required.
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }
    
    /**
     * The TikTok username.
     */
    public LinkedAccountTiktokOauth withUsername(@Nullable String username) {
        // A null argument gives present-with-null. An undefined state cannot be restored through
        // this method.
        this.username = JsonNullable.of(username);
        return this;
    }
    
    /**
     * The TikTok display name.
     */
    public LinkedAccountTiktokOauth withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }
    
    /**
     * A Unix timestamp of time linked account was verified in seconds
     */
    public LinkedAccountTiktokOauth withVerifiedAt(double verifiedAt) {
        // The primitive is stored exactly as given; no validation is applied.
        this.verifiedAt = verifiedAt;
        return this;
    }
    
    /**
     * Unix timestamp of when this account was first verified in seconds.
     */
    public LinkedAccountTiktokOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // The firstVerifiedAt and latestVerifiedAt values are set independently of each other.
        // Nothing keeps first at or before latest.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }
    
    /**
     * Unix timestamp of when this account was latest verified in seconds.
     */
    public LinkedAccountTiktokOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so subclass instances are never equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountTiktokOauth other = (LinkedAccountTiktokOauth) o;
        // verifiedAt is compared as a double through Utils. The other fields are compared through
        // their JsonNullable wrappers.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        // Uses the same fields as equals. Keep both lists aligned whenever a field is added or
        // removed.
        return Utils.enhancedHash(
            type, subject, username, name, verifiedAt, firstVerifiedAt, 
            latestVerifiedAt);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountTiktokOauth.class,
                "type", type,
                "subject", subject,
                "username", username,
                "name", name,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }
    
    /**
     * Holds raw values and wraps them only in build(). Required fields stay null until the
     * constructor rejects them.
     */
    public final static class Builder {
 
        private LinkedAccountTiktokOauthType type;
 
        private String subject;
 
        private String username;
 
        private String name;
 
        /**
         * Primitive, so it defaults to 0.0 when verifiedAt() is never called.
         */
        private double verifiedAt;
 
        /**
         * Boxed Double so that null can mean "not set". The constructor turns null into
         * present-with-null.
         */
        private Double firstVerifiedAt;
 
        private Double latestVerifiedAt;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountTiktokOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        
        /**
         * The TikTok subject identifier.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        
        /**
         * The TikTok username.
         */
        public Builder username(@Nullable String username) {
            // Null is accepted because username is optional for OAuth accounts, unlike in
            // LinkedAccountTiktokInput.
            this.username =username;
            return this;
        }

        
        /**
         * The TikTok display name.
         */
        public Builder name(@Nullable String name) {
            this.name =name;
            return this;
        }

        
        /**
         * A Unix timestamp of time linked account was verified in seconds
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
         * Each call creates a new instance through the validating constructor.
         */
        public LinkedAccountTiktokOauth build() {
            return new LinkedAccountTiktokOauth(
                type, subject, username, name, verifiedAt, firstVerifiedAt, 
                latestVerifiedAt);
        }
    }
}
