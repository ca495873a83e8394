/*
 * Holds a policy condition's comparison value, which is either a String or a List<String>, inside
 * a TypedObject. Callers build one with the two of factories. The @JsonValue field makes Jackson
 * write whatever the TypedObject writes. Reading goes through _Deserializer. equals and hashCode
 * work on the unwrapped payload, so two values built from equal strings compare equal.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.List;

/**
 * The value to compare against: a string or a list of strings.
 */
@JsonDeserialize(using = PolicyConditionValue._Deserializer.class)
public class PolicyConditionValue {

    /**
     * Serialization delegates to this wrapper, so the JSON output is the bare string or array, not
     * an object.
     */
    @JsonValue
    private TypedObject value;

    private PolicyConditionValue(TypedObject value) {
        this.value = value;
    }

    public static PolicyConditionValue of(String value) {
        // Null is checked before wrapping, so a TypedObject is never built around null here.
        Utils.checkNotNull(value, "value");
        return new PolicyConditionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    public static PolicyConditionValue of(List<String> value) {
        Utils.checkNotNull(value, "value");
        // The anonymous TypeReference keeps the List<String> element type, which erasure would
        // otherwise drop.
        return new PolicyConditionValue(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<List<String>>() {}));
    }

    /**
     * @return one of the following types: {@code String}, {@code List<String>}.
     */
    public Object value() {
        // Returns either a String or a List<String>, so callers test with instanceof before
        // casting.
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
        PolicyConditionValue other = (PolicyConditionValue) o;
        // Compares the unwrapped payloads, so equality depends only on the string or list
        // contents.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyConditionValue> {

        public _Deserializer() {
            // Registers the two shapes a JSON value may take, a list of strings and a single
            // string, with OneOfDeserializer.
            super(PolicyConditionValue.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<List<String>>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper, unlike equals and hashCode, which use the unwrapped
        // payload.
        return Utils.toString(PolicyConditionValue.class,
                "value", value);
    }
}
