/*
 * Carries the email variant of LinkedAccountInput for requests, holding only a type and an
 * address, both required. Construction through Jackson, the Builder or direct calls goes through
 * the annotated constructor, which rejects a null in either. type() returns the stored enum only
 * as the String produced by Utils.discriminatorToString, matching the String type() that the
 * interface declares.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Email account authentication method for linking.
 */
public class LinkedAccountEmailInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountEmailInputType type;

    /**
     * Email address for an `email` authentication method.
     */
    @JsonProperty("address")
    private String address;

    @JsonCreator
    public LinkedAccountEmailInput(
            @JsonProperty("type") @Nonnull LinkedAccountEmailInputType type,
            @JsonProperty("address") @Nonnull String address) {
        // A null type or address, including a key missing from incoming JSON, fails here with an
        // IllegalArgumentException naming the field.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
    }

    /**
     * Returns a String rather than LinkedAccountEmailInputType to meet the interface, while
     * withType and the Builder still take the enum.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    /**
     * Email address for an `email` authentication method.
     */
    public String address() {
        return address;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it; type and address both feed equals and hashCode, so a
     * change affects lookups of objects already stored in hash-based collections.
     */
    public LinkedAccountEmailInput withType(@Nonnull LinkedAccountEmailInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Email address for an `email` authentication method.
     */
    public LinkedAccountEmailInput withAddress(@Nonnull String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountEmailInput other = (LinkedAccountEmailInput) o;
        return Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.address, other.address);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, address);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountEmailInput.class,
                "type", type,
                "address", address);
    }

    public final static class Builder {

        private LinkedAccountEmailInputType type;

        private String address;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountEmailInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * Email address for an `email` authentication method.
         */
        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        /**
         * A type or address that was never set is null here and makes the constructor throw, so
         * both builder calls are needed before build().
         */
        public LinkedAccountEmailInput build() {
            return new LinkedAccountEmailInput(
                type, address);
        }
    }
}
