/*
 * Holds one linked account record: a required type, subject and verification time, and an optional
 * name, email, vanity name and first and latest verification times, read and written as JSON by
 * Jackson. Every way of making one ends in the full constructor, which throws
 * IllegalArgumentException on a null type or subject. The optional fields use two null styles. The
 * name and vanity name are plain Strings that are dropped from JSON when null. The email and both
 * timestamps are JsonNullable values that are always written, appearing as explicit nulls. The
 * with methods change this instance and return it, and the Builder keeps plain values that the
 * constructor wraps.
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

public class LinkedAccountLinkedInOauth {

    @JsonProperty("type")
    private LinkedAccountLinkedInOauthType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * Left out of the output when null, unlike email, which is written as an explicit null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    /**
     * Include.ALWAYS together with JsonNullable.of means this key is written even when there is no
     * email, with the value null.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    /**
     * The JSON key uses an underscore here, vanity_name. The input class in the same package uses
     * vanityName.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("vanity_name")
    private String vanityName;

    /**
     * This field is primitive, so it cannot be null. A Builder that never sets it leaves it at
     * 0.0.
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
     * This is the Jackson entry point. The email and timestamps arrive as plain nullable values,
     * so a missing key and an explicit null both become JsonNullable.of(null) and cannot be told
     * apart afterward.
     */
    @JsonCreator
    public LinkedAccountLinkedInOauth(
            @JsonProperty("type") @Nonnull LinkedAccountLinkedInOauthType type,
            @JsonProperty("subject") @Nonnull String subject, @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("vanity_name") @Nullable String vanityName,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // A null type or subject, for example from an unset Builder field, throws
        // IllegalArgumentException before any field is set.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // The name and vanity name are stored as given, while the email and timestamps are
        // wrapped. JsonNullable.of(null) counts as present, not undefined.
        this.name = name;
        this.email = JsonNullable.of(email);
        this.vanityName = vanityName;
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Takes the required fields only. The name and vanity name stay null and are omitted from
     * JSON, while the email and both timestamps become present nulls and are written as null.
     */
    public LinkedAccountLinkedInOauth(@Nonnull LinkedAccountLinkedInOauthType type, @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, null, verifiedAt, null, null);
    }

    public LinkedAccountLinkedInOauthType type() {
        return type;
    }

    public String subject() {
        return subject;
    }

    /**
     * The name and vanity name come back as Optional, while the email and timestamps come back as
     * JsonNullable. Callers have to handle both styles.
     */
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    public JsonNullable<String> email() {
        return email;
    }

    public Optional<String> vanityName() {
        return Optional.ofNullable(vanityName);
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

    public LinkedAccountLinkedInOauth withType(@Nonnull LinkedAccountLinkedInOauthType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountLinkedInOauth withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    public LinkedAccountLinkedInOauth withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Passing null stores a present null, so the email key is still written, with the value null.
     */
    public LinkedAccountLinkedInOauth withEmail(@Nullable String email) {
        this.email = JsonNullable.of(email);
        return this;
    }

    public LinkedAccountLinkedInOauth withVanityName(@Nullable String vanityName) {
        this.vanityName = vanityName;
        return this;
    }

    public LinkedAccountLinkedInOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountLinkedInOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountLinkedInOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Equality requires the exact same runtime class, and all eight fields are compared through
     * Utils.enhancedDeepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountLinkedInOauth other = (LinkedAccountLinkedInOauth) o;
        return
                Utils.enhancedDeepEquals(this.type, other.type) &&
                Utils.enhancedDeepEquals(this.subject, other.subject) &&
                Utils.enhancedDeepEquals(this.name, other.name) &&
                Utils.enhancedDeepEquals(this.email, other.email) &&
                Utils.enhancedDeepEquals(this.vanityName, other.vanityName) &&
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
                type, subject, name, email, vanityName, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountLinkedInOauth.class,
                "type", type,
                "subject", subject,
                "name", name,
                "email", email,
                "vanityName", vanityName,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects raw values. The constructor called by build decides which fields are wrapped in
     * JsonNullable and which stay plain.
     */
    public final static class Builder {

        private LinkedAccountLinkedInOauthType type;

        private String subject;

        private String name;

        private String email;

        private String vanityName;

        /**
         * Stays 0.0 if verifiedAt is never called, because the field is primitive.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountLinkedInOauthType type) {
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

        public Builder vanityName(@Nullable String vanityName) {
            this.vanityName = vanityName;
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
         * Each call returns a new instance from the current values. An unset type or subject makes
         * the constructor throw IllegalArgumentException.
         */
        public LinkedAccountLinkedInOauth build() {
            return new LinkedAccountLinkedInOauth(
                type, subject, name, email, vanityName, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
