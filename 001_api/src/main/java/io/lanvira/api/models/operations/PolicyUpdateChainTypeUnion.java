/*
 * Holds the chain type of a policy update as either an Ethereum or a Solana variant, wrapped in a
 * TypedObject that keeps the variant's exact type. Instances come from the two of factories or
 * from Jackson, which uses the nested _Deserializer to give OneOfDeserializer both candidate
 * types. On output, @JsonValue writes the wrapper.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = PolicyUpdateChainTypeUnion._Deserializer.class)
public class PolicyUpdateChainTypeUnion {

    /**
     * The chain type
     */
    @JsonValue
    private TypedObject value;

    private PolicyUpdateChainTypeUnion(TypedObject value) {
        this.value = value;
    }

    public static PolicyUpdateChainTypeUnion of(PolicyUpdateChainTypeEthereum value) {
        Utils.checkNotNull(value, "value");
        return new PolicyUpdateChainTypeUnion(TypedObject.of(value,
                Utils.JsonShape.DEFAULT, new TypeReference<PolicyUpdateChainTypeEthereum>() {}));
    }

    /**
     * Like the Ethereum factory, it passes the value through Utils.checkNotNull and then wraps it
     * with a TypeReference that records the Solana type.
     */
    public static PolicyUpdateChainTypeUnion of(PolicyUpdateChainTypeSolana value) {
        Utils.checkNotNull(value, "value");
        return new PolicyUpdateChainTypeUnion(TypedObject.of(value,
                Utils.JsonShape.DEFAULT, new TypeReference<PolicyUpdateChainTypeSolana>() {}));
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
        PolicyUpdateChainTypeUnion other = (PolicyUpdateChainTypeUnion)o;
        // Equality ignores the TypedObject wrapper and compares only the variant values, and
        // hashCode hashes that same unwrapped value.
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<PolicyUpdateChainTypeUnion> {

        public _Deserializer() {
            super(PolicyUpdateChainTypeUnion.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<PolicyUpdateChainTypeSolana>(){}, Utils.JsonShape.DEFAULT), Utils.TypeReferenceWithShape.of(new TypeReference<PolicyUpdateChainTypeEthereum>(){}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper itself, whereas equals and hashCode use only the value
        // inside it.
        return Utils.toString(PolicyUpdateChainTypeUnion.class, "value", value);
    }
}
