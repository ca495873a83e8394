/*
 * Models a max fee per gas sent either as a JSON integer or as a string. A private TypedObject
 * holds the payload together with a TypeReference naming its Java type. The two of factories fill
 * it when building in code, and _Deserializer is registered with Jackson for reading. The
 * @JsonValue field is what Jackson writes out. value() hands back the raw payload, and equality
 * and hashing are based on that same payload.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * The max fee per gas: a JSON integer or a string.
 */
@JsonDeserialize(using = EthereumSendTransactionRpcResponseMaxFeePerGas._Deserializer.class)
public class EthereumSendTransactionRpcResponseMaxFeePerGas {

    @JsonValue
    private TypedObject value;

    private EthereumSendTransactionRpcResponseMaxFeePerGas(TypedObject value) {
        this.value = value;
    }

    public static EthereumSendTransactionRpcResponseMaxFeePerGas of(long value) {
        // The long argument is autoboxed for Utils.checkNotNull, so this check can only pass.
        Utils.checkNotNull(value, "value");
        return new EthereumSendTransactionRpcResponseMaxFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public static EthereumSendTransactionRpcResponseMaxFeePerGas of(String value) {
        Utils.checkNotNull(value, "value");
        // Any non-null string, such as "1500000000", is kept unchanged, and nothing checks that it
        // holds digits.
        return new EthereumSendTransactionRpcResponseMaxFeePerGas(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * @return one of the following types: {@code long}, {@code String}.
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
        EthereumSendTransactionRpcResponseMaxFeePerGas other = (EthereumSendTransactionRpcResponseMaxFeePerGas) o;
        // Unwraps both sides and compares the inner values with Utils.enhancedDeepEquals; identity
        // and class are checked first.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Uses the same payload as equals, so equal instances give matching input to the hash.
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSendTransactionRpcResponseMaxFeePerGas> {

        public _Deserializer() {
            // The false flag and the Long, String order are passed straight to OneOfDeserializer,
            // each type with the default JSON shape.
            super(EthereumSendTransactionRpcResponseMaxFeePerGas.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcResponseMaxFeePerGas.class,
                "value", value);
    }
}
