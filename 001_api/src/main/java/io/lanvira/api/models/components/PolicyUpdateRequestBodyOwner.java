/*
 * Wraps exactly one owner value, either a PublicKeyOwner or a UserOwner, inside a TypedObject. The
 * two of factories are the only way to build it in code, and the nested deserializer is the way in
 * from JSON; writing goes through the @JsonValue field. Equality, hashing and value() all look
 * through the TypedObject to the owner it holds.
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
@JsonDeserialize(using = PolicyUpdateRequestBodyOwner._Deserializer.class)
public class PolicyUpdateRequestBodyOwner {

    @JsonValue
    private TypedObject value;

    private PolicyUpdateRequestBodyOwner(TypedObject value) {
        this.value = value;
    }

    /**
     * Checks the argument, then tags it with its TypeReference and the DEFAULT shape; the
     * UserOwner overload below does the same for its own type.
     */
    public static PolicyUpdateRequestBodyOwner of(PublicKeyOwner value) {
        Utils.checkNotNull(value, "value");
        return new PolicyUpdateRequestBodyOwner(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PublicKeyOwner>() {}));
    }

    public static PolicyUpdateRequestBodyOwner of(UserOwner value) {
        Utils.checkNotNull(value, "value");
        return new PolicyUpdateRequestBodyOwner(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<UserOwner>() {}));
    }

    /**
     * @return one of the following types: {@link PublicKeyOwner}, {@link UserOwner}.
     */
    public Object value() {
        // Returns the bare owner, so callers tell the two cases apart with instanceof.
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
        PolicyUpdateRequestBodyOwner other = (PolicyUpdateRequestBodyOwner) o;
        // Compares the unwrapped owners, not the TypedObject wrappers.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyUpdateRequestBodyOwner> {

        public _Deserializer() {
            // Lists the two candidate types, PublicKeyOwner first, each with the DEFAULT shape,
            // matching the factories above.
            super(PolicyUpdateRequestBodyOwner.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<PublicKeyOwner>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<UserOwner>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(PolicyUpdateRequestBodyOwner.class,
                "value", value);
    }
}
