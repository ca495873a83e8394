/*
 * Holds a transaction's native-currency amount, which JSON may carry either as a string or as a
 * number, and wraps the chosen form in a TypedObject. The two of factories fix the form on the way
 * out, @JsonValue hands the wrapped object to Jackson for writing, and _Deserializer accepts
 * either a Long or a String on the way in.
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
 * The value of the native currency to send in the transaction, given either as a string or as a number.
 */

@JsonDeserialize(using = TransactionValue._Deserializer.class)
public class TransactionValue {

    @JsonValue
    private TypedObject value;
    
    private TransactionValue(TypedObject value) {
        this.value = value;
    }

    public static TransactionValue of(String value) {
        Utils.checkNotNull(value, "value");
        return new TransactionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static TransactionValue of(long value) {
        Utils.checkNotNull(value, "value");
        return new TransactionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionValue other = (TransactionValue) o;
        // Compares the unwrapped values, so of(5L) and of("5") are not equal, because Long.equals
        // returns false for a String.
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                value.value());
    }
    
    public final static class _Deserializer extends OneOfDeserializer<TransactionValue> {
        public _Deserializer() {
            // Gives OneOfDeserializer the two accepted shapes, Long listed before String, both
            // with the default JSON shape.
            super(TransactionValue.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }
    @Override
    public String toString() {
        return Utils.toString(TransactionValue.class,
                "value", value);
    }
}
