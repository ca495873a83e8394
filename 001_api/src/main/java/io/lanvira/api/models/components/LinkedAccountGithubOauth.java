/*
 * Holds a linked GitHub OAuth account as a Jackson-mapped value. It has two required fields (type,
 * subject), a primitive verified_at timestamp and five nullable fields wrapped in JsonNullable.
 * Instances come from the @JsonCreator constructor when Jackson reads JSON, from the
 * three-argument constructor, or from a Builder whose build() forwards to that same constructor,
 * so the null checks there cover all three paths. The with* methods change this instance in place
 * and return it, so any holder of a shared reference sees the change. equals, hashCode and
 * toString all cover the same eight fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * LinkedAccountGithubOauth - An object that specifies a linked GitHub OAuth account.
 */
public class LinkedAccountGithubOauth {

    @JsonProperty("type")
    private LinkedAccountGithubOauthType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * Include.ALWAYS keeps the key in serialized output even when the wrapped value is null; the
     * other JsonNullable fields carry the same setting.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("username")
    private JsonNullable<String> username;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    /**
     * A primitive double, so it can never be null; a Builder that never calls verifiedAt(...)
     * passes 0.0 here.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson's entry point for deserialization, and the constructor every other creation path
     * ends in. It rejects a null type or subject with IllegalArgumentException naming the field.
     * Each nullable argument is wrapped with JsonNullable.of, so a null becomes a present
     * JsonNullable holding null rather than an undefined one.
     */
    @JsonCreator
    public LinkedAccountGithubOauth(
            @JsonProperty("type") @Nonnull LinkedAccountGithubOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = JsonNullable.of(username);
        this.name = JsonNullable.of(name);
        this.email = JsonNullable.of(email);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Sets only the required values; the five optional fields still go through the main
     * constructor as null, so each ends up as a present JsonNullable with a null value, not
     * undefined.
     */
    public LinkedAccountGithubOauth(
            @Nonnull LinkedAccountGithubOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, null, verifiedAt, null, null);
    }

    @Nonnull
    public LinkedAccountGithubOauthType type() {
        return type;
    }

    @Nonnull
    public String subject() {
        return subject;
    }

    /**
     * The username of the GitHub user.
     */
    @Nonnull
    public JsonNullable<String> username() {
        // Never returns null itself; a missing username shows up as a present JsonNullable whose
        // value is null.
        return username;
    }

    /**
     * The name of the GitHub user.
     */
    @Nonnull
    public JsonNullable<String> name() {
        return name;
    }

    /**
     * The email address of the GitHub user.
     */
    @Nonnull
    public JsonNullable<String> email() {
        return email;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was first verified.
     */
    @Nonnull
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    @Nonnull
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object rather than a copy and returns it for chaining. The null check runs
     * through Utils.checkNotNull here instead of the constructor's Optional check.
     */
    public LinkedAccountGithubOauth withType(@Nonnull LinkedAccountGithubOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountGithubOauth withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * The username of the GitHub user.
     */
    public LinkedAccountGithubOauth withUsername(@Nullable String username) {
        // Passing null stores a present JsonNullable with a null value; none of these setters
        // produce an undefined JsonNullable.
        this.username = JsonNullable.of(username);
        return this;
    }

    /**
     * The name of the GitHub user.
     */
    public LinkedAccountGithubOauth withName(@Nullable String name) {
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * The email address of the GitHub user.
     */
    public LinkedAccountGithubOauth withEmail(@Nullable String email) {
        this.email = JsonNullable.of(email);
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    public LinkedAccountGithubOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was first verified.
     */
    public LinkedAccountGithubOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    public LinkedAccountGithubOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Only an object of exactly the same runtime class can be equal, so a subclass instance never
     * equals this one. The eight fields are then compared through Utils.enhancedDeepEquals,
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountGithubOauth other = (LinkedAccountGithubOauth) o;
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.subject, other.subject)
                && Utils.enhancedDeepEquals(this.username, other.username)
                && Utils.enhancedDeepEquals(this.name, other.name)
                && Utils.enhancedDeepEquals(this.email, other.email)
                && Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt)
                && Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt)
                && Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    /**
     * Hashes the same eight fields that equals compares; a field added to one of the two methods
     * must be added to the other as well.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                type, subject, username, name, email, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public String toString() {
        return Utils.toString(LinkedAccountGithubOauth.class,
                "type", type,
                "subject", subject,
                "username", username,
                "name", name,
                "email", email,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects plain values, not JsonNullable wrappers, and each build() makes a new instance from
     * the current fields, so one Builder can produce several objects. The setters check type and
     * subject for null, but a field that was never set stays null until build() reaches the
     * constructor, which then throws IllegalArgumentException.
     */
    public final static class Builder {

        private LinkedAccountGithubOauthType type;

        private String subject;

        private String username;

        private String name;

        private String email;

        /**
         * Left at 0.0 unless verifiedAt(...) is called; build() does not reject that default.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
            // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountGithubOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        /**
         * Accepts null, which build() turns into a present JsonNullable holding null.
         */
        public Builder username(@Nullable String username) {
            this.username = username;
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
         * For example, builder().type(t).subject("123").build() yields verifiedAt 0.0, with
         * username, name, email, firstVerifiedAt and latestVerifiedAt each set to
         * JsonNullable.of(null). Omitting subject(...) makes the same call throw
         * IllegalArgumentException("subject cannot be null").
         */
        public LinkedAccountGithubOauth build() {
            return new LinkedAccountGithubOauth(
                    type, subject, username, name, email, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
