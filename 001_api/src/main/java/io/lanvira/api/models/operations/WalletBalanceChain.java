/*
 * Wraps a query value that is either one BalanceChainType or a List of them. Both factories run
 * Utils.checkNotNull and store the value in a TypedObject tagged with a TypeReference. Because of
 * @JsonValue, Jackson writes only that inner value. _Deserializer gives OneOfDeserializer the list
 * form first and the single form second.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.models.components.BalanceChainType;
import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.List;

/**
 * The chain, or list of chains, to fetch balances on.
 */
@JsonDeserialize(
    using = WalletBalanceChain._Deserializer.class
)
public class WalletBalanceChain {
    /**
     * Jackson writes this field in place of the wrapper object.
     */
    @JsonValue
    private TypedObject value;

    private WalletBalanceChain(TypedObject value) {
        this.value = value;
    }
    
    public static WalletBalanceChain of(BalanceChainType value) {
        Utils.checkNotNull(value, "value");
        return new WalletBalanceChain(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<BalanceChainType>() {}));
    }
    
    /**
     * The TypeReference keeps List<BalanceChainType> intact for later use. An empty list passes,
     * since only null is checked.
     */
    public static WalletBalanceChain of(List<BalanceChainType> value) {
        Utils.checkNotNull(value, "value");
        return new WalletBalanceChain(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<BalanceChainType>>() {}));
    }
    
    /**
     * Yields a BalanceChainType or a List<BalanceChainType> as Object, so callers test the type
     * before casting.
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
        WalletBalanceChain other = (WalletBalanceChain) o;
        // Equality and hashCode both use the unwrapped value, so two wrappers around equal lists
        // match.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<WalletBalanceChain> {
    
        public _Deserializer() {
            // The list candidate comes before the single chain type, and both use the default
            // shape.
            super(WalletBalanceChain.class, false, 
            Utils.TypeReferenceWithShape.of(new TypeReference<List<BalanceChainType>>() {}, Utils.JsonShape.DEFAULT), 
            Utils.TypeReferenceWithShape.of(new TypeReference<BalanceChainType>() {}, Utils.JsonShape.DEFAULT));
        }
    
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletBalanceChain.class,
            "value", value);
    }
}
