/*
 * Carries the phone variant of a linked-account input: a required type and number, both checked
 * for null in the @JsonCreator constructor that the Builder also ends in. It implements
 * LinkedAccountInput and overrides that interface's type() to return a String made by
 * Utils.discriminatorToString from the stored enum.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class LinkedAccountPhoneInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountPhoneInputType type;

    /**
     * Required here, with no JsonInclude rule, unlike the optional number on LinkedAccountPhone.
     */
    @JsonProperty("number")
    private String number;

    /**
     * Checks type before number, so when both are null the IllegalArgumentException names type.
     */
    @JsonCreator
    public LinkedAccountPhoneInput(
            @JsonProperty("type") @Nonnull LinkedAccountPhoneInputType type,
            @JsonProperty("number") @Nonnull String number) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.number = Optional.ofNullable(number)
                .orElseThrow(() -> new IllegalArgumentException("number cannot be null"));
    }

    /**
     * Only this String form of type has a getter; the stored enum itself is never returned.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    public String number() {
        return number;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it; no copy is made.
     */
    public LinkedAccountPhoneInput withType(@Nonnull LinkedAccountPhoneInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountPhoneInput withNumber(@Nonnull String number) {
        Utils.checkNotNull(number, "number");
        this.number = number;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so subclass instances never compare
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountPhoneInput other = (LinkedAccountPhoneInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.number, other.number);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, number);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountPhoneInput.class,
                "type", type,
                "number", number);
    }

    /**
     * build throws IllegalArgumentException when type or number was never set, since the
     * constructor sees null for it.
     */
    public final static class Builder {

        private LinkedAccountPhoneInputType type;

        private String number;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountPhoneInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder number(@Nonnull String number) {
            Utils.checkNotNull(number, "number");
            this.number = number;
            return this;
        }

        public LinkedAccountPhoneInput build() {

            return new LinkedAccountPhoneInput(
                type, number);
        }
    }
}
