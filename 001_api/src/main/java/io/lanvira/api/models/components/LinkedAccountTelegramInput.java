/*
 * Carries the input form of a Telegram linked account: a required type and Telegram user ID, four
 * optional profile strings, and no verification timestamps. It fits the LinkedAccountInput
 * interface through type(), which returns the discriminator as a string. Optional fields are plain
 * nullable Strings and are read back as Optional. The JSON-creator constructor, the short
 * constructor and the Builder all meet in one constructor that enforces the two required fields.
 * with* methods mutate the same instance and return it.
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

public class LinkedAccountTelegramInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountTelegramInputType type;

    @JsonProperty("telegram_user_id")
    private String telegramUserId;

    /**
     * For a plain String, NON_ABSENT also drops null, so an unset optional field is left out of
     * the JSON. This type therefore cannot send an explicit null for it. The next three fields
     * behave the same way.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("first_name")
    private String firstName;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("last_name")
    private String lastName;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("username")
    private String username;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("photo_url")
    private String photoUrl;

    /**
     * Only type and telegramUserId are checked, each throwing IllegalArgumentException when null.
     * The optional strings are stored as given, null included.
     */
    @JsonCreator
    public LinkedAccountTelegramInput(
            @JsonProperty("type") @Nonnull LinkedAccountTelegramInputType type,
            @JsonProperty("telegram_user_id") @Nonnull String telegramUserId,
            @JsonProperty("first_name") @Nullable String firstName,
            @JsonProperty("last_name") @Nullable String lastName,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("photo_url") @Nullable String photoUrl) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.telegramUserId = Optional.ofNullable(telegramUserId).orElseThrow(() -> new IllegalArgumentException("telegramUserId cannot be null"));
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.photoUrl = photoUrl;
    }

    /**
     * Leaves all four profile fields null, so none of them appears in the serialised JSON.
     */
    public LinkedAccountTelegramInput(@Nonnull LinkedAccountTelegramInputType type, @Nonnull String telegramUserId) {
        this(type, telegramUserId, null, null, null, null);
    }

    /**
     * Returns the discriminator as text from Utils.discriminatorToString rather than the enum, to
     * match the String-returning type() that this overrides.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(this.type);
    }

    public String telegramUserId() {
        return telegramUserId;
    }

    /**
     * Wraps the field on each call, so callers get Optional.empty() for a null field instead of
     * null.
     */
    public Optional<String> firstName() {
        return Optional.ofNullable(firstName);
    }

    public Optional<String> lastName() {
        return Optional.ofNullable(lastName);
    }

    public Optional<String> username() {
        return Optional.ofNullable(username);
    }

    public Optional<String> photoUrl() {
        return Optional.ofNullable(photoUrl);
    }

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountTelegramInput withType(@Nonnull LinkedAccountTelegramInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountTelegramInput withTelegramUserId(@Nonnull String telegramUserId) {
        this.telegramUserId = Utils.checkNotNull(telegramUserId, "telegramUserId");
        return this;
    }

    /**
     * Stores the value directly, so passing null clears the field and drops it from the JSON
     * output.
     */
    public LinkedAccountTelegramInput withFirstName(@Nullable String firstName) {
        this.firstName = firstName;
        return this;
    }

    public LinkedAccountTelegramInput withLastName(@Nullable String lastName) {
        this.lastName = lastName;
        return this;
    }

    public LinkedAccountTelegramInput withUsername(@Nullable String username) {
        this.username = username;
        return this;
    }

    public LinkedAccountTelegramInput withPhotoUrl(@Nullable String photoUrl) {
        this.photoUrl = photoUrl;
        return this;
    }

    /**
     * Compares all six fields with an exact class check. hashCode uses the same six fields, which
     * keeps the two methods consistent.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccountTelegramInput other = (LinkedAccountTelegramInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.telegramUserId, other.telegramUserId) &&
            Utils.enhancedDeepEquals(this.firstName, other.firstName) &&
            Utils.enhancedDeepEquals(this.lastName, other.lastName) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.photoUrl, other.photoUrl);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, telegramUserId, firstName,
            lastName, username, photoUrl);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountTelegramInput.class,
                "type", type,
                "telegramUserId", telegramUserId,
                "firstName", firstName,
                "lastName", lastName,
                "username", username,
                "photoUrl", photoUrl);
    }

    /**
     * Holds raw values until build(). Only type and telegramUserId are checked when set. If either
     * is never set, build() throws IllegalArgumentException from the constructor.
     */
    public final static class Builder {

        private LinkedAccountTelegramInputType type;

        private String telegramUserId;

        private String firstName;

        private String lastName;

        private String username;

        private String photoUrl;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountTelegramInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder telegramUserId(@Nonnull String telegramUserId) {
            this.telegramUserId = Utils.checkNotNull(telegramUserId, "telegramUserId");
            return this;
        }

        public Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        public Builder photoUrl(@Nullable String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }

        /**
         * Creates a new instance on each call, so one Builder can produce several independent
         * inputs.
         */
        public LinkedAccountTelegramInput build() {
            return new LinkedAccountTelegramInput(
                type, telegramUserId, firstName,
                lastName, username, photoUrl);
        }
    }
}
