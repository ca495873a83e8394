/*
 * Holds one linked account record: a required type and subject, a verification time, and an
 * optional name, email, picture URL and first and latest verification times, read and written as
 * JSON by Jackson. Every way of making one ends in the full constructor: Jackson calls it
 * directly, and the short constructor and Builder.build call it. That constructor throws
 * IllegalArgumentException on a null type or subject. Every optional field is a JsonNullable that
 * is always written, so a missing value shows in JSON as an explicit null. The with methods change
 * this same instance and return it, so a shared instance can change under other holders.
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

import org.openapitools.jackson.nullable.JsonNullable;

public class LinkedAccountLineOauth {

    @JsonProperty("type")
    private LinkedAccountLineOauthType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * Include.ALWAYS keeps the key in the output even when the wrapped value is null. Every path
     * stores JsonNullable.of here, so a name that was never given is written as an explicit null.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("profile_picture_url")
    private JsonNullable<String> profilePictureUrl;

    /**
     * This field is primitive, so it cannot be null. A Builder that never calls verifiedAt leaves
     * it at 0.0.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * This is the Jackson entry point. The optional values arrive as plain nullable types, so a
     * missing key and an explicit null both reach here as null. Both then become
     * JsonNullable.of(null), so the object does not record whether a value was absent or null.
     */
    @JsonCreator
    public LinkedAccountLineOauth(
            @JsonProperty("type") @Nonnull LinkedAccountLineOauthType type,
            @JsonProperty("subject") @Nonnull String subject, @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // A null type throws IllegalArgumentException before any field is set. A Builder whose
        // type was never set reaches this case.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // JsonNullable.of wraps even null as a present value. These fields are therefore never
        // undefined, only present-with-null when nothing was supplied.
        this.name = JsonNullable.of(name);
        this.email = JsonNullable.of(email);
        this.profilePictureUrl = JsonNullable.of(profilePictureUrl);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Takes the required fields only. All five optional fields become JsonNullable.of(null) and
     * serialize as explicit nulls.
     */
    public LinkedAccountLineOauth(@Nonnull LinkedAccountLineOauthType type, @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, null, verifiedAt, null, null);
    }

    public LinkedAccountLineOauthType type() {
        return type;
    }

    public String subject() {
        return subject;
    }

    public JsonNullable<String> name() {
        return name;
    }

    public JsonNullable<String> email() {
        return email;
    }

    public JsonNullable<String> profilePictureUrl() {
        return profilePictureUrl;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place instead of copying it, then returns the same object for
     * chaining.
     */
    public LinkedAccountLineOauth withType(@Nonnull LinkedAccountLineOauthType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountLineOauth withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    /**
     * Passing null stores a present null rather than an undefined value. No setter in this class
     * can make a field undefined.
     */
    public LinkedAccountLineOauth withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    public LinkedAccountLineOauth withEmail(@Nullable String email) {
        this.email = JsonNullable.of(email);
        return this;
    }

    public LinkedAccountLineOauth withProfilePictureUrl(@Nullable String profilePictureUrl) {
        this.profilePictureUrl = JsonNullable.of(profilePictureUrl);
        return this;
    }

    public LinkedAccountLineOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountLineOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountLineOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Equality requires the exact same runtime class, so an instance never equals a subclass
     * instance. All eight fields are compared through Utils.enhancedDeepEquals, and the
     * JsonNullable wrappers are compared as wrappers.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountLineOauth other = (LinkedAccountLineOauth) o;
        return
                Utils.enhancedDeepEquals(this.type, other.type) &&
                Utils.enhancedDeepEquals(this.subject, other.subject) &&
                Utils.enhancedDeepEquals(this.name, other.name) &&
                Utils.enhancedDeepEquals(this.email, other.email) &&
                Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl) &&
                Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
                Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
                Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    /**
     * Hashes the same eight fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                type, subject, name, email, profilePictureUrl, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountLineOauth.class,
                "type", type,
                "subject", subject,
                "name", name,
                "email", email,
                "profilePictureUrl", profilePictureUrl,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects plain values rather than JsonNullable wrappers. build hands them to the full
     * constructor, which does the wrapping and the null checks.
     */
    public final static class Builder {

        private LinkedAccountLineOauthType type;

        private String subject;

        private String name;

        private String email;

        private String profilePictureUrl;

        /**
         * Stays 0.0 if verifiedAt is never called, because the field is primitive.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * If type is never set it stays null, and build then throws IllegalArgumentException from
         * the constructor.
         */
        public Builder type(@Nonnull LinkedAccountLineOauthType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        public Builder subject(@Nonnull String subject) {
            Utils.checkNotNull(subject, "subject");
            this.subject = subject;
            return this;
        }

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        public Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        public Builder profilePictureUrl(@Nullable String profilePictureUrl) {
            this.profilePictureUrl = profilePictureUrl;
            return this;
        }

        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several objects. If type or subject is unset, this throws
         * IllegalArgumentException.
         */
        public LinkedAccountLineOauth build() {
            return new LinkedAccountLineOauth(
                type, subject, name, email, profilePictureUrl, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
