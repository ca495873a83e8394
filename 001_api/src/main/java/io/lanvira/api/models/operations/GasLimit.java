/*
 * Wraps a gas limit that is given either as text or as a whole number, and keeps the chosen Java
 * type inside a TypedObject. On output, @JsonValue makes Jackson write the wrapped value in place
 * of this object. On input, the nested deserializer is offered Long and String as candidate types.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = GasLimit._Deserializer.class)
public class GasLimit {

    @JsonValue
    private TypedObject value;

    /**
     * Private, so the two of factories are the only way to create an instance from code.
     */
    private GasLimit(TypedObject value) {
        this.value = value;
    }

    public static GasLimit of(String value) {
        Utils.checkNotNull(value, "value");
        return new GasLimit(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * The long is boxed before the check, so this call always receives a non-null argument.
     */
    public static GasLimit of(long value) {
        Utils.checkNotNull(value, "value");
        return new GasLimit(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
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
        GasLimit other = (GasLimit) o;
        // Compares the unwrapped values, so type matters. of(21000) holds a Long and of("21000")
        // holds a String, and the two are not equal.
        return Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value.value());
    }

    public final static class _Deserializer extends OneOfDeserializer<GasLimit> {

        public _Deserializer() {
            // Lists Long before String as the accepted types, each with the default shape.
            super(GasLimit.class, false, 
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(GasLimit.class,
                "value", value);
    }
}
