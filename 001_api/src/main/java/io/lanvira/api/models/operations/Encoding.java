/*
 * Carries an encoding choice that is either an EncodingUtf8 or an EncodingHexRequest, stored in a
 * TypedObject together with its type. The of() overload chosen at compile time from the argument
 * type sets which type is held. The deserializer handles JSON input, and @JsonValue writes only
 * the wrapped object when serializing.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = Encoding._Deserializer.class)
public class Encoding {

    @JsonValue
    private TypedObject value;

    private Encoding(TypedObject value) {
        this.value = value;
    }

    public static Encoding of(EncodingUtf8 value) {
        Utils.checkNotNull(value, "value");
        return new Encoding(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<EncodingUtf8>() {
                    }));
    }

    /**
     * Wraps a hex-request value under its own TypeReference, so the TypedObject records
     * EncodingHexRequest as the held type.
     */
    public static Encoding of(EncodingHexRequest value) {
        Utils.checkNotNull(value, "value");
        return new Encoding(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<EncodingHexRequest>() {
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
        Encoding other = (Encoding) o;
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<Encoding> {
        
        /**
         * Passes EncodingHexRequest first and EncodingUtf8 second as the candidate types for
         * OneOfDeserializer.
         */
        public _Deserializer() {
            super(Encoding.class,
                    false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<EncodingHexRequest>() {
                    },
                            Utils.JsonShape.DEFAULT),
                      Utils.TypeReferenceWithShape.of(new TypeReference<EncodingUtf8>() {
                      },
                              Utils.JsonShape.DEFAULT));
        }
    }
    
    @Override
    public String toString() {
        return Utils.toString(Encoding.class,
                "value", value);
    }
}
