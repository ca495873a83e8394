/*
 * Maps a JSON object with three required string properties (id, name and display_name) to Java and
 * back. Every construction path refuses null. The @JsonCreator constructor throws an
 * IllegalArgumentException naming the first null field, and the Builder setters and with* methods
 * check through Utils.checkNotNull. Builder.build() passes its fields to that constructor. No
 * field is optional and no shorter constructor exists, so the accessors return plain strings.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class PasskeyAuthenticatorRegistrationOptionsUser {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("display_name")
    private String displayName;
    /**
     * JSON missing any of the three properties hands null to this constructor, and deserialization
     * fails. An empty string passes, since only null is checked.
     */
    @JsonCreator
    public PasskeyAuthenticatorRegistrationOptionsUser(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("display_name") @Nonnull String displayName) {
        // Checks run in the order id, name, displayName. With name and displayName both null, the
        // message names name.
        this.id = Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        this.displayName = Optional.ofNullable(displayName)
                .orElseThrow(() -> new IllegalArgumentException("displayName cannot be null"));
    }
    
    public String id() {
        return id;
    }
    public String name() {
        return name;
    }
    public String displayName() {
        return displayName;
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance after the null check. equals and hashCode then follow the
     * new value.
     */
    public PasskeyAuthenticatorRegistrationOptionsUser withId(@Nonnull String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptionsUser withName(@Nonnull String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }
    public PasskeyAuthenticatorRegistrationOptionsUser withDisplayName(@Nonnull String displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = displayName;
        return this;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationOptionsUser o = (PasskeyAuthenticatorRegistrationOptionsUser) other;
        return 
            Utils.enhancedDeepEquals(this.id, o.id) &&
            Utils.enhancedDeepEquals(this.name, o.name) &&
            Utils.enhancedDeepEquals(this.displayName, o.displayName);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, name, displayName);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationOptionsUser.class,
                "id", id,
                "name", name,
                "displayName", displayName);
    }
    
    /**
     * Fields start null, so a setter that is never called is caught only when build() reaches the
     * constructor.
     */
    public static final class Builder {
        private String id;
        private String name;
        private String displayName;
        private Builder() {
          // force use of static builder() method
        }
        public Builder id(@Nonnull String id) {
            this.id = Utils.checkNotNull(id, "id");
            return this;
        }
        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }
        public Builder displayName(@Nonnull String displayName) {
            this.displayName = Utils.checkNotNull(displayName, "displayName");
            return this;
        }
        /**
         * For example, builder().id("a").name("b").build() throws an IllegalArgumentException with
         * "displayName cannot be null".
         */
        public PasskeyAuthenticatorRegistrationOptionsUser build() {
            return new PasskeyAuthenticatorRegistrationOptionsUser(
                id, name, displayName);
        }
    }
}
