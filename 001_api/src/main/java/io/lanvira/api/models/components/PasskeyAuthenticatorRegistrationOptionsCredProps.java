/*
 * Maps a JSON object with one optional boolean property, rk, to Java and back. Because the field
 * is a nullable Boolean marked NON_ABSENT, it has three states: true, false, or absent. The absent
 * state is omitted on output, so an empty instance serializes as {}. The builder, the no-argument
 * constructor and withRk all end at this one field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorRegistrationOptionsCredProps {
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("rk")
    private Boolean rk;
    @JsonCreator
    public PasskeyAuthenticatorRegistrationOptionsCredProps(
            @JsonProperty("rk") @Nullable Boolean rk) {
        this.rk = rk;
    }
    
    /**
     * The no-argument form leaves rk null, which is the absent state.
     */
    public PasskeyAuthenticatorRegistrationOptionsCredProps() {
        this(null);
    }

    public Optional<Boolean> rk() {
        return Optional.ofNullable(rk);
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance rather than copying it. Passing null returns it to the absent state.
     */
    public PasskeyAuthenticatorRegistrationOptionsCredProps withRk(@Nullable Boolean rk) {
        this.rk = rk;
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
        PasskeyAuthenticatorRegistrationOptionsCredProps o = (PasskeyAuthenticatorRegistrationOptionsCredProps) other;
        // Two instances are equal only when rk matches, so an absent rk differs from false.
        return 
            Utils.enhancedDeepEquals(this.rk, o.rk);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            rk);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationOptionsCredProps.class,
                "rk", rk);
    }
    
    public static final class Builder {
        private Boolean rk;
        private Builder() {
          // force use of static builder() method
        }
        public Builder rk(@Nullable Boolean rk) {
            this.rk = rk;
            return this;
        }
        public PasskeyAuthenticatorRegistrationOptionsCredProps build() {
            return new PasskeyAuthenticatorRegistrationOptionsCredProps(
                rk);
        }
    }
}
