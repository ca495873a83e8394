/*
 * Holds an asset filter that is either one Asset or a list of Asset values, wrapped in a
 * TypedObject. The two of factories build it from Java values and the nested deserializer builds
 * it from JSON. value() hands back the raw Asset or List, which the caller must test with
 * instanceof.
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
 * Filter by asset
 */
@JsonDeserialize(using = WalletTransactionsAsset._Deserializer.class)
public class WalletTransactionsAsset {

    /**
     * Serialization is delegated to this wrapped TypedObject, so the wrapper class itself adds no
     * JSON level around the asset value.
     */
    @JsonValue
    private TypedObject value;

    private WalletTransactionsAsset(TypedObject value) {
        this.value = value;
    }

    public static WalletTransactionsAsset of(Asset value) {
        Utils.checkNotNull(value, "value");
        return new WalletTransactionsAsset(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Asset>() {}));
    }

    /**
     * A null list is refused, but an empty list passes the check and is wrapped as the list form.
     */
    public static WalletTransactionsAsset of(List<Asset> value) {
        Utils.checkNotNull(value, "value");
        return new WalletTransactionsAsset(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<Asset>>() {}));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        
        WalletTransactionsAsset _that = (WalletTransactionsAsset) other;
        // Compares the unwrapped values, so two wrappers holding equal lists are equal. hashCode
        // uses the same unwrapped value to stay consistent with this.
        return Utils.enhancedDeepEquals(this.value.value(), _that.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public final static class _Deserializer extends OneOfDeserializer<WalletTransactionsAsset> {

        public _Deserializer() {
            // Both shapes are offered as candidates, so for example a JSON array fits the
            // List<Asset> candidate and a single object fits the Asset one.
            super(WalletTransactionsAsset.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<List<Asset>>() {}, Utils.JsonShape.DEFAULT), Utils.TypeReferenceWithShape.of(new TypeReference<Asset>() {}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public String toString() {
        return Utils.toString(WalletTransactionsAsset.class,
                "value", value);
    }
}
