/*
 * Carries a gas limit that is either a String or a long, kept in a TypedObject that records which
 * Java type it holds. The private constructor leaves the two of factories and the nested
 * deserializer as the only ways to create one. @JsonValue on the field makes Jackson serialize the
 * wrapper as that TypedObject. equals and hashCode both work on the unwrapped value, so they stay
 * consistent with each other.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Gas limit
 */
@JsonDeserialize(using = EthereumSendTransactionRpcInputGasLimit._Deserializer.class)
public class EthereumSendTransactionRpcInputGasLimit {
    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcInputGasLimit(TypedObject value) {
        this.value = value;
    }

    /**
     * The String form is stored as is. Nothing here checks that it is numeric.
     */
    public static EthereumSendTransactionRpcInputGasLimit of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputGasLimit(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    /**
     * Boxed to Long when stored, so value() hands back a Long for instances built here.
     */
    public static EthereumSendTransactionRpcInputGasLimit of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputGasLimit(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * The static type is Object, so callers must check for String or Long.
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
        EthereumSendTransactionRpcInputGasLimit other = (EthereumSendTransactionRpcInputGasLimit) o;
        return
                Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputGasLimit> {
        public _Deserializer() {
            // Lists the accepted JSON shapes for OneOfDeserializer: Long first, then String.
            super(EthereumSendTransactionRpcInputGasLimit.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject itself, not the unwrapped value that equals compares.
        return Utils.toString(EthereumSendTransactionRpcInputGasLimit.class, "value", value);
    }
}
