/*
 * Holds a chain ID that is either a long or a string, keeping the value and its declared type
 * together in a TypedObject. The private constructor leaves the two of() factories and the custom
 * deserializer as the only ways to create one. Because of @JsonValue, serialization writes the
 * bare wrapped value, such as 1 or "1", rather than an object.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = AuthorizationChainId._Deserializer.class)
public class AuthorizationChainId {

    @JsonValue
    private TypedObject value;

    private AuthorizationChainId(TypedObject value) {
        this.value = value;
    }

    public static AuthorizationChainId of(String value) {
        Utils.checkNotNull(value, "value");
        return new AuthorizationChainId(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<String>() {
                    }));
    }

    public static AuthorizationChainId of(long value) {
        Utils.checkNotNull(value, "value");
        return new AuthorizationChainId(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<Long>() {
                    }));
    }

    /**
     * Returns the raw Long or String, so callers must test its type before casting.
     */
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
        AuthorizationChainId other = (AuthorizationChainId) o;
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<AuthorizationChainId> {
        
        /**
         * Gives the deserializer two candidate types, Long and then String; OneOfDeserializer
         * decides how the input is matched against them.
         */
        public _Deserializer() {
            super(AuthorizationChainId.class,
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
        return Utils.toString(AuthorizationChainId.class,
                "value", value);
    }
}
