/*
 * Wraps an Ethereum chain ID that can be either a String or a long, holding it in a TypedObject
 * together with its Java type. Instances come only from the two of factories or from the nested
 * deserializer, because the constructor is private. Since the field carries @JsonValue, Jackson
 * writes the wrapper as the held TypedObject instead of as an object with a value property.
 * Equality and hashing look only at the unwrapped value.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Ethereum chain ID
 */
@JsonDeserialize(using = EthereumSendTransactionRpcInputChainId._Deserializer.class)
public class EthereumSendTransactionRpcInputChainId {
    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcInputChainId(TypedObject value) {
        this.value = value;
    }

    public static EthereumSendTransactionRpcInputChainId of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputChainId(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    /**
     * The long is boxed to a Long, so value() later returns a Long rather than a String.
     */
    public static EthereumSendTransactionRpcInputChainId of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputChainId(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * Returns Object, so callers must test for String or Long before using the result.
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
        EthereumSendTransactionRpcInputChainId other = (EthereumSendTransactionRpcInputChainId) o;
        return
                Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputChainId> {
        public _Deserializer() {
            // Registers two candidate targets for incoming JSON, with Long listed ahead of String.
            super(EthereumSendTransactionRpcInputChainId.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcInputChainId.class, "value", value);
    }
}
