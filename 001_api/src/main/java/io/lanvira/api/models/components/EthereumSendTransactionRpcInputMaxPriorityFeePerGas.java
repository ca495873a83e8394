/*
 * Wraps a max-priority-fee-per-gas amount that may be a String or a long, storing it in a
 * TypedObject that carries its Java type. Outside code can only obtain instances from the two of
 * factories or through the nested deserializer, because the constructor is private. The @JsonValue
 * field makes Jackson write the wrapper as that TypedObject. equals and hashCode both use only the
 * unwrapped value, so two wrappers holding the same value are equal and hash alike.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Max priority fee per gas
 */
@JsonDeserialize(using = EthereumSendTransactionRpcInputMaxPriorityFeePerGas._Deserializer.class)
public class EthereumSendTransactionRpcInputMaxPriorityFeePerGas {
    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcInputMaxPriorityFeePerGas(TypedObject value) {
        this.value = value;
    }

    /**
     * The string is accepted verbatim. Nothing in this method checks whether it is numeric.
     */
    public static EthereumSendTransactionRpcInputMaxPriorityFeePerGas of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputMaxPriorityFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    /**
     * The primitive becomes a boxed Long, so value() returns a Long for wrappers built here.
     */
    public static EthereumSendTransactionRpcInputMaxPriorityFeePerGas of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputMaxPriorityFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * Gives back Object, so a caller must test for String or Long first.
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
        EthereumSendTransactionRpcInputMaxPriorityFeePerGas other = (EthereumSendTransactionRpcInputMaxPriorityFeePerGas) o;
        return
                Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputMaxPriorityFeePerGas> {
        public _Deserializer() {
            // Hands OneOfDeserializer its two candidate JSON types, with Long named ahead of
            // String.
            super(EthereumSendTransactionRpcInputMaxPriorityFeePerGas.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject instead of the unwrapped value that equals works on.
        return Utils.toString(EthereumSendTransactionRpcInputMaxPriorityFeePerGas.class, "value", value);
    }
}
