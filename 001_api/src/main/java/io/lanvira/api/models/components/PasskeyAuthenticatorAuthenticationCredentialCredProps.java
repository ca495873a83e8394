/*
 * Wraps a single optional flag, rk, which the client extension results object carries under its
 * "cred_props" key. It follows the same pattern as its sibling models: a JSON constructor, a
 * Builder that feeds it, in-place with methods, and equality based only on rk.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class PasskeyAuthenticatorAuthenticationCredentialCredProps {

    /**
     * Boxed Boolean, so false is written to JSON while null leaves the "rk" key out entirely.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("rk")
    private Boolean rk;

    @JsonCreator
    public PasskeyAuthenticatorAuthenticationCredentialCredProps(@Nullable @JsonProperty("rk") Boolean rk) {
        this.rk = rk;
    }

    public PasskeyAuthenticatorAuthenticationCredentialCredProps() {
        this(null);
    }

    public Optional<Boolean> rk() {
        return Optional.ofNullable(rk);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it, which also changes its equals and hashCode results.
     */
    public PasskeyAuthenticatorAuthenticationCredentialCredProps withRk(@Nullable Boolean rk) {
        this.rk = rk;
        return this;
    }

    /**
     * Equality depends only on rk, so two instances that both have rk unset are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasskeyAuthenticatorAuthenticationCredentialCredProps other = (PasskeyAuthenticatorAuthenticationCredentialCredProps) o;
        return 
            Utils.enhancedDeepEquals(this.rk, other.rk);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            rk);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PasskeyAuthenticatorAuthenticationCredentialCredProps.class,
                "rk", rk);
    }

    public final static class Builder {

        private Boolean rk;

        /**
         * Private, so code outside this class can get a builder only through the static builder()
         * method.
         */
        private Builder() {
          // force use of static builder() method
        }

        public Builder rk(@Nullable Boolean rk) {
            this.rk = rk;
            return this;
        }

        /**
         * Passes rk, possibly null, to the JSON constructor. Leaving rk unset is therefore valid.
         */
        public PasskeyAuthenticatorAuthenticationCredentialCredProps build() {
            return new PasskeyAuthenticatorAuthenticationCredentialCredProps(
                rk);
        }
    }
}
