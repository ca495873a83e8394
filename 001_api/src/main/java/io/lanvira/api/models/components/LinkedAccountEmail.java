/*
 * Holds an email linked account: a required type and address, a primitive verification time and
 * two nullable verification timestamps. Every construction path (Jackson's creator, the
 * three-argument constructor and Builder.build()) ends in the annotated constructor, which rejects
 * a null type or address with IllegalArgumentException. The nullable timestamps are stored as
 * JsonNullable.of(value), so null becomes a present null that the Include.ALWAYS fields write as
 * explicit JSON nulls. The with-methods change and return the same instance.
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

public class LinkedAccountEmail {

    @JsonProperty("type")
    private LinkedAccountEmailType type;

    /**
     * Email address for an `email` authentication method.
     */
    @JsonProperty("address")
    private String address;

    /**
     * A primitive double, so it has no null state; only the first and latest timestamps can be
     * null.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Include.ALWAYS keeps the key in the output even when the wrapped value is null, e.g.
     * "first_verified_at": null.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    @JsonCreator
    public LinkedAccountEmail(
            @JsonProperty("type") @Nonnull LinkedAccountEmailType type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        // A missing "address" in incoming JSON arrives here as null and fails construction with
        // "address cannot be null".
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        this.verifiedAt = verifiedAt;
        // JsonNullable.of keeps a null argument as a present null, so
        // firstVerifiedAt().isPresent() is true even when no value was supplied.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Takes only the required fields; e.g. new LinkedAccountEmail(t, "a@b", 2.0) has verifiedAt
     * 2.0, and its first and latest timestamps are present nulls.
     */
    public LinkedAccountEmail(
            @Nonnull LinkedAccountEmailType type,
            @Nonnull String address,
            double verifiedAt) {
        this(type, address, verifiedAt, null, null);
    }

    public LinkedAccountEmailType type() {
        return type;
    }

    /**
     * Email address for an `email` authentication method.
     */
    public String address() {
        return address;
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

    public LinkedAccountEmail withType(@Nonnull LinkedAccountEmailType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Email address for an `email` authentication method.
     */
    public LinkedAccountEmail withAddress(@Nonnull String address) {
        // Changes this instance in place; since address feeds equals and hashCode, changing it on
        // an object already stored in a hash-based collection makes that object unfindable there.
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public LinkedAccountEmail withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountEmail withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountEmail withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never compares
        // equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountEmail other = (LinkedAccountEmail) o;
        return Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.address, other.address) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Utils.enhancedHash(
            type, address, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountEmail.class,
                "type", type,
                "address", address,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    public final static class Builder {

        private LinkedAccountEmailType type;

        private String address;

        /**
         * If verifiedAt(...) is never called this stays 0.0, and build() passes it on without
         * complaint.
         */
        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountEmailType type) {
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
         * The constructor's null checks run here, so calling build() without type(...) or
         * address(...) throws IllegalArgumentException.
         */
        public LinkedAccountEmail build() {
            return new LinkedAccountEmail(
                type, address, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}
