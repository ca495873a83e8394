/*
 * Holds a Discord OAuth linked account as a Jackson-bound value. The annotated constructor reads
 * JSON, and the three-argument constructor and the Builder both lead into it, so its null checks
 * on type and subject run on every construction path. Optional fields are wrapped with
 * JsonNullable.of, so a null argument becomes a present null that the Include.ALWAYS fields write
 * as an explicit JSON null instead of dropping. The with-methods change the instance in place and
 * return it for chaining.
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

public class LinkedAccountDiscordOauth {

    /**
     * Required: the constructor rejects null with IllegalArgumentException, while withType and the
     * Builder check it through Utils.checkNotNull.
     */
    @JsonProperty("type")
    private LinkedAccountDiscordOauthType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * Discord username for a Discord OAuth account.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("username")
    private JsonNullable<String> username;

    /**
     * Email address for a Discord OAuth account.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("email")
    private JsonNullable<String> email;

    /**
     * A primitive double, so unlike the two other timestamps it has no null or absent state.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Include.ALWAYS, together with JsonNullable.of on every setter path, keeps this key in the
     * output even when it holds null, e.g. "first_verified_at": null.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    @JsonCreator
    public LinkedAccountDiscordOauth(
            @JsonProperty("type") @Nonnull LinkedAccountDiscordOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Optional.ofNullable(...).orElseThrow turns a null into an IllegalArgumentException
        // naming the field, so JSON without "type" fails during construction instead of leaving
        // the field null.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        // JsonNullable.of is used even for null, so username() is always present; callers test the
        // wrapped value for null, not isPresent(), to learn whether a username was given.
        this.username = JsonNullable.of(username);
        this.email = JsonNullable.of(email);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Takes only the required fields, so the four optional fields become present nulls;
     * serialising new LinkedAccountDiscordOauth(t, "s", 1.0) writes username, email and both
     * timestamps as null.
     */
    public LinkedAccountDiscordOauth(
            @Nonnull LinkedAccountDiscordOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, null, verifiedAt, null, null);
    }

    public LinkedAccountDiscordOauthType type() {
        return type;
    }

    public String subject() {
        return subject;
    }

    /**
     * Discord username for a Discord OAuth account.
     */
    public JsonNullable<String> username() {
        return username;
    }

    /**
     * Email address for a Discord OAuth account.
     */
    public JsonNullable<String> email() {
        return email;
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
     * Changes this instance and returns it, not a copy, so any holder of the same object sees the
     * change; type also feeds hashCode, which matters for objects already stored in hash-based
     * collections.
     */
    public LinkedAccountDiscordOauth withType(@Nonnull LinkedAccountDiscordOauthType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountDiscordOauth withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    /**
     * Discord username for a Discord OAuth account.
     */
    public LinkedAccountDiscordOauth withUsername(@Nullable String username) {
        // Like the constructor, this wraps null as a present null, so no method here returns
        // username to an undefined, omitted state.
        this.username = JsonNullable.of(username);
        return this;
    }

    /**
     * Email address for a Discord OAuth account.
     */
    public LinkedAccountDiscordOauth withEmail(@Nullable String email) {
        this.email = JsonNullable.of(email);
        return this;
    }

    public LinkedAccountDiscordOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountDiscordOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountDiscordOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountDiscordOauth other = (LinkedAccountDiscordOauth) o;
        // Covers the same seven fields that hashCode uses; verifiedAt is autoboxed to take part in
        // the same comparison.
        return Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects produce equal hashes.
        return Utils.enhancedHash(
            type, subject, username, email,
            verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountDiscordOauth.class,
                "type", type,
                "subject", subject,
                "username", username,
                "email", email,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds raw, unwrapped values; the JsonNullable wrapping and the null checks for type and
     * subject happen only when build() calls the annotated constructor.
     */
    public final static class Builder {

        private LinkedAccountDiscordOauthType type;

        private String subject;

        private String username;

        private String email;

        /**
         * If verifiedAt(...) is never called this stays at Java's default of 0.0, and build()
         * passes that through without failing.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Rejects an explicit null at once; leaving type(...) uncalled is only caught later, in
         * build().
         */
        public Builder type(@Nonnull LinkedAccountDiscordOauthType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        public Builder subject(@Nonnull String subject) {
            Utils.checkNotNull(subject, "subject");
            this.subject = subject;
            return this;
        }

        /**
         * Discord username for a Discord OAuth account.
         */
        public Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        /**
         * Email address for a Discord OAuth account.
         */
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
         * Delegates to the seven-argument constructor, so a builder missing type or subject throws
         * IllegalArgumentException here; e.g. builder().subject("x").build() fails with "type
         * cannot be null".
         */
        public LinkedAccountDiscordOauth build() {
            return new LinkedAccountDiscordOauth(
                type, subject, username, email,
                verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
