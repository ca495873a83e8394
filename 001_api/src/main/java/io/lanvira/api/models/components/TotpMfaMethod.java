/*
 * Implements MfaMethod with a required type and a verifiedAt number. Jackson builds it through the
 * annotated constructor from the keys type and verified_at, and builder() or the with methods
 * offer other ways to set the two values.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class TotpMfaMethod implements MfaMethod {

    @JsonProperty("type")
    private TotpMfaMethodType type;
    
    /**
     * A primitive double, so it is never null. A Builder whose verifiedAt() is never called passes
     * 0.0.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Only type is checked for null, raising IllegalArgumentException. verifiedAt needs no check
     * because a double cannot be null.
     */
    @JsonCreator
    public TotpMfaMethod(
            @JsonProperty("type") @Nonnull TotpMfaMethodType type, 
            @JsonProperty("verified_at") double verifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.verifiedAt = verifiedAt;
    }
    
    /**
     * MFA method type
     */
    @Override
    public String type() {
        // Gives the type as a String through Utils.discriminatorToString to match the MfaMethod
        // interface, while the field keeps the typed value.
        return Utils.discriminatorToString(type);
    }
    public double verifiedAt() {
        return verifiedAt;
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both with methods mutate this instance, so equals and hashCode results change with them.
     */
    public TotpMfaMethod withType(@Nonnull TotpMfaMethodType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }
    public TotpMfaMethod withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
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
        TotpMfaMethod other = (TotpMfaMethod) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) && 
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, verifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(TotpMfaMethod.class,
                "type", type,
                "verifiedAt", verifiedAt);
    }
    
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {
 
        private TotpMfaMethodType type;
        
        private double verifiedAt;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder type(@Nonnull TotpMfaMethodType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }
        
        
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }
        
        /**
         * Throws IllegalArgumentException "type cannot be null" if type() was never called.
         * verifiedAt falls back to 0.0.
         */
        public TotpMfaMethod build() {
            return new TotpMfaMethod(
                type, verifiedAt);
        }
    }
}
