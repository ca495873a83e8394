/*
 * Models the input for linking a Spotify account as an object that Jackson reads and writes and
 * that implements LinkedAccountInput. It has a required type and subject and an optional name and
 * email. Jackson's annotated constructor, the two-argument constructor and Builder.build all run
 * the same null checks, while the with methods change the instance in place. equals, hashCode and
 * toString cover the same four fields.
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

public class LinkedAccountSpotifyInput implements LinkedAccountInput {

    /**
     * Stored as its own enum type, while type() gives the interface a String made from it by
     * Utils.discriminatorToString.
     */
    @JsonProperty("type")
    private LinkedAccountSpotifyInputType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * NON_ABSENT leaves name, and likewise email, out of the JSON when it is null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    @JsonCreator
    public LinkedAccountSpotifyInput(
            @JsonProperty("type") @Nonnull LinkedAccountSpotifyInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email) {
        // type is checked before subject, so when both are missing the error names type.
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject).orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.name = name;
        this.email = email;
    }

    public LinkedAccountSpotifyInput(
            @Nonnull LinkedAccountSpotifyInputType type,
            @Nonnull String subject) {
        // Leaves name and email null, so both are omitted when the object is written.
        this(type, subject, null, null);
    }

    /**
     * Returns a String made from the enum field rather than the enum itself; compare enum values
     * through the field or equals instead.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    public String subject() {
        return subject;
    }

    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    public Optional<String> email() {
        return Optional.ofNullable(email);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it; required fields are checked with Utils.checkNotNull,
     * as in the Builder.
     */
    public LinkedAccountSpotifyInput withType(@Nonnull LinkedAccountSpotifyInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountSpotifyInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    public LinkedAccountSpotifyInput withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public LinkedAccountSpotifyInput withEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountSpotifyInput other = (LinkedAccountSpotifyInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.email, other.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so the two stay consistent.
        return Utils.enhancedHash(
            type, subject, name, email);
    }

    @Override
    public String toString() {
        return Utils.toString(LinkedAccountSpotifyInput.class,
                "type", type,
                "subject", subject,
                "name", name,
                "email", email);
    }
    
    /**
     * Holds values until build, so a missing type or subject shows up only then, as an
     * IllegalArgumentException from the constructor.
     */
    public final static class Builder {

        private LinkedAccountSpotifyInputType type;

        private String subject;

        private String name;

        private String email;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountSpotifyInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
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

        public LinkedAccountSpotifyInput build() {
            return new LinkedAccountSpotifyInput(
                type, subject, name, email);
        }
    }
}
