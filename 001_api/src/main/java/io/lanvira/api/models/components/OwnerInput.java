/*
 * Wraps a single owner value, a PublicKeyOwner, a UserOwner or any other object, in a TypedObject
 * that Jackson writes out directly through @JsonValue. Each of factory records the type reference
 * matching its parameter type. Reading JSON goes through _Deserializer, a OneOfDeserializer
 * configured with Object, UserOwner and PublicKeyOwner type references. equals and hashCode look
 * only at the unwrapped value, not at the recorded type.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * OwnerInput - Input for setting the owner. Must include either public_key or user_id.
 */

@JsonDeserialize(using = OwnerInput._Deserializer.class)
public class OwnerInput {
    
    /**
     * The owner value: a public key owner, a user owner, or any other object.
     */
    @JsonValue
    private TypedObject value;

    /**
     * Private; code outside the class creates instances through the of factories.
     */
    private OwnerInput(TypedObject value) {
        this.value = value;
    }
    
    public static OwnerInput of(PublicKeyOwner value) {
        Utils.checkNotNull(value, "value");
        return new OwnerInput(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PublicKeyOwner>() {}));
    }
    
    public static OwnerInput of(UserOwner value) {
        Utils.checkNotNull(value, "value");
        return new OwnerInput(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<UserOwner>() {}));
    }
    
    /**
     * Java overload resolution picks this overload only when the static argument type is neither
     * PublicKeyOwner nor UserOwner. A PublicKeyOwner held in an Object variable is therefore
     * wrapped with the Object type reference.
     */
    public static OwnerInput of(Object value) {
        Utils.checkNotNull(value, "value");
        return new OwnerInput(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Object>() {}));
    }
    
    /**
     * Returns the wrapped owner value.
     */
    public Object value() {
        return value.value();
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        OwnerInput other = (OwnerInput) o;
        // Compares the unwrapped values, so two wrappers holding equal values are equal even if
        // they were built through different of overloads.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<OwnerInput> {
        public _Deserializer() {
            super(OwnerInput.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Object>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<UserOwner>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<PublicKeyOwner>() {}, Utils.JsonShape.DEFAULT));
        }
    }
    
    @Override
    public String toString() {
        return Utils.toString(OwnerInput.class,
                "value", value);
    }
}
