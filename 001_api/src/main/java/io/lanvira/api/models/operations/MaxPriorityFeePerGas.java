/*
 * Represents a max priority fee per gas that may be given either as a string or as a long integer,
 * stored in a TypedObject together with its type. Two of(...) factories create it, and the nested
 * deserializer handles JSON input by trying a Long and a String shape. value() returns the payload
 * as Object, so callers must test for String or Long.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(
    using = MaxPriorityFeePerGas._Deserializer.class
)
public class MaxPriorityFeePerGas {

    /**
     * Jackson serializes this wrapper as the TypedObject field rather than as an object with a
     * value property.
     */
    @JsonValue
    private TypedObject value;

    private MaxPriorityFeePerGas(
            TypedObject value) {
        this.value = value;
    }

    public static MaxPriorityFeePerGas of(String value) {
        Utils.checkNotNull(value, "value");
        return new MaxPriorityFeePerGas(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<String>() {}));
    }

    /**
     * The primitive is boxed to Long here, so the null check always receives a non-null value.
     */
    public static MaxPriorityFeePerGas of(long value) {
        Utils.checkNotNull(value, "value");
        return new MaxPriorityFeePerGas(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<Long>() {}));
    }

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
        MaxPriorityFeePerGas other = (MaxPriorityFeePerGas) o;
        // Compares unwrapped payloads, so of("5") and of(5L) are not equal: String.equals never
        // matches a Long.
        return Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<MaxPriorityFeePerGas> {

        public _Deserializer() {
            // Offers Long first, then String, as the candidate types for incoming JSON.
            super(MaxPriorityFeePerGas.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper, whereas equals and hashCode use the unwrapped value.
        return Utils.toString(MaxPriorityFeePerGas.class,
                "value", value);
    }
}
