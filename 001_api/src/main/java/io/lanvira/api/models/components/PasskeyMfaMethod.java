/*
 * Maps a JSON object with a type discriminator and a numeric verified_at to Java and back, as one
 * implementation of MfaMethod. The type field holds a PasskeyMfaMethodType and is required on
 * every construction path, while verifiedAt is a primitive double. The MfaMethod-facing type()
 * turns the stored value into a String through Utils.discriminatorToString. Callers that only know
 * MfaMethod therefore see a string, not the enum.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class PasskeyMfaMethod implements MfaMethod {
    @JsonProperty("type")
    private PasskeyMfaMethodType type;
    /**
     * A primitive double, so it can never be null. A builder that never calls verifiedAt() builds
     * with 0.0.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;
    @JsonCreator
    public PasskeyMfaMethod(
            @JsonProperty("type") @Nonnull PasskeyMfaMethodType type,
            @JsonProperty("verified_at") double verifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        // verifiedAt is not checked: any double, including 0.0, negative values and NaN, is
        // accepted.
        this.verifiedAt = verifiedAt;
    }
    
    /**
     * Type of MFA method
     */
    @Override
    public String type() {
        return Utils.discriminatorToString( type);
    }
    
    public double verifiedAt() {
        return verifiedAt;
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Type of MFA method
     */
    public PasskeyMfaMethod withType(@Nonnull PasskeyMfaMethodType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }
    /**
     * Mutates this instance. Unlike withType, it needs no null check, because a double cannot be
     * null.
     */
    public PasskeyMfaMethod withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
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
        PasskeyMfaMethod o = (PasskeyMfaMethod) other;
        return 
            Utils.enhancedDeepEquals(this.type, o.type) &&
            Utils.enhancedDeepEquals(this.verifiedAt, o.verifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, verifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyMfaMethod.class,
                "type", type,
                "verifiedAt", verifiedAt);
    }
    
    public final static class Builder {
        private PasskeyMfaMethodType type;
        private double verifiedAt;
        private Builder() {
          // force use of static builder() method
        }
        /**
        * Type of MFA method
        */
        public Builder type(@Nonnull PasskeyMfaMethodType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }
        /**
         * Fails with an IllegalArgumentException only when type() was never called. verifiedAt
         * falls back to 0.0.
         */
        public PasskeyMfaMethod build() {
            return new PasskeyMfaMethod(
                type, verifiedAt);
        }
    }
}
