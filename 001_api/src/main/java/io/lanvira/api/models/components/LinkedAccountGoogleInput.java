/*
 * Carries a Google account to be linked: four required fields with no optional ones, as one
 * implementation of LinkedAccountInput. Values arrive through the @JsonCreator constructor, or
 * through a Builder whose build() calls that constructor. The with* methods can replace them
 * afterwards; these mutate this instance and return it. type() reports the discriminator as a
 * String, which is what the interface method returns, while the stored field keeps the enum type
 * used by equals, hashCode and toString.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * LinkedAccountGoogleInput - An object that specifies a linked Google account.
 */
public class LinkedAccountGoogleInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountGoogleInputType type;

    @JsonProperty("subject")
    private String subject;

    @JsonProperty("email")
    private String email;

    @JsonProperty("name")
    private String name;

    /**
     * Rejects a null in any of the four arguments with IllegalArgumentException naming the field.
     * There is no shorter constructor, so Jackson input and Builder use alike must supply all four
     * values.
     */
    @JsonCreator
    public LinkedAccountGoogleInput(
            @JsonProperty("type") @Nonnull LinkedAccountGoogleInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("email") @Nonnull String email,
            @JsonProperty("name") @Nonnull String name) {
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.email = Optional.ofNullable(email).orElseThrow(() -> new IllegalArgumentException("email cannot be null"));
        this.name = Optional.ofNullable(name).orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
    }
    
    /**
     * Converts the enum through Utils.discriminatorToString because the overridden
     * LinkedAccountInput method returns String. The typed field itself is left unchanged.
     */
    @Nonnull
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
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
     * Human-readable name for the account. For Google, this is the user's name.
     */
    @Nonnull
    public String name() {
        return name;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance rather than a copy; the null check goes through
     * Utils.checkNotNull, as in each other with* method here.
     */
    public LinkedAccountGoogleInput withType(@Nonnull LinkedAccountGoogleInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountGoogleInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    public LinkedAccountGoogleInput withEmail(@Nonnull String email) {
        this.email = Utils.checkNotNull(email, "email");
        return this;
    }

    /**
     * Human-readable name for the account. For Google, this is the user's name.
     */
    public LinkedAccountGoogleInput withName(@Nonnull String name) {
        this.name = Utils.checkNotNull(name, "name");
        return this;
    }

    /**
     * Only an object of exactly the same class can be equal. The four fields are then compared in
     * order, and the && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountGoogleInput other = (LinkedAccountGoogleInput) o;
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.subject, other.subject)
                && Utils.enhancedDeepEquals(this.email, other.email)
                && Utils.enhancedDeepEquals(this.name, other.name);
    }

    /**
     * Covers the same four fields as equals; keep both in step when a field is added.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(type, subject, email, name);
    }

    @Override
    public String toString() {
        return Utils.toString(LinkedAccountGoogleInput.class,
                "type", type,
                "subject", subject,
                "email", email,
                "name", name);
    }

    /**
     * Starts with all four fields null and checks each setter argument for null. A field that was
     * never set is caught only at build(), by the constructor's IllegalArgumentException; for
     * example, builder().type(t).subject(s).email(e).build() fails on name.
     */
    public final static class Builder {

        private LinkedAccountGoogleInputType type;

        private String subject;

        private String email;

        private String name;

        private Builder() {
            // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountGoogleInputType type) {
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

        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }

        public LinkedAccountGoogleInput build() {
            return new LinkedAccountGoogleInput(
                    type, subject, email, name);
        }
    }
}
