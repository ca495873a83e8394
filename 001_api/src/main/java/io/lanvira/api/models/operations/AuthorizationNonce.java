/*
 * Wraps a nonce given either as a long or as a string inside a TypedObject that records which of
 * the two it is. Instances come only from the of() factories or the _Deserializer. Because the
 * TypedObject field carries @JsonValue, the nonce serializes as a plain number or string.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = AuthorizationNonce._Deserializer.class)
public class AuthorizationNonce {

    @JsonValue
    private TypedObject value;

    private AuthorizationNonce(TypedObject value) {
        this.value = value;
    }

    /**
     * Keeps the string exactly as passed and does not parse it into a number, so of("7") stays a
     * String-typed nonce.
     */
    public static AuthorizationNonce of(String value) {
        Utils.checkNotNull(value, "value");
        return new AuthorizationNonce(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<String>() {
                    }));
    }

    public static AuthorizationNonce of(long value) {
        Utils.checkNotNull(value, "value");
        return new AuthorizationNonce(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<Long>() {
                    }));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizationNonce other = (AuthorizationNonce) o;
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<AuthorizationNonce> {
        
        /**
         * Registers Long and String, in that order and each with the default shape, as the types
         * the JSON nonce may be read as.
         */
        public _Deserializer() {
            super(AuthorizationNonce.class,
                    false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {
                    },
                            Utils.JsonShape.DEFAULT),
                      Utils.TypeReferenceWithShape.of(new TypeReference<String>() {
                      },
                              Utils.JsonShape.DEFAULT));
        }
    }
    
    @Override
    public String toString() {
        return Utils.toString(AuthorizationNonce.class,
                "value", value);
    }
}
