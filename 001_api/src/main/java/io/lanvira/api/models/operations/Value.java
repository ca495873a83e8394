/*
 * Wraps a transaction value that is either a String or a Long inside a TypedObject. The static of
 * methods build it from Java values, and the nested deserializer builds it from JSON by trying
 * Long before String. The wrapped TypedObject is what Jackson writes out, while equality and
 * hashing look only at the unwrapped value.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * Transaction value that may be sent either as a JSON number or a string.
 */
@JsonDeserialize(using = Value._Deserializer.class)
public class Value {

    @JsonValue
    private TypedObject value;

    private Value(TypedObject value) {
        this.value = value;
    }

    public static Value of(String value) {
        Utils.checkNotNull(value, "value");
        return new Value(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static Value of(long value) {
        Utils.checkNotNull(value, "value");
        return new Value(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    /**
     * Returns the unwrapped Long or String, so callers need an instanceof check to tell which one
     * they got.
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
        Value other = (Value) o;
        // Types count here: Value.of(5) and Value.of("5") hold a Long and a String and are not
        // equal.
        return Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Hashes only the unwrapped value, matching what equals compares.
        return Objects.hash(this.value.value());
    }

    public final static class _Deserializer extends OneOfDeserializer<Value> {

        public _Deserializer() {
            // Long first, then String, so a numeric JSON token becomes a Long.
            super(Value.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(Value.class,
                "value", value);
    }
}
