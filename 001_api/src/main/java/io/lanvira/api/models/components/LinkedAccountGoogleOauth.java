/*
 * Holds a linked Google OAuth account: type, subject and email are required, and verified_at is a
 * primitive timestamp. Name and the two verification timestamps are nullable JsonNullable fields
 * that are written to JSON even when null. Objects come from the @JsonCreator constructor, from a
 * four-argument constructor that passes null for the optional values, or from a Builder whose
 * build() calls the main constructor, so its null checks apply on all three paths. The with*
 * methods mutate this instance and return it, and equals, hashCode and toString each use the same
 * seven fields.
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
 * LinkedAccountGoogleOauth - An object that specifies a linked Google OAuth account.
 */
public class LinkedAccountGoogleOauth {

    @JsonProperty("type")
    private LinkedAccountGoogleOauthType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * Unlike the GitHub OAuth model, email here is a required plain String, checked for null in
     * the constructor, in withEmail and in the Builder.
     */
    @JsonProperty("email")
    private String email;

    /**
     * Include.ALWAYS keeps the name key in serialized output even when its value is null; both
     * timestamp wrappers below do the same.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * Primitive, so it cannot be null; a Builder that never sets it passes 0.0.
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
     * Throws IllegalArgumentException for a null type, subject or email. Name and the two
     * timestamps are wrapped with JsonNullable.of, so a null becomes a present wrapper holding
     * null, never an undefined one.
     */
    @JsonCreator
    public LinkedAccountGoogleOauth(
            @JsonProperty("type") @Nonnull LinkedAccountGoogleOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nonnull String email,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.email = Optional.ofNullable(email).orElseThrow(() -> new IllegalArgumentException("email cannot be null"));
        this.name = JsonNullable.of(name);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Delegates with null for name, firstVerifiedAt and latestVerifiedAt, giving each of them a
     * present JsonNullable with a null value.
     */
    public LinkedAccountGoogleOauth(
            @Nonnull LinkedAccountGoogleOauthType type,
            @Nonnull String subject,
            @Nonnull String email,
            double verifiedAt) {
        this(type, subject, email, null, verifiedAt, null, null);
    }

    @Nonnull
    public LinkedAccountGoogleOauthType type() {
        return type;
    }

    @Nonnull
    public String subject() {
        return subject;
    }

    @Nonnull
    public String email() {
        return email;
    }

    /**
     * The name of the Google user.
     */
    @Nonnull
    public JsonNullable<String> name() {
        return name;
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

    public LinkedAccountGoogleOauth withType(@Nonnull LinkedAccountGoogleOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountGoogleOauth withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Changes this object in place. Unlike withName, a null argument is refused by
     * Utils.checkNotNull instead of being stored.
     */
    public LinkedAccountGoogleOauth withEmail(@Nonnull String email) {
        this.email = Utils.checkNotNull(email, "email");
        return this;
    }

    /**
     * The name of the Google user.
     */
    public LinkedAccountGoogleOauth withName(@Nullable String name) {
        // Stores null as JsonNullable.of(null); no method in this class sets an undefined
        // JsonNullable.
        this.name = JsonNullable.of(name);
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    public LinkedAccountGoogleOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was first verified.
     */
    public LinkedAccountGoogleOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * A unix timestamp (in seconds) indicating when the linked account was most recently verified.
     */
    public LinkedAccountGoogleOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Requires an exact class match, then compares the seven fields with Utils.enhancedDeepEquals,
     * returning false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountGoogleOauth other = (LinkedAccountGoogleOauth) o;
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.subject, other.subject)
                && Utils.enhancedDeepEquals(this.email, other.email)
                && Utils.enhancedDeepEquals(this.name, other.name)
                && Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt)
                && Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt)
                && Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    /**
     * Uses the same seven fields as equals; a field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                type, subject, email, name, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public String toString() {
        return Utils.toString(LinkedAccountGoogleOauth.class,
                "type", type,
                "subject", subject,
                "email", email,
                "name", name,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds raw values rather than JsonNullable wrappers and creates a new object on each build()
     * call. Type, subject and email are checked when set, but if they are never set they stay null
     * until build() rejects them.
     */
    public final static class Builder {

        private LinkedAccountGoogleOauthType type;

        private String subject;

        private String email;

        private String name;

        /**
         * Defaults to 0.0; build() passes it through without any check.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
            // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountGoogleOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        public Builder email(@Nonnull String email) {
            this.email = Utils.checkNotNull(email, "email");
            return this;
        }

        /**
         * Accepts null, which the constructor wraps as JsonNullable.of(null).
         */
        public Builder name(@Nullable String name) {
            this.name = name;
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
         * For example, builder().type(t).subject("s").email("e").build() gives verifiedAt 0.0,
         * with name, firstVerifiedAt and latestVerifiedAt as JsonNullable.of(null). Dropping
         * email(...) makes the call throw IllegalArgumentException("email cannot be null").
         */
        public LinkedAccountGoogleOauth build() {
            return new LinkedAccountGoogleOauth(
                    type, subject, email, name, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
