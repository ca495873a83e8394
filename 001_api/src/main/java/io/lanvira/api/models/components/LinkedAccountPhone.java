/*
 * Holds a phone linked to an account and is mapped to and from JSON by Jackson, with the same
 * structure as the passkey model. A full @JsonCreator constructor checks the required type and
 * phoneNumber and wraps both optional timestamps in JsonNullable. A three-argument shortcut and a
 * Builder both end in that constructor, and the with methods change this instance in place. Two
 * number fields are carried: an optional one under the JSON key number and a required one under
 * the key phoneNumber.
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

public class LinkedAccountPhone {

    @JsonProperty("type")
    private LinkedAccountPhoneType type;

    /**
     * With NON_ABSENT the number key is left out of the output while this is null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("number")
    private String number;

    /**
     * Required, unlike number above; its JSON key is written in camel case while the keys around
     * it use underscores.
     */
    @JsonProperty("phoneNumber")
    private String phoneNumber;

    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * The constructor and withFirstVerifiedAt wrap with JsonNullable.of, so a null gives a present
     * holder of null. With ALWAYS, the key stays in the output either way.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Checks type first and then phoneNumber, throwing IllegalArgumentException on the first null.
     * number and both timestamps may be null.
     */
    @JsonCreator
    public LinkedAccountPhone(
            @JsonProperty("type") @Nonnull LinkedAccountPhoneType type,
            @JsonProperty("number") @Nullable String number,
            @JsonProperty("phoneNumber") @Nonnull String phoneNumber,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.number = number;
        this.phoneNumber = Optional.ofNullable(phoneNumber)
                .orElseThrow(() -> new IllegalArgumentException("phoneNumber cannot be null"));
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Delegates with null for number and both timestamps, so number() is Optional.empty() and the
     * timestamps are present-but-null JsonNullable.
     */
    public LinkedAccountPhone(@Nonnull LinkedAccountPhoneType type,
            @Nonnull String phoneNumber,
            double verifiedAt) {
        this(type, null, phoneNumber, verifiedAt, null, null);
    }

    public LinkedAccountPhoneType type() {
        return type;
    }

    /**
     * Wraps on each call, so this returns Optional.empty() for a null field rather than null
     * itself.
     */
    public Optional<String> number() {
        return Optional.ofNullable(number);
    }

    public String phoneNumber() {
        return phoneNumber;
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

    public LinkedAccountPhone withType(@Nonnull LinkedAccountPhoneType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Accepts null, and the number key is then dropped from the output because of NON_ABSENT.
     */
    public LinkedAccountPhone withNumber(@Nullable String number) {
        this.number = number;
        return this;
    }

    public LinkedAccountPhone withPhoneNumber(@Nonnull String phoneNumber) {
        Utils.checkNotNull(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        return this;
    }

    public LinkedAccountPhone withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Passing null stores an explicit null through JsonNullable.of; it does not reset the field to
     * undefined.
     */
    public LinkedAccountPhone withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountPhone withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // plain LinkedAccountPhone.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountPhone other = (LinkedAccountPhone) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.number, other.number) &&
            Utils.enhancedDeepEquals(this.phoneNumber, other.phoneNumber) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    /**
     * Hashes the same six fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, number, phoneNumber, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountPhone.class,
                "type", type,
                "number", number,
                "phoneNumber", phoneNumber,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds raw values with Java defaults until build, which leaves both the null checks and the
     * JsonNullable wrapping to the full constructor.
     */
    public final static class Builder {

        private LinkedAccountPhoneType type;

        private String number;

        private String phoneNumber;

        /**
         * Stays 0.0 if verifiedAt is never called, because a primitive cannot be left unset.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountPhoneType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder number(@Nullable String number) {
            this.number = number;
            return this;
        }


        public Builder phoneNumber(@Nonnull String phoneNumber) {
            Utils.checkNotNull(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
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
         * For example, builder().type(t).build() throws IllegalArgumentException "phoneNumber
         * cannot be null", because phoneNumber was never set.
         */
        public LinkedAccountPhone build() {

            return new LinkedAccountPhone(
                type, number, phoneNumber, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
