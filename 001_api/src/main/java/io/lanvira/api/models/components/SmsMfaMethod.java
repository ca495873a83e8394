package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class SmsMfaMethod implements MfaMethod {



    @JsonProperty("type")
    private SmsMfaMethodType type;

    /**
     * The number of seconds that have elapsed since the Unix epoch when the MFA method was last used.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * When "verified_at" is missing, Jackson's default settings pass 0.0 here instead of failing.
     */
    @JsonCreator
    public SmsMfaMethod(
            @JsonProperty("type") @Nonnull SmsMfaMethodType type,
            @JsonProperty("verified_at") double verifiedAt) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.verifiedAt = verifiedAt;
    }

    @Override
    public String type() {
        // MfaMethod requires a String, so the enum field is converted to its discriminator text on
        // each call.
        return Utils.discriminatorToString(type);
    }

    /**
     * The number of seconds that have elapsed since the Unix epoch when the MFA method was last used.
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }



    public SmsMfaMethod withType(@Nonnull SmsMfaMethodType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }


    /**
     * The number of seconds that have elapsed since the Unix epoch when the MFA method was last used.
     */
    public SmsMfaMethod withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SmsMfaMethod other = (SmsMfaMethod) o;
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
        return Utils.toString(SmsMfaMethod.class,
                "type", type,
                "verifiedAt", verifiedAt);
    }

    public final static class Builder {

        private SmsMfaMethodType type;

        /**
         * Defaults to 0.0, so a builder that never sets verifiedAt still builds; only an unset
         * type makes build throw.
         */
        private double verifiedAt;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull SmsMfaMethodType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        

        /**
         * The number of seconds that have elapsed since the Unix epoch when the MFA method was last used.
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }
        
        
        public SmsMfaMethod build() {
            return new SmsMfaMethod(
                type, verifiedAt);
        }
    }

}
