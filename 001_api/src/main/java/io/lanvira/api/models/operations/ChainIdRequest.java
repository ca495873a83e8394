/*
 * Represents a requested chain ID that may be a long or a string, wrapping whichever was given in
 * a TypedObject. Its JSON form is just that inner value because of @JsonValue. Reading JSON goes
 * through the nested OneOfDeserializer subclass, while Java code must use one of the two of()
 * overloads because the constructor is private.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = ChainIdRequest._Deserializer.class)
public class ChainIdRequest {

    @JsonValue
    private TypedObject value;

    private ChainIdRequest(TypedObject value) {
        this.value = value;
    }

    public static ChainIdRequest of(String value) {
        Utils.checkNotNull(value, "value");
        return new ChainIdRequest(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<String>() {
                    }));
    }

    public static ChainIdRequest of(long value) {
        Utils.checkNotNull(value, "value");
        return new ChainIdRequest(
                TypedObject.of(value,
                    Utils.JsonShape.DEFAULT,
                    new TypeReference<Long>() {
                    }));
    }

    /**
     * Returns the stored Long or String as Object; an instanceof test tells which factory made it.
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
        ChainIdRequest other = (ChainIdRequest) o;
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
    
    public static final class _Deserializer extends OneOfDeserializer<ChainIdRequest> {
        
        /**
         * Lists Long before String as the candidate types, each with the default JSON shape, for
         * OneOfDeserializer to work with.
         */
        public _Deserializer() {
            super(ChainIdRequest.class,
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
        return Utils.toString(ChainIdRequest.class,
                "value", value);
    }
}
