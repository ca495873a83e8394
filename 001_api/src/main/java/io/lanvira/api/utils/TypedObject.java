package io.lanvira.api.utils;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * The value held by a one-of union, with the type it was given as. Serializes as the value itself.
 */
public final class TypedObject {

    private final Object value;
    private final Utils.TypeReferenceWithShape<?> type;

    /**
     * The two-argument form is package-private and is used only by OneOfDeserializer. Outside code
     * builds values through the public of.
     */
    private TypedObject(Object value, Utils.TypeReferenceWithShape<?> type) {
        this.value = value;
        this.type = type;
    }

    public static <T> TypedObject of(T value, Utils.JsonShape shape, TypeReference<T> type) {
        return new TypedObject(value, Utils.TypeReferenceWithShape.of(type, shape));
    }

    static TypedObject of(Object value, Utils.TypeReferenceWithShape<?> type) {
        return new TypedObject(value, type);
    }

    /**
     * Serializes as the bare value with no wrapper, so reading it back depends on
     * OneOfDeserializer's candidate order.
     */
    @JsonValue
    public Object value() {
        return value;
    }

    @Override
    public String toString() {
        return Utils.toString(TypedObject.class, "value", value, "type", type.type().getType());
    }
}
