/*
 * Holds one custom metadata value that may be a String, a Double or a Boolean, wrapped in a
 * TypedObject that Jackson writes through the @JsonValue field. The three of overloads each pick
 * the matching TypeReference, and the nested deserializer maps JSON back to one of the same three
 * types. equals and hashCode act on the unwrapped value, not on the wrapper.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

@JsonDeserialize(using = CustomMetadata._Deserializer.class)
public class CustomMetadata {

    @JsonValue
    private TypedObject value;

    private CustomMetadata(TypedObject value) {
        this.value = value;
    }

    public static CustomMetadata of(java.lang.String value) {
        Utils.checkNotNull(value, "value");
        return new CustomMetadata(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<java.lang.String>() {}));
    }

    /**
     * The primitive is autoboxed to Double for both the Utils.checkNotNull call and storage, so
     * value() on an instance from this factory returns a Double.
     */
    public static CustomMetadata of(double value) {
        Utils.checkNotNull(value, "value");
        return new CustomMetadata(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Double>() {}));
    }

    public static CustomMetadata of(boolean value) {
        Utils.checkNotNull(value, "value");
        return new CustomMetadata(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Boolean>() {}));
    }

    /**
     * @return one of the following types: {@code String}, {@code Double}, {@code Boolean}.
     */
    public java.lang.Object value() {
        // Callers must check the runtime type before casting; for example, of(true).value() is a
        // Boolean and of(2.5).value() is a Double.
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
        CustomMetadata other = (CustomMetadata) o;
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<CustomMetadata> {

        public _Deserializer() {
            // Candidates are listed to OneOfDeserializer as Boolean, then Double, then String.
            super(CustomMetadata.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<Boolean>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<Double>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<java.lang.String>() {}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(CustomMetadata.class, 
                "value", value);
    }
}
