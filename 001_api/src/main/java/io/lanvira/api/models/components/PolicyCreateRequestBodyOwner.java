/*
 * Holds a policy owner that is either a PublicKeyOwner or a UserOwner, inside a TypedObject.
 * Callers pick the variant with one of the two of overloads. Jackson writes the instance as
 * whatever the wrapped TypedObject writes. It reads one back through _Deserializer, which gives
 * OneOfDeserializer both owner types. equals and hashCode work on the unwrapped owner object.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * The owner of the policy: a public key owner or a user owner.
 */
@JsonDeserialize(using = PolicyCreateRequestBodyOwner._Deserializer.class)
public class PolicyCreateRequestBodyOwner {

    /**
     * Serialization goes through this wrapper, so the JSON is the owner object itself, without an
     * extra nesting level.
     */
    @JsonValue
    private TypedObject value;

    private PolicyCreateRequestBodyOwner(TypedObject value) {
        this.value = value;
    }

    public static PolicyCreateRequestBodyOwner of(PublicKeyOwner value) {
        // A null owner is checked before wrapping; the TypeReference records which of the two
        // variants was chosen.
        Utils.checkNotNull(value, "value");
        return new PolicyCreateRequestBodyOwner(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PublicKeyOwner>() {}));
    }

    public static PolicyCreateRequestBodyOwner of(UserOwner value) {
        Utils.checkNotNull(value, "value");
        // Same as the PublicKeyOwner overload, but the wrapper records UserOwner as the chosen
        // variant.
        return new PolicyCreateRequestBodyOwner(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<UserOwner>() {}));
    }

    /**
     * @return one of the following types: {@link PublicKeyOwner}, {@link UserOwner}.
     */
    public Object value() {
        // Returns a PublicKeyOwner or a UserOwner, so callers test with instanceof before casting.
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
        PolicyCreateRequestBodyOwner other = (PolicyCreateRequestBodyOwner) o;
        // Compares the unwrapped owners, so equal owner objects give equal wrappers whichever
        // overload built them.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Hashes the same unwrapped owner that equals compares, so the two stay in step.
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyCreateRequestBodyOwner> {

        public _Deserializer() {
            // Hands OneOfDeserializer both candidate owner types, each with the default JSON
            // shape, to resolve an incoming owner object.
            super(PolicyCreateRequestBodyOwner.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<PublicKeyOwner>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<UserOwner>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper rather than the unwrapped owner that equals uses.
        return Utils.toString(PolicyCreateRequestBodyOwner.class,
                "value", value);
    }
}
