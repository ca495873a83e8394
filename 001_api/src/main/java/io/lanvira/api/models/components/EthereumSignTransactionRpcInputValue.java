/*
 * Wraps a transaction value that may be either a String or a long. The value is kept in a
 * TypedObject together with a JSON shape and a type reference. Instances come only from the two of
 * factories or from the nested deserializer. On output, Jackson writes the wrapped TypedObject in
 * place of this wrapper.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

@JsonDeserialize(using = EthereumSignTransactionRpcInputValue._Deserializer.class)
public class EthereumSignTransactionRpcInputValue {

    @JsonValue
    private TypedObject value;

    private EthereumSignTransactionRpcInputValue(TypedObject value) {
        this.value = value;
    }

    public static EthereumSignTransactionRpcInputValue of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSignTransactionRpcInputValue(TypedObject.of(value,
                Utils.JsonShape.DEFAULT,
                new TypeReference<String>() {}));
    }

    public static EthereumSignTransactionRpcInputValue of(long value) {
        // of(long) boxes its argument into a Long, and value() later returns that Long.
        Utils.checkNotNull(value, "value");
        return new EthereumSignTransactionRpcInputValue(TypedObject.of(value,
                Utils.JsonShape.DEFAULT,
                new TypeReference<Long>() {}));
    }

    /**
     * Returns the unwrapped value as Object. Callers tell the two cases apart with instanceof
     * String versus instanceof Long.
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

        EthereumSignTransactionRpcInputValue other = (EthereumSignTransactionRpcInputValue) o;
        // Compares only the unwrapped values, so the shape and type reference stored in
        // TypedObject play no part in equality.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    /**
     * Passes OneOfDeserializer the two accepted types, Long listed before String, each with the
     * default shape.
     */
    public static final class _Deserializer extends OneOfDeserializer<EthereumSignTransactionRpcInputValue> {

        public _Deserializer() {
            super(EthereumSignTransactionRpcInputValue.class, false, 
                  Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                  Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(EthereumSignTransactionRpcInputValue.class,
                "value", value);
    }

}
