/*
 * Wraps a chain ID that may be a JSON integer or a string, kept in a TypedObject tagged with its
 * Java type. Code constructs values with the of factories, and Jackson reads them through the
 * nested _Deserializer named by @JsonDeserialize. The @JsonValue field is what Jackson writes.
 * Callers get the payload from value() and branch on Long versus String.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * The chain ID: a JSON integer or a string.
 */
@JsonDeserialize(using = EthereumSignTransactionRpcInputChainId._Deserializer.class)
public class EthereumSignTransactionRpcInputChainId {

    @JsonValue
    private TypedObject value;

    private EthereumSignTransactionRpcInputChainId(TypedObject value) {
        this.value = value;
    }

    public static EthereumSignTransactionRpcInputChainId of(long value) {
        Utils.checkNotNull(value, "value");
        // A chain ID of 1 is stored as a boxed Long tagged with TypeReference<Long> and the
        // default JSON shape.
        return new EthereumSignTransactionRpcInputChainId(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public static EthereumSignTransactionRpcInputChainId of(String value) {
        Utils.checkNotNull(value, "value");
        // Any non-null text is stored unchanged, and nothing checks that it holds a valid number.
        return new EthereumSignTransactionRpcInputChainId(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * @return one of the following types: {@code long}, {@code String}.
     */
    public Object value() {
        // The result is a Long or a String at runtime, to be checked before casting.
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
        EthereumSignTransactionRpcInputChainId other = (EthereumSignTransactionRpcInputChainId) o;
        // After identity and exact-class checks, equality depends only on the unwrapped payloads.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Hashes the same payload that equals compares.
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSignTransactionRpcInputChainId> {

        public _Deserializer() {
            // Gives OneOfDeserializer the class, a false flag, and Long then String as the
            // alternatives.
            super(EthereumSignTransactionRpcInputChainId.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTransactionRpcInputChainId.class,
                "value", value);
    }
}
