/*
 * Wraps a chain type that is either an Ethereum or a Solana variant in one TypedObject, so a
 * single field can hold either one. Callers build it through the two of factories. Jackson reads
 * it through the nested _Deserializer, which passes both variant type references to
 * OneOfDeserializer. On output, @JsonValue writes the wrapped TypedObject, while equality and
 * hashing look through the wrapper to the variant value itself.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = PolicyRetrieveChainTypeUnion._Deserializer.class)
public class PolicyRetrieveChainTypeUnion {

    /**
     * The chain type
     */
    @JsonValue
    private TypedObject value;

    private PolicyRetrieveChainTypeUnion(TypedObject value) {
        this.value = value;
    }

    /**
     * The anonymous TypeReference subclass records the full Ethereum type for the TypedObject,
     * which Java erasure would otherwise lose.
     */
    public static PolicyRetrieveChainTypeUnion of(PolicyRetrieveChainTypeEthereum value) {
        Utils.checkNotNull(value, "value");
        return new PolicyRetrieveChainTypeUnion(TypedObject.of(value,
                Utils.JsonShape.DEFAULT, new TypeReference<PolicyRetrieveChainTypeEthereum>() {}));
    }

    public static PolicyRetrieveChainTypeUnion of(PolicyRetrieveChainTypeSolana value) {
        Utils.checkNotNull(value, "value");
        return new PolicyRetrieveChainTypeUnion(TypedObject.of(value,
                Utils.JsonShape.DEFAULT, new TypeReference<PolicyRetrieveChainTypeSolana>() {}));
    }

    public Object value() {
        return this.value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyRetrieveChainTypeUnion other = (PolicyRetrieveChainTypeUnion)o;
        // Compares the unwrapped variant values, so two unions built separately from equal
        // variants are equal, and hashCode hashes that same value to stay consistent.
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyRetrieveChainTypeUnion> {

        public _Deserializer() {
            // The Solana reference is passed before the Ethereum one, the reverse of the order of
            // the of factories.
            super(PolicyRetrieveChainTypeUnion.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<PolicyRetrieveChainTypeSolana>(){}, Utils.JsonShape.DEFAULT), Utils.TypeReferenceWithShape.of(new TypeReference<PolicyRetrieveChainTypeEthereum>(){}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public String toString() {
        return Utils.toString(PolicyRetrieveChainTypeUnion.class, "value", value);
    }
}
