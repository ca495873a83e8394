/*
 * Wraps a query value that is either one Asset or a List of Assets, so a single field can carry
 * both forms. The factories store the value in a TypedObject with a TypeReference for its declared
 * type, and @JsonValue makes Jackson write only that inner value. _Deserializer gives
 * OneOfDeserializer the list type and the single type as candidates.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.models.components.Asset;
import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.List;

/**
 * The asset, or list of assets, to fetch balances for.
 */
@JsonDeserialize(
    using = WalletBalanceAsset._Deserializer.class
)
public class WalletBalanceAsset {
    /**
     * Serialized in place of the wrapper, so the output is a bare asset or a bare array.
     */
    @JsonValue
    private TypedObject value;

    private WalletBalanceAsset(TypedObject value) {
        this.value = value;
    }
    
    public static WalletBalanceAsset of(Asset value) {
        Utils.checkNotNull(value, "value");
        return new WalletBalanceAsset(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Asset>() {}));
    }
    
    /**
     * The anonymous TypeReference keeps the element type of List<Asset>, which erasure would
     * otherwise drop. Only null is checked, so an empty list is stored as given.
     */
    public static WalletBalanceAsset of(List<Asset> value) {
        Utils.checkNotNull(value, "value");
        return new WalletBalanceAsset(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<Asset>>() {}));
    }
    
    /**
     * Yields either an Asset or a List<Asset>, and callers must check which one before casting.
     */
    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletBalanceAsset other = (WalletBalanceAsset) o;
        // Equality and hashCode both use the unwrapped value.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<WalletBalanceAsset> {
    
        public _Deserializer() {
            // The List<Asset> candidate is listed ahead of the single Asset.
            super(WalletBalanceAsset.class, false, 
            Utils.TypeReferenceWithShape.of(new TypeReference<List<Asset>>() {}, Utils.JsonShape.DEFAULT), 
            Utils.TypeReferenceWithShape.of(new TypeReference<Asset>() {}, Utils.JsonShape.DEFAULT));
        }
    
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletBalanceAsset.class,
            "value", value);
    }
}
