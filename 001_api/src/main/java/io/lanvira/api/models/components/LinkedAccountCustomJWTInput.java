/*
 * Input model for linking a custom-JWT account: a type value and a custom user id, both required,
 * read and written by Jackson through the annotated constructor. It implements LinkedAccountInput.
 * The field keeps the enum, while type() returns a String built by Utils.discriminatorToString.
 * The constructor rejects null for both fields. The with methods change the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class LinkedAccountCustomJWTInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountCustomJWTInputType type;

    /**
     * Custom ID to associate with a JWT
     */
    @JsonProperty("custom_user_id")
    private String customUserId;

    /**
     * Both arguments are checked in order with Optional.orElseThrow, so a null type is reported
     * before a null customUserId. An empty string passes the check.
     */
    @JsonCreator
    public LinkedAccountCustomJWTInput(
            @JsonProperty("type") @Nonnull LinkedAccountCustomJWTInputType type,
            @JsonProperty("custom_user_id") @Nonnull String customUserId) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.customUserId = Optional.ofNullable(customUserId)
                .orElseThrow(() -> new IllegalArgumentException("customUserId cannot be null"));
    }
    
    /**
     * Returns a String form of the enum rather than the enum itself, unlike withType, which takes
     * the enum.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    /**
     * Custom ID to associate with a JWT
     */
    public String customUserId() {
        return customUserId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this object, so other references see the change, and its hashCode
     * changes too.
     */
    public LinkedAccountCustomJWTInput withType(@Nonnull LinkedAccountCustomJWTInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Custom ID to associate with a JWT
     */
    public LinkedAccountCustomJWTInput withCustomUserId(@Nonnull String customUserId) {
        Utils.checkNotNull(customUserId, "customUserId");
        this.customUserId = customUserId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check makes subclass instances unequal to this class even when their fields
        // match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountCustomJWTInput other = (LinkedAccountCustomJWTInput) o;
        // Uses the same two fields as hashCode, so equal objects hash alike.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.customUserId, other.customUserId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, customUserId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountCustomJWTInput.class,
                "type", type,
                "customUserId", customUserId);
    }

    public final static class Builder {

        private LinkedAccountCustomJWTInputType type;

        private String customUserId;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountCustomJWTInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * Custom ID to associate with a JWT
         */
        public Builder customUserId(@Nonnull String customUserId) {
            Utils.checkNotNull(customUserId, "customUserId");
            this.customUserId = customUserId;
            return this;
        }

        /**
         * Fields that were never set reach the constructor as null, which throws
         * IllegalArgumentException. For example, builder().customUserId("u").build() fails on
         * type.
         */
        public LinkedAccountCustomJWTInput build() {
            return new LinkedAccountCustomJWTInput(type, customUserId);
        }
    }
}
