/*
 * Holds a transaction nonce that is either a String or a long, kept in a TypedObject that records
 * which of the two it is. Because the constructor is private, instances come only from the two of
 * factories or from the nested deserializer. @JsonValue on the field has Jackson write the wrapper
 * as the TypedObject. Equality and hashing depend only on the unwrapped value, so equals and
 * hashCode agree.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Nonce
 */
@JsonDeserialize(using = EthereumSendTransactionRpcInputNonce._Deserializer.class)
public class EthereumSendTransactionRpcInputNonce {
    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcInputNonce(TypedObject value) {
        this.value = value;
    }

    /**
     * The text is stored as given, and no numeric format is checked.
     */
    public static EthereumSendTransactionRpcInputNonce of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    /**
     * Boxed into a Long here, so value() returns a Long for nonces made this way.
     */
    public static EthereumSendTransactionRpcInputNonce of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcInputNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * Returns Object, so callers must check for String or Long before using the result.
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
        EthereumSendTransactionRpcInputNonce other = (EthereumSendTransactionRpcInputNonce) o;
        return
                Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcInputNonce> {
        public _Deserializer() {
            // Supplies OneOfDeserializer with two JSON targets, Long listed before String.
            super(EthereumSendTransactionRpcInputNonce.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject itself, not the unwrapped value that equals compares.
        return Utils.toString(EthereumSendTransactionRpcInputNonce.class, "value", value);
    }
}
