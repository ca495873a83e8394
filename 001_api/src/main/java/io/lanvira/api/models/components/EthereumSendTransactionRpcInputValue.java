/*
 * Holds a transaction value that is either a String or a long, wrapped in a TypedObject that
 * records which Java type was given. The two of factories are how instances are created here, and
 * Jackson reads JSON into one through the nested _Deserializer. Equality and hashing use the
 * unwrapped payload, while toString prints the wrapper.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

@JsonDeserialize(using = EthereumSendTransactionRpcInputValue._Deserializer.class)
public class EthereumSendTransactionRpcInputValue {
    @JsonValue
    private TypedObject value;
    private EthereumSendTransactionRpcInputValue(TypedObject value) {
        this.value = value;
    }

    public static EthereumSendTransactionRpcInputValue of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputValue(
            TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static EthereumSendTransactionRpcInputValue of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputValue(
            TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    /**
     * Returns the raw payload as Object, so callers must check whether it is a String or a Long
     * before using it.
     */
    public Object value() {
        return this.value.value();
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EthereumSendTransactionRpcInputValue o = (EthereumSendTransactionRpcInputValue) other;
        // Unwraps both sides before comparing, so two distinct TypedObject wrappers around equal
        // payloads still make the instances equal.
        return Utils.enhancedDeepEquals(this.value.value(), o.value.value());
    }

    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    /**
     * Lists Long before String as the candidate types for reading JSON, both with the default JSON
     * shape.
     */
    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputValue> {
        public _Deserializer() {
            super(EthereumSendTransactionRpcInputValue.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT), 
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcInputValue.class, "value", value);
    }
}
