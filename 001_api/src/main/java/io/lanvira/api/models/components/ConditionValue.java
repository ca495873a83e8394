/*
 * Wraps a condition value that is either a single String or a List<String> inside a TypedObject,
 * which Jackson writes out through the @JsonValue field. Instances come only from the two of
 * factories or from the nested deserializer, since the constructor is private, and callers read
 * value() and test its runtime type.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.List;

@JsonDeserialize(using = ConditionValue._Deserializer.class)
public class ConditionValue {

    @JsonValue
    private TypedObject value;

    private ConditionValue(TypedObject value) {
        this.value = value;
    }

    public static ConditionValue of(java.lang.String value) {
        Utils.checkNotNull(value, "value");
        return new ConditionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<java.lang.String>() {}));
    }

    public static ConditionValue of(List<java.lang.String> value) {
        Utils.checkNotNull(value, "value");
        return new ConditionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<java.lang.String>>() {}));
    }

    /**
     * @return one of the following types: {@code String}, {@code List<String>}.
     */
    public java.lang.Object value() {
        // Returns the unwrapped Object, so callers must check instanceof String or instanceof List
        // before casting.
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
        // Compares the unwrapped contents rather than the TypedObject wrappers, so two instances
        // holding equal lists are equal however they were built.
        ConditionValue other = (ConditionValue) o;
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<ConditionValue> {

        public _Deserializer() {
            // Candidate shapes are handed to OneOfDeserializer with List<String> listed before
            // String.
            super(ConditionValue.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<List<java.lang.String>>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<java.lang.String>() {}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(ConditionValue.class, 
                "value", value);
    }
}
