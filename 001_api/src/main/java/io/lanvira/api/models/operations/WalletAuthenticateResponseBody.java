/*
 * Wraps an authentication response body that holds either a WithEncryption or a WithoutEncryption
 * value. Each of factory checks its argument with Utils.checkNotNull and stores it in a
 * TypedObject together with a TypeReference for its declared type. Reading JSON goes through
 * _Deserializer, which hands both candidate types to OneOfDeserializer. The inner object comes
 * back out through value().
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * WalletAuthenticateResponseBody - either a response with encryption or one without.
 */
@JsonDeserialize(
    using = WalletAuthenticateResponseBody._Deserializer.class
)
public class WalletAuthenticateResponseBody {
    @JsonValue
    private TypedObject value;

    /**
     * Private, so outside code can create instances only through the two of factories.
     */
    private WalletAuthenticateResponseBody(TypedObject value) {
        this.value = value;
    }
    
    public static WalletAuthenticateResponseBody of(WithEncryption value) {
        Utils.checkNotNull(value, "value");
        // The anonymous TypeReference subclass records the declared type for the TypedObject.
        return new WalletAuthenticateResponseBody(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<WithEncryption>() {}));
    }
    
    public static WalletAuthenticateResponseBody of(WithoutEncryption value) {
        Utils.checkNotNull(value, "value");
        return new WalletAuthenticateResponseBody(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<WithoutEncryption>() {}));
    }
    
    /**
     * Returns the unwrapped payload typed as Object, so callers have to cast it to WithEncryption
     * or WithoutEncryption.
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
        WalletAuthenticateResponseBody other = (WalletAuthenticateResponseBody) o;
        // Compares the inner payloads rather than the TypedObject holders, so two wrappers built
        // separately from equal payloads are equal; hashCode hashes the same payload, which keeps
        // the two methods consistent.
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<WalletAuthenticateResponseBody> {
    
        public _Deserializer() {
            // WithoutEncryption is passed before WithEncryption, and both use the default JSON
            // shape.
            super(WalletAuthenticateResponseBody.class, false, 
            Utils.TypeReferenceWithShape.of(new TypeReference<WithoutEncryption>() {}, Utils.JsonShape.DEFAULT), 
            Utils.TypeReferenceWithShape.of(new TypeReference<WithEncryption>() {}, Utils.JsonShape.DEFAULT));
        }
    
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletAuthenticateResponseBody.class,
            "value", value);
    }
}
