/*
 * Represents a gas price given either as a String or as a long, stored in a TypedObject along with
 * its type reference. Construction goes only through the two of factories or through the nested
 * deserializer, since the constructor is private. With @JsonValue on the field, Jackson writes the
 * wrapper as the TypedObject rather than as a nested object. Equality and hashing use only the
 * value inside the TypedObject, so equals and hashCode agree.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Gas price
 */
@JsonDeserialize(using = EthereumSendTransactionRpcInputGasPrice._Deserializer.class)
public class EthereumSendTransactionRpcInputGasPrice {
    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcInputGasPrice(TypedObject value) {
        this.value = value;
    }

    /**
     * Keeps the text unchanged. Any check of its format is left to whoever reads it.
     */
    public static EthereumSendTransactionRpcInputGasPrice of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputGasPrice(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    /**
     * The primitive is boxed to a Long, which is what value() later returns.
     */
    public static EthereumSendTransactionRpcInputGasPrice of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputGasPrice(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * Returns Object. Callers must check whether it is a String or a Long.
     */
    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        EthereumSendTransactionRpcInputGasPrice other = (EthereumSendTransactionRpcInputGasPrice) o;
        return
                Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputGasPrice> {
        public _Deserializer() {
            // Two candidate types for incoming JSON are passed to OneOfDeserializer, Long before
            // String.
            super(EthereumSendTransactionRpcInputGasPrice.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the wrapper's TypedObject rather than the bare value used by equals.
        return Utils.toString(EthereumSendTransactionRpcInputGasPrice.class, "value", value);
    }
}
