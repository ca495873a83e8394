/*
 * Wraps a nonce given either as text or as a long in a TypedObject, which Jackson emits directly
 * as the JSON value. Reading goes through _Deserializer with Long and String as candidates.
 * Instances come only from the of factories, and equals and hashCode compare the unwrapped value
 * rather than the TypedObject.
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
 * Nonce - a string or a number
 */
@JsonDeserialize(using = Nonce._Deserializer.class)
public class Nonce {

    @JsonValue private TypedObject value;

    private Nonce(TypedObject value) {
        this.value = value;
    }

    public static Nonce of(String value) {
        Utils.checkNotNull(value, "value");
        return new Nonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static Nonce of(long value) {
        Utils.checkNotNull(value, "value");
        return new Nonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    /**
     * Returns the unwrapped String or Long as a plain Object, so callers must check its type with
     * instanceof before casting.
     */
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
        Nonce o = (Nonce) other;
        return Objects.deepEquals(this.value.value(), o.value.value());
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only the unwrapped value.
        return Objects.hash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<Nonce> {

        public _Deserializer() {
            super(
                    Nonce.class,
                    false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Passes the TypedObject wrapper rather than the unwrapped value, so the printed text is
        // whatever TypedObject's own toString produces.
        return Utils.toString(Nonce.class, "value", value);
    }
}
