/*
 * Represents a max priority fee per gas that may arrive as a JSON integer or as a string, stored
 * in a single TypedObject. Code creates values with of(long) or of(String), each tagging the
 * payload with its Java type through a TypeReference. Jackson reads values through the nested
 * _Deserializer, named in the class-level @JsonDeserialize annotation, and writes through the
 * @JsonValue field. Readers call value() and branch on whether they got a Long or a String.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * The max priority fee per gas: a JSON integer or a string.
 */
@JsonDeserialize(using = EthereumSendTransactionRpcResponseMaxPriorityFeePerGas._Deserializer.class)
public class EthereumSendTransactionRpcResponseMaxPriorityFeePerGas {

    @JsonValue
    private TypedObject value;

    /**
     * The constructor is private, leaving the of factories as the way for other code to create
     * instances.
     */
    private EthereumSendTransactionRpcResponseMaxPriorityFeePerGas(TypedObject value) {
        this.value = value;
    }

    public static EthereumSendTransactionRpcResponseMaxPriorityFeePerGas of(long value) {
        Utils.checkNotNull(value, "value");
        // Wrapping 2000000000L, for example, stores a boxed Long tagged with TypeReference<Long>
        // and the default JSON shape.
        return new EthereumSendTransactionRpcResponseMaxPriorityFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public static EthereumSendTransactionRpcResponseMaxPriorityFeePerGas of(String value) {
        Utils.checkNotNull(value, "value");
        // Utils.checkNotNull rejects a null string, and any other text is stored as given.
        return new EthereumSendTransactionRpcResponseMaxPriorityFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * @return one of the following types: {@code long}, {@code String}.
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
        EthereumSendTransactionRpcResponseMaxPriorityFeePerGas other = (EthereumSendTransactionRpcResponseMaxPriorityFeePerGas) o;
        // Equality is decided on the unwrapped payloads, so the TypedObject wrappers themselves
        // are never compared.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcResponseMaxPriorityFeePerGas> {

        public _Deserializer() {
            // Declares the accepted alternatives for OneOfDeserializer, Long then String, both
            // with the default JSON shape.
            super(EthereumSendTransactionRpcResponseMaxPriorityFeePerGas.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the wrapper field rather than the unwrapped payload.
        return Utils.toString(EthereumSendTransactionRpcResponseMaxPriorityFeePerGas.class,
                "value", value);
    }
}
