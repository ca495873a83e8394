/*
 * Holds one balance entry as a Jackson-mapped value: a chain, an asset, a raw value kept as a
 * string, a double named raw_value_decimals and a string-to-string map of display values. Jackson
 * builds it through the annotated constructor, which throws IllegalArgumentException for a null
 * chain, asset or rawValue. Builder.build() feeds the same constructor, so both ways of creating a
 * Balance share those checks. The with* methods change this instance in place and return it, so
 * the object stays mutable after construction.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Asset;
import io.lanvira.api.models.components.BalanceChainType;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Optional;

public class Balance {

    @JsonProperty("chain")
    private BalanceChainType chain;

    @JsonProperty("asset")
    private Asset asset;

    @JsonProperty("raw_value")
    private String rawValue;

    @JsonProperty("raw_value_decimals")
    private double rawValueDecimals;

    @JsonProperty("display_values")
    private Map<String, String> displayValues;

    @JsonCreator
    public Balance(
            @JsonProperty("chain") @Nonnull BalanceChainType chain,
            @JsonProperty("asset") @Nonnull Asset asset,
            @JsonProperty("raw_value") @Nonnull String rawValue,
            @JsonProperty("raw_value_decimals") double rawValueDecimals,
            @JsonProperty("display_values") @Nonnull Map<String, String> displayValues) {
        // Runs before the null check on displayValues below, so that check tests the result of
        // Utils.emptyMapIfNull rather than the raw argument.
        displayValues = Utils.emptyMapIfNull(displayValues);
        // The required references are checked in the order chain, asset, rawValue, and the first
        // null one stops construction with an IllegalArgumentException that names it; for example,
        // a builder with only asset set fails on chain.
        this.chain = Optional.ofNullable(chain)
                .orElseThrow(() -> new IllegalArgumentException("chain cannot be null"));
        this.asset = Optional.ofNullable(asset)
                .orElseThrow(() -> new IllegalArgumentException("asset cannot be null"));
        this.rawValue = Optional.ofNullable(rawValue)
                .orElseThrow(() -> new IllegalArgumentException("rawValue cannot be null"));
        this.rawValueDecimals = rawValueDecimals;
        this.displayValues = Optional.ofNullable(displayValues)
                .orElseThrow(() -> new IllegalArgumentException("displayValues cannot be null"));
    }

    public BalanceChainType chain() {
        return chain;
    }

    public Asset asset() {
        return asset;
    }

    public String rawValue() {
        return rawValue;
    }

    public double rawValueDecimals() {
        return rawValueDecimals;
    }

    /**
     * Returns the stored map reference itself, so edits made through it change this Balance and
     * its hashCode.
     */
    public Map<String, String> displayValues() {
        return displayValues;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance rather than a copy. Changing a field of a Balance that is already used
     * as a HashMap or HashSet key changes its hashCode and can make it unreachable there.
     */
    public Balance withChain(@Nonnull BalanceChainType chain) {
        this.chain = Utils.checkNotNull(chain, "chain");
        return this;
    }

    public Balance withAsset(@Nonnull Asset asset) {
        this.asset = Utils.checkNotNull(asset, "asset");
        return this;
    }

    public Balance withRawValue(@Nonnull String rawValue) {
        this.rawValue = Utils.checkNotNull(rawValue, "rawValue");
        return this;
    }

    public Balance withRawValueDecimals(double rawValueDecimals) {
        this.rawValueDecimals = rawValueDecimals;
        return this;
    }

    public Balance withDisplayValues(@Nonnull Map<String, String> displayValues) {
        this.displayValues = Utils.checkNotNull(displayValues, "displayValues");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain Balance, and equals stays symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        Balance other = (Balance) o;
        return
                Utils.enhancedDeepEquals(this.chain, other.chain) &&
                Utils.enhancedDeepEquals(this.asset, other.asset) &&
                Utils.enhancedDeepEquals(this.rawValue, other.rawValue) &&
                Utils.enhancedDeepEquals(this.rawValueDecimals, other.rawValueDecimals) &&
                Utils.enhancedDeepEquals(this.displayValues, other.displayValues);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so objects that are equal take their
        // hash from the same values.
        return Utils.enhancedHash(
                chain, asset,
                rawValue, rawValueDecimals,
                displayValues);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(Balance.class,
                "chain", chain,
                "asset", asset,
                "rawValue", rawValue,
                "rawValueDecimals", rawValueDecimals,
                "displayValues", displayValues);
    }

    /**
     * Collects values one at a time and hands them all to the Balance constructor in build(). Its
     * setters pass each argument through Utils.checkNotNull, while fields that are never set stay
     * null and are rejected by the constructor.
     */
    public final static class Builder {

        private BalanceChainType chain;

        private Asset asset;

        private String rawValue;

        /**
         * Stays 0.0 unless rawValueDecimals(double) is called, and build() passes it on unchanged.
         */
        private double rawValueDecimals;

        private Map<String, String> displayValues;

        private Builder() {
          // force use of static builder() method
        }

        public Builder chain(@Nonnull BalanceChainType chain) {
            this.chain = Utils.checkNotNull(chain, "chain");
            return this;
        }

        public Builder asset(@Nonnull Asset asset) {
            this.asset = Utils.checkNotNull(asset, "asset");
            return this;
        }

        public Builder rawValue(@Nonnull String rawValue) {
            this.rawValue = Utils.checkNotNull(rawValue, "rawValue");
            return this;
        }

        public Builder rawValueDecimals(double rawValueDecimals) {
            this.rawValueDecimals = rawValueDecimals;
            return this;
        }

        public Builder displayValues(@Nonnull Map<String, String> displayValues) {
            this.displayValues = Utils.checkNotNull(displayValues, "displayValues");
            return this;
        }

        /**
         * Creates a new Balance from the current builder state on each call, so calling it twice
         * gives two distinct objects that are equal by equals.
         */
        public Balance build() {
            return new Balance(
                    chain,
                    asset,
                    rawValue,
                    rawValueDecimals,
                    displayValues);
        }
    }
}
