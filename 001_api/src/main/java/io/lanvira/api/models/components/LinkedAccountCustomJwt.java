/*
 * Holds a linked custom-JWT account as stored: a type, a custom user id, a verifiedAt time and two
 * optional timestamps that Jackson always writes, as explicit null when unset. Objects come from
 * the annotated constructor, the three-argument constructor or the Builder. All three reject a
 * null type or customUserId with IllegalArgumentException. The with methods mutate the instance
 * and return it. equals, hashCode and toString cover all five fields.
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

public class LinkedAccountCustomJwt {

    @JsonProperty("type")
    private LinkedAccountCustomJwtType type;

    /**
     * Custom ID to associate with a JWT
     */
    @JsonProperty("custom_user_id")
    private String customUserId;

    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * A Unix timestamp in seconds
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * A Unix timestamp in seconds
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson maps JSON properties to these parameters by name. Type is checked before
     * customUserId, so when both are null only type is named in the exception.
     */
    @JsonCreator
    public LinkedAccountCustomJwt(
            @JsonProperty("type") @Nonnull LinkedAccountCustomJwtType type,
            @JsonProperty("custom_user_id") @Nonnull String customUserId,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.customUserId = Optional.ofNullable(customUserId)
                .orElseThrow(() -> new IllegalArgumentException("customUserId cannot be null"));
        // A primitive value with no null check. It cannot be absent, unlike the two JsonNullable
        // fields.
        this.verifiedAt = verifiedAt;
        // JsonNullable.of(null) is a present value holding null, so with JsonInclude ALWAYS the
        // property is serialized as null instead of being omitted.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    public LinkedAccountCustomJwt(
            @Nonnull LinkedAccountCustomJwtType type,
            @Nonnull String customUserId,
            double verifiedAt) {
        // Fills both optional timestamps with null, which the main constructor stores as
        // present-null JsonNullable values.
        this(type, customUserId, verifiedAt, null, null);
    }

    public LinkedAccountCustomJwtType type() {
        return type;
    }

    /**
     * Custom ID to associate with a JWT
     */
    public String customUserId() {
        return customUserId;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * A Unix timestamp in seconds
     */
    public JsonNullable<Double> firstVerifiedAt() {
        // Never returns a null reference, because every write path wraps the value with
        // JsonNullable.of.
        return firstVerifiedAt;
    }

    /**
     * A Unix timestamp in seconds
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * A new Builder has every field unset, so type and customUserId must be set before build()
     * succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place, so an object used as a hash key must not be changed this way
     * while stored.
     */
    public LinkedAccountCustomJwt withType(@Nonnull LinkedAccountCustomJwtType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Custom ID to associate with a JWT
     */
    public LinkedAccountCustomJwt withCustomUserId(@Nonnull String customUserId) {
        Utils.checkNotNull(customUserId, "customUserId");
        this.customUserId = customUserId;
        return this;
    }

    public LinkedAccountCustomJwt withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * A Unix timestamp in seconds
     */
    public LinkedAccountCustomJwt withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Null is kept as a present null, so the timestamp stays in JSON output as null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * A Unix timestamp in seconds
     */
    public LinkedAccountCustomJwt withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality makes subclass instances never equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountCustomJwt other = (LinkedAccountCustomJwt) o;
        // The same five fields go into hashCode, so objects that are equal also hash equal.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.customUserId, other.customUserId) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, customUserId, verifiedAt,
            firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountCustomJwt.class,
                "type", type,
                "customUserId", customUserId,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds raw values until build(), where the constructor applies the null checks and
     * JsonNullable wrapping. Each build() call returns a new object.
     */
    public final static class Builder {

        private LinkedAccountCustomJwtType type;

        private String customUserId;

        /**
         * Defaults to 0.0 when verifiedAt() is never called, and build() does not reject that
         * value.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountCustomJwtType type) {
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


        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * A Unix timestamp in seconds
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * A Unix timestamp in seconds
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        public LinkedAccountCustomJwt build() {
            // For example, builder().type(t).verifiedAt(1.0).build() throws
            // IllegalArgumentException because customUserId was left null.
            return new LinkedAccountCustomJwt(type, customUserId, verifiedAt,
                    firstVerifiedAt, latestVerifiedAt);
        }
    }
}
