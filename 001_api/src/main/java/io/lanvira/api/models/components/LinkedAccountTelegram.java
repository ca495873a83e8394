/*
 * Holds a Telegram linked account as a JSON model that Jackson reads and writes. The @JsonCreator
 * constructor is where the two required fields are checked and the optional ones are normalised,
 * and both the short constructor and the Builder go through it. The four profile strings keep
 * three states through JsonNullable: undefined, explicit null, or a value. The two verification
 * timestamps are always wrapped as present, even when null. with* methods change the instance in
 * place and return it, so every holder of a reference sees the change. equals, hashCode and
 * toString all cover the same nine fields.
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

public class LinkedAccountTelegram {

    @JsonProperty("type")
    private LinkedAccountTelegramType type;

    @JsonProperty("telegram_user_id")
    private String telegramUserId;

    /**
     * NON_ABSENT lets an undefined JsonNullable be left out of the output when Jackson's
     * JsonNullable module is registered, so a name that was never set is not written.
     * JsonNullable.of(null) still writes an explicit null. The next three fields follow the same
     * rule.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("first_name")
    private JsonNullable<String> firstName;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("last_name")
    private JsonNullable<String> lastName;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("username")
    private JsonNullable<String> username;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("photo_url")
    private JsonNullable<String> photoUrl;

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
     * Required fields fail fast with IllegalArgumentException. Profile fields arrive already
     * wrapped, while the two timestamps come in as plain Double and are wrapped here, so the two
     * groups handle null differently.
     */
    @JsonCreator
    public LinkedAccountTelegram(
            @JsonProperty("type") @Nonnull LinkedAccountTelegramType type,
            @JsonProperty("telegram_user_id") @Nonnull String telegramUserId,
            @JsonProperty("first_name") @Nullable JsonNullable<String> firstName,
            @JsonProperty("last_name") @Nullable JsonNullable<String> lastName,
            @JsonProperty("username") @Nullable JsonNullable<String> username,
            @JsonProperty("photo_url") @Nullable JsonNullable<String> photoUrl,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.telegramUserId = Optional.ofNullable(telegramUserId).orElseThrow(() -> new IllegalArgumentException("telegramUserId cannot be null"));
        // A null wrapper becomes undefined, so these fields are never left null. A null wrapper
        // comes from a key missing in the JSON, from the short constructor, or from an unset
        // Builder field.
        this.firstName = Optional.ofNullable(firstName).orElse(JsonNullable.undefined());
        this.lastName = Optional.ofNullable(lastName).orElse(JsonNullable.undefined());
        this.username = Optional.ofNullable(username).orElse(JsonNullable.undefined());
        this.photoUrl = Optional.ofNullable(photoUrl).orElse(JsonNullable.undefined());
        this.verifiedAt = verifiedAt;
        // Unlike the profile fields, a null timestamp becomes JsonNullable.of(null), which is
        // present with a null value. Include.ALWAYS then writes first_verified_at: null, and
        // firstVerifiedAt() never reports undefined.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Convenience form for the required fields only. The four profile fields end up undefined and
     * both timestamps end up as present nulls, so the JSON has no name keys but does have
     * first_verified_at: null and latest_verified_at: null.
     */
    public LinkedAccountTelegram(@Nonnull LinkedAccountTelegramType type, @Nonnull String telegramUserId, double verifiedAt) {
        this(type, telegramUserId, null, null, null, null, verifiedAt, null, null);
    }

    public LinkedAccountTelegramType type() {
        return type;
    }

    public String telegramUserId() {
        return telegramUserId;
    }

    /**
     * Returns the stored wrapper itself. isPresent() separates a key that was absent (false) from
     * one sent as null (true, with a null value).
     */
    public JsonNullable<String> firstName() {
        return firstName;
    }

    public JsonNullable<String> lastName() {
        return lastName;
    }

    public JsonNullable<String> username() {
        return username;
    }

    public JsonNullable<String> photoUrl() {
        return photoUrl;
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
     * Setters here mutate this instance and return it for chaining rather than building a copy.
     */
    public LinkedAccountTelegram withType(@Nonnull LinkedAccountTelegramType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountTelegram withTelegramUserId(@Nonnull String telegramUserId) {
        this.telegramUserId = Utils.checkNotNull(telegramUserId, "telegramUserId");
        return this;
    }

    /**
     * Always stores JsonNullable.of, so passing null gives an explicit JSON null rather than
     * undefined. No with* method can put a profile field back to undefined.
     */
    public LinkedAccountTelegram withFirstName(@Nullable String firstName) {
        this.firstName = JsonNullable.of(firstName);
        return this;
    }

    public LinkedAccountTelegram withLastName(@Nullable String lastName) {
        this.lastName = JsonNullable.of(lastName);
        return this;
    }

    public LinkedAccountTelegram withUsername(@Nullable String username) {
        this.username = JsonNullable.of(username);
        return this;
    }

    public LinkedAccountTelegram withPhotoUrl(@Nullable String photoUrl) {
        this.photoUrl = JsonNullable.of(photoUrl);
        return this;
    }

    public LinkedAccountTelegram withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * As in the constructor, null here becomes a present null, not undefined.
     */
    public LinkedAccountTelegram withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountTelegram withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Compares all nine fields through Utils.enhancedDeepEquals. The exact getClass check means a
     * subclass instance is never equal to this type. hashCode hashes the same fields, so equal
     * objects hash alike.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccountTelegram other = (LinkedAccountTelegram) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.telegramUserId, other.telegramUserId) &&
            Utils.enhancedDeepEquals(this.firstName, other.firstName) &&
            Utils.enhancedDeepEquals(this.lastName, other.lastName) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.photoUrl, other.photoUrl) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, telegramUserId, firstName,
            lastName, username, photoUrl,
            verifiedAt, firstVerifiedAt,
            latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountTelegram.class,
                "type", type,
                "telegramUserId", telegramUserId,
                "firstName", firstName,
                "lastName", lastName,
                "username", username,
                "photoUrl", photoUrl,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    public final static class Builder {

        private LinkedAccountTelegramType type;

        private String telegramUserId;

        /**
         * Left null until a setter runs, and build() passes that null on, so the constructor turns
         * it into undefined. Calling firstName(null) instead stores JsonNullable.of(null), which
         * yields an explicit null.
         */
        private JsonNullable<String> firstName;

        private JsonNullable<String> lastName;

        private JsonNullable<String> username;

        private JsonNullable<String> photoUrl;

        /**
         * Primitive, so a Builder that never calls verifiedAt builds with 0.0 rather than failing.
         */
        private double verifiedAt;

        /**
         * Kept as a raw Double that the constructor wraps. Both unset and null therefore end up as
         * a present null.
         */
        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountTelegramType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder telegramUserId(@Nonnull String telegramUserId) {
            this.telegramUserId = Utils.checkNotNull(telegramUserId, "telegramUserId");
            return this;
        }

        public Builder firstName(@Nullable String firstName) {
            this.firstName = JsonNullable.of(firstName);
            return this;
        }

        public Builder lastName(@Nullable String lastName) {
            this.lastName = JsonNullable.of(lastName);
            return this;
        }

        public Builder username(@Nullable String username) {
            this.username = JsonNullable.of(username);
            return this;
        }

        public Builder photoUrl(@Nullable String photoUrl) {
            this.photoUrl = JsonNullable.of(photoUrl);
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
         * Throws IllegalArgumentException from the constructor if type or telegramUserId was never
         * set, since those fields are still null. Each call creates a new instance.
         */
        public LinkedAccountTelegram build() {
            return new LinkedAccountTelegram(
                type, telegramUserId, firstName,
                lastName, username, photoUrl,
                verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
