/*
 * Holds a value that is either a String or a long inside one TypedObject, and instances come only
 * from the two of factories because the constructor is private. Jackson writes the wrapped
 * TypedObject in place of this object, and reads it back through the nested _Deserializer, which
 * is given Long and String as its candidate types. Equality and hashing look only at the unwrapped
 * Java value.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * MaxPriorityFeePerGas - a string or a number
 */
@JsonDeserialize(using = MaxPriorityFeePerGas._Deserializer.class)
public class MaxPriorityFeePerGas {

    /**
     * Assigned once by the constructor and never reassigned here; value(), equals and hashCode all
     * dereference it without a null check.
     */
    @JsonValue private TypedObject value;

    private MaxPriorityFeePerGas(TypedObject value) {
        this.value = value;
    }

    public static MaxPriorityFeePerGas of(String value) {
        Utils.checkNotNull(value, "value");
        return new MaxPriorityFeePerGas(
                TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static MaxPriorityFeePerGas of(long value) {
        Utils.checkNotNull(value, "value");
        return new MaxPriorityFeePerGas(
                TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MaxPriorityFeePerGas o = (MaxPriorityFeePerGas) other;
        // A Long and a String with the same digits stay unequal: of(5L) and of("5") unwrap to Long
        // 5 and "5", and Long.equals returns false for a String.
        return Objects.deepEquals(this.value.value(), o.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<MaxPriorityFeePerGas> {

        public _Deserializer() {
            // Both candidates use the default JSON shape, the same shape the factories record when
            // wrapping.
            super(
                    MaxPriorityFeePerGas.class,
                    false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(MaxPriorityFeePerGas.class, "value", value);
    }
}
