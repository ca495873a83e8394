/*
 * Represents a chain_type value that is one of two policy chain types, Ethereum or Solana, by
 * wrapping the chosen object in a TypedObject together with its type. In code, the of() overloads
 * create one, and the nested _Deserializer, registered through @JsonDeserialize, builds one from
 * JSON out of the candidate types it hands to OneOfDeserializer. On output, @JsonValue makes
 * Jackson write the wrapped TypedObject in place of this class.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = PolicyCreateChainTypeUnion._Deserializer.class)
public class PolicyCreateChainTypeUnion {

    @JsonValue
    private TypedObject value;

    private PolicyCreateChainTypeUnion(TypedObject value) {
        this.value = value;
    }

    public static PolicyCreateChainTypeUnion of(PolicyCreateChainTypeEthereum value) {
        Utils.checkNotNull(value, "value");
        return new PolicyCreateChainTypeUnion(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PolicyCreateChainTypeEthereum>() {}));
    }

    public static PolicyCreateChainTypeUnion of(PolicyCreateChainTypeSolana value) {
        Utils.checkNotNull(value, "value");
        return new PolicyCreateChainTypeUnion(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<PolicyCreateChainTypeSolana>() {}));
    }

    /**
     * Returns the unwrapped variant as Object, so callers use instanceof to tell Ethereum from
     * Solana.
     */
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
        PolicyCreateChainTypeUnion other = (PolicyCreateChainTypeUnion) o;
        // Compares the unwrapped variants rather than the TypedObject wrappers, so two unions
        // built from equal values are equal; hashCode uses the same unwrapped value.
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyCreateChainTypeUnion.class,
                "value", value);
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyCreateChainTypeUnion> {

        public _Deserializer() {
            // Lists Solana and then Ethereum, each with the default shape; OneOfDeserializer
            // decides how the order and the false flag are used.
            super(PolicyCreateChainTypeUnion.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<PolicyCreateChainTypeSolana>() {}, Utils.JsonShape.DEFAULT), Utils.TypeReferenceWithShape.of(new TypeReference<PolicyCreateChainTypeEthereum>() {}, Utils.JsonShape.DEFAULT));
        }

    }
}
