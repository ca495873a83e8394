/*
 * Pairs a credential type string with a numeric alg; Jackson builds it from "type" and "alg", and
 * the Builder forwards to the same constructor.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

/**
 * A public key credential type and COSE algorithm the relying party accepts.
 */
public class PubKeyCredParam {

    @JsonProperty("type")
    private String type;

    /**
     * Stored as a primitive double, so it can never be null; equals compares it boxed through
     * enhancedDeepEquals.
     */
    @JsonProperty("alg")
    private double alg;

    @JsonCreator
    public PubKeyCredParam(
            @JsonProperty("type") @Nonnull String type,
            @JsonProperty("alg") double alg) {
        // Only type is null-checked, because alg is a primitive.
        this.type = Utils.checkNotNull(type, "type");
        this.alg = alg;
    }

    public String type() {
        return type;
    }

    public double alg() {
        return alg;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PubKeyCredParam other = (PubKeyCredParam) o;
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.alg, other.alg);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Utils.enhancedHash(type, alg);
    }

    @Override
    public String toString() {
        return Utils.toString(PubKeyCredParam.class, "type", type, "alg", alg);
    }

    public static final class Builder {
        private String type;
        /**
         * Starts at 0.0, so calling build without calling alg yields alg 0.0; a type that was
         * never set stays null and meets the constructor's checkNotNull.
         */
        private double alg;

        private Builder() {}

        public Builder type(@Nonnull String type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder alg(double alg) {
            this.alg = alg;
            return this;
        }

        public PubKeyCredParam build() {
            return new PubKeyCredParam(type, alg);
        }
    }
}
