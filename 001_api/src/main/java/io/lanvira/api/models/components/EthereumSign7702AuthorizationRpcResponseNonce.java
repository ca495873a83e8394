/*
 * Carries the nonce of a 7702 authorization response as either a JSON integer or a string, wrapped
 * in a TypedObject with a TypeReference naming its Java type. Values are built with the of
 * factories or read by Jackson through the nested _Deserializer. Writing uses the @JsonValue
 * field. value() returns the raw payload, and equals and hashCode are both based on that payload
 * rather than on the wrapper.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * The nonce: a JSON integer or a string.
 */
@JsonDeserialize(using = EthereumSign7702AuthorizationRpcResponseNonce._Deserializer.class)
public class EthereumSign7702AuthorizationRpcResponseNonce {

    @JsonValue
    private TypedObject value;

    private EthereumSign7702AuthorizationRpcResponseNonce(TypedObject value) {
        this.value = value;
    }

    public static EthereumSign7702AuthorizationRpcResponseNonce of(long value) {
        Utils.checkNotNull(value, "value");
        // The argument is boxed to Long, so the null check here can never fail.
        return new EthereumSign7702AuthorizationRpcResponseNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {}));
    }

    public static EthereumSign7702AuthorizationRpcResponseNonce of(String value) {
        Utils.checkNotNull(value, "value");
        // Only null is rejected, and text such as "12" stays a String rather than being converted.
        return new EthereumSign7702AuthorizationRpcResponseNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {}));
    }

    /**
     * @return one of the following types: {@code long}, {@code String}.
     */
    public Object value() {
        // The value comes back as Object, either a Long or a String, so callers need an instanceof
        // check.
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
        EthereumSign7702AuthorizationRpcResponseNonce other = (EthereumSign7702AuthorizationRpcResponseNonce) o;
        // Compares the payloads held in the wrappers, after the identity and exact-class checks.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<EthereumSign7702AuthorizationRpcResponseNonce> {

        public _Deserializer() {
            // Long comes first and String second in the list given to OneOfDeserializer, both with
            // the default shape.
            super(EthereumSign7702AuthorizationRpcResponseNonce.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Formats the TypedObject wrapper rather than its unwrapped payload.
        return Utils.toString(EthereumSign7702AuthorizationRpcResponseNonce.class,
                "value", value);
    }
}
