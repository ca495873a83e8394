/*
 * Wraps one nullable Boolean, rk, read from and written to JSON under the same key and left out of
 * the output when null. The getter returns it as an Optional, and withRk changes the instance in
 * place. The no-argument constructor and the Builder both end in the one-argument Jackson
 * constructor, which checks nothing.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorRegistrationCredentialCredProps {

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("rk")
    private Boolean rk;

    @JsonCreator
    public PasskeyAuthenticatorRegistrationCredentialCredProps(@JsonProperty("rk") @Nullable Boolean rk) {
        this.rk = rk;
    }

    /**
     * Same result as builder().build(): rk stays null and the object serializes as an empty JSON
     * object.
     */
    public PasskeyAuthenticatorRegistrationCredentialCredProps() {
        this(null);
    }

    public Optional<Boolean> rk() {
        return Optional.ofNullable(rk);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Edits this object and returns it, so any outer object holding this instance sees the new
     * value.
     */
    public PasskeyAuthenticatorRegistrationCredentialCredProps withRk(@Nullable Boolean rk) {
        this.rk = rk;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PasskeyAuthenticatorRegistrationCredentialCredProps other_ = (PasskeyAuthenticatorRegistrationCredentialCredProps) other;
        // Only rk decides equality, once the exact-class check above has passed.
        return Utils.enhancedDeepEquals(this.rk, other_.rk);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                rk);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(PasskeyAuthenticatorRegistrationCredentialCredProps.class,
                "rk", rk);
    }

    public final static class Builder {

        private Boolean rk;

        private Builder() {
            // force use of static builder() method
        }

        public Builder rk(@Nullable Boolean rk) {
            this.rk = rk;
            return this;
        }

        public PasskeyAuthenticatorRegistrationCredentialCredProps build() {
            return new PasskeyAuthenticatorRegistrationCredentialCredProps(rk);
        }
    }
}
