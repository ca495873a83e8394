/*
 * Models the input form of a linked account, with a required type and subject and an optional
 * name, email and vanity name, mapped to and from JSON by Jackson. It implements
 * LinkedAccountInput. The Jackson constructor, the short constructor and the Builder all end in
 * the constructor that throws IllegalArgumentException on a null type or subject. The optional
 * fields are plain Strings that are left out of the output when null and read through Optional
 * getters. The with methods change this same instance and return it.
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

public class LinkedAccountLinkedInInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountLinkedInInputType type;

    @JsonProperty("subject")
    private String subject;

    /**
     * NON_ABSENT leaves the key out of the JSON when name is null. A name that was never set and
     * one cleared with withName(null) therefore serialize the same way.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("name")
    private String name;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("email")
    private String email;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("vanityName")
    private String vanityName;

    /**
     * This is the Jackson entry point. A missing optional key and an explicit null both end up as
     * a null field.
     */
    @JsonCreator
    public LinkedAccountLinkedInInput(
            @JsonProperty("type") @Nonnull LinkedAccountLinkedInInputType type,
            @JsonProperty("subject") @Nonnull String subject, @JsonProperty("name") @Nullable String name,
            @JsonProperty("email") @Nullable String email,
            @JsonProperty("vanityName") @Nullable String vanityName) {
        // A null type, for example from a Builder whose type was never set, throws
        // IllegalArgumentException here.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.name = name;
        this.email = email;
        this.vanityName = vanityName;
    }

    /**
     * Takes the required fields only. The three optional fields stay null and are omitted from the
     * serialized JSON.
     */
    public LinkedAccountLinkedInInput(@Nonnull LinkedAccountLinkedInInputType type, @Nonnull String subject) {
        this(type, subject, null, null, null);
    }

    /**
     * Satisfies the interface by turning the enum into a String through
     * Utils.discriminatorToString. The getter returns a String, while the constructors, withType
     * and the Builder take the enum.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    public String subject() {
        return subject;
    }

    /**
     * Wraps the stored value on every call, so a null name gives Optional.empty().
     */
    public Optional<String> name() {
        return Optional.ofNullable(name);
    }

    public Optional<String> email() {
        return Optional.ofNullable(email);
    }

    public Optional<String> vanityName() {
        return Optional.ofNullable(vanityName);
    }

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountLinkedInInput withType(@Nonnull LinkedAccountLinkedInInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountLinkedInInput withSubject(@Nonnull String subject) {
        Utils.checkNotNull(subject, "subject");
        this.subject = subject;
        return this;
    }

    /**
     * Accepts null, which clears the name and drops it from the output.
     */
    public LinkedAccountLinkedInInput withName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public LinkedAccountLinkedInInput withEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    public LinkedAccountLinkedInInput withVanityName(@Nullable String vanityName) {
        this.vanityName = vanityName;
        return this;
    }

    /**
     * Equality requires the exact same runtime class, and all five fields are compared through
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
        LinkedAccountLinkedInInput other = (LinkedAccountLinkedInInput) o;
        return
                Utils.enhancedDeepEquals(this.type, other.type) &&
                Utils.enhancedDeepEquals(this.subject, other.subject) &&
                Utils.enhancedDeepEquals(this.name, other.name) &&
                Utils.enhancedDeepEquals(this.email, other.email) &&
                Utils.enhancedDeepEquals(this.vanityName, other.vanityName);
    }

    /**
     * Hashes the same five fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                type, subject, name, email, vanityName);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountLinkedInInput.class,
                "type", type,
                "subject", subject,
                "name", name,
                "email", email,
                "vanityName", vanityName);
    }

    /**
     * Holds the five raw values. build passes them unchanged to the full constructor, which
     * performs the type and subject null checks.
     */
    public final static class Builder {

        private LinkedAccountLinkedInInputType type;

        private String subject;

        private String name;

        private String email;

        private String vanityName;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountLinkedInInputType type) {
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

        /**
         * Each call returns a new instance. An unset type or subject makes the constructor throw
         * IllegalArgumentException.
         */
        public LinkedAccountLinkedInInput build() {
            return new LinkedAccountLinkedInInput(
                type, subject, name, email, vanityName);
        }
    }
}
