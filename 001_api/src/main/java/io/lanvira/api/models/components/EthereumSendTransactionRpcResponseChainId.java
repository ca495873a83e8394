/*
 * Holds a response chain id as either a String or a long inside a TypedObject, with the same
 * structure as the input value type. Construction goes through the two of factories, and JSON
 * reading goes through the nested _Deserializer built on OneOfDeserializer. Equality and hashing
 * look only at the unwrapped payload, not at the wrapper.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

@JsonDeserialize(using = EthereumSendTransactionRpcResponseChainId._Deserializer.class)
public class EthereumSendTransactionRpcResponseChainId {
    @JsonValue
    private TypedObject value;
    private EthereumSendTransactionRpcResponseChainId(TypedObject value) {
        this.value = value;
    }

    public static EthereumSendTransactionRpcResponseChainId of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcResponseChainId(
            TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * The long is boxed to a Long to match the TypeReference<Long> recorded in the wrapper.
     */
    public static EthereumSendTransactionRpcResponseChainId of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcResponseChainId(
            TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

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
        EthereumSendTransactionRpcResponseChainId o = (EthereumSendTransactionRpcResponseChainId) other;
        // Both sides are unwrapped first, so distinct wrappers around equal payloads compare
        // equal, and hashCode below uses the same payload to stay consistent.
        return Utils.enhancedDeepEquals(this.value.value(), o.value.value());
    }

    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    /**
     * Registers Long before String as the candidate types for reading JSON, both with the default
     * JSON shape.
     */
    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcResponseChainId> {
        public _Deserializer() {
            super(EthereumSendTransactionRpcResponseChainId.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT), 
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcResponseChainId.class, "value", value);
    }
}
