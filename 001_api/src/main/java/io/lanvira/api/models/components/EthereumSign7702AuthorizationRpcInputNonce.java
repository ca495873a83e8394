/*
 * Holds the authorization nonce as either a String or a long, the same union shape used for the
 * chain ID. A private constructor and two of factories wrap the value in a TypedObject tagged with
 * its Java type. @JsonValue sends serialization through that wrapper, and the nested _Deserializer
 * handles reading by trying Long and String candidates. The raw value comes back as Object.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

@JsonDeserialize(using = EthereumSign7702AuthorizationRpcInputNonce._Deserializer.class)
public class EthereumSign7702AuthorizationRpcInputNonce {

    @JsonValue
    private TypedObject value;

    /**
     * Only reachable through the of factories, so each instance starts from a String or a long.
     */
    private EthereumSign7702AuthorizationRpcInputNonce(TypedObject value) {
        this.value = value;
    }

    public static EthereumSign7702AuthorizationRpcInputNonce of(String value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSign7702AuthorizationRpcInputNonce(
                TypedObject.of(
                        value,
                        Utils.JsonShape.DEFAULT,
                        new TypeReference<String>() {
                        }));
    }

    /**
     * The long overload boxes to Long, and Long is the type recorded in the TypedObject.
     */
    public static EthereumSign7702AuthorizationRpcInputNonce of(long value) {
        Utils.checkNotNull(value, "value");
        return new EthereumSign7702AuthorizationRpcInputNonce(
                TypedObject.of(
                        value,
                        Utils.JsonShape.DEFAULT,
                        new TypeReference<Long>() {
                        }));
    }

    /**
     * Returns the wrapped value as Object; callers must check whether it is a Long or a String
     * before using it.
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
        EthereumSign7702AuthorizationRpcInputNonce other = (EthereumSign7702AuthorizationRpcInputNonce) o;
        // Equality looks only at the unwrapped values, ignoring the wrapper's type reference.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Hashes the unwrapped value, matching what equals compares.
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSign7702AuthorizationRpcInputNonce> {

        public _Deserializer() {
            super(
                    EthereumSign7702AuthorizationRpcInputNonce.class,
                    false,
                    Utils.TypeReferenceWithShape.<Long>of(
                            new TypeReference<Long>() {
                            },
                            Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.<String>of(
                            new TypeReference<String>() {
                            },
                            Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Shows the TypedObject wrapper rather than its unwrapped value.
        return Utils.toString(EthereumSign7702AuthorizationRpcInputNonce.class, "value", value);
    }
}
