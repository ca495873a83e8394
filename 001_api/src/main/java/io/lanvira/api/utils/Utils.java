/*
 * Holds small helpers shared by the models and by TypedObject and OneOfDeserializer, covering null
 * checks, array-aware equality and hashing, discriminator text, and record-style toString output.
 */
package io.lanvira.api.utils;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Utils {

    private Utils() {
    }

    /**
     * Has a single constant, DEFAULT, which every TypeReferenceWithShape shown here carries.
     */
    public enum JsonShape {
        DEFAULT
    }

    /**
     * Pairs a candidate's TypeReference with its shape. OneOfDeserializer builds its Jackson type
     * from type(), and TypedObject's toString prints it.
     */
    public static final class TypeReferenceWithShape<T> {

        private final TypeReference<T> type;
        private final JsonShape shape;

        private TypeReferenceWithShape(TypeReference<T> type, JsonShape shape) {
            this.type = type;
            this.shape = shape;
        }

        public static <T> TypeReferenceWithShape<T> of(TypeReference<T> type, JsonShape shape) {
            return new TypeReferenceWithShape<>(type, shape);
        }

        public TypeReference<T> type() {
            return type;
        }

        public JsonShape shape() {
            return shape;
        }
    }

    /**
     * Throws IllegalArgumentException instead of NullPointerException, and puts the given name in
     * the message.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " cannot be null");
        }
        return value;
    }

    /**
     * Objects.deepEquals compares arrays by content, including nested ones, so two fields holding
     * equal byte arrays count as equal.
     */
    public static boolean enhancedDeepEquals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }

    /**
     * Hashes nested arrays by content, which keeps it consistent with enhancedDeepEquals.
     */
    public static int enhancedHash(Object... values) {
        return Arrays.deepHashCode(values);
    }

    /**
     * Returns the same map when it is given one. On null it returns a new, empty, mutable HashMap
     * each time.
     */
    public static <K, V> Map<K, V> emptyMapIfNull(Map<K, V> map) {
        return map == null ? new HashMap<>() : map;
    }

    /**
     * The wire value of a discriminator enum (its {@code @JsonValue}).
     */
    public static String discriminatorToString(Object discriminator) {
        // The conversion goes through the shared mapper, so an enum with @JsonValue gives its wire
        // text and not its constant name.
        return JSON.getMapper().convertValue(discriminator, String.class);
    }

    /**
     * {@code Name[field1=value1, field2=value2]} from alternating names and values.
     */
    public static String toString(Class<?> type, Object... namesAndValues) {
        StringBuilder sb = new StringBuilder(type.getSimpleName()).append('[');
        // Steps through name and value pairs. For example, toString(Foo.class, "a", 1, "b", 2)
        // gives "Foo[a=1, b=2]". A trailing name with no value is dropped.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            sb.append(i == 0 ? "" : ", ").append(namesAndValues[i]).append('=').append(namesAndValues[i + 1]);
        }
        return sb.append(']').toString();
    }
}
