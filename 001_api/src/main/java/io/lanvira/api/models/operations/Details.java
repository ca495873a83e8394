/*
 * Wraps a transfer detail that is either a sent or a received transfer, holding the chosen variant
 * in a TypedObject together with its type reference and JSON shape. The two of() factories are the
 * only way to build one in code, and each null-checks its argument first. JSON input goes through
 * _Deserializer, which hands both variant types to the shared one-of deserializer, listing the
 * received type first. The @JsonValue field makes serialization write the wrapped value.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

@JsonDeserialize(using = Details._Deserializer.class)
public class Details {

    @JsonValue
    private TypedObject value;

    private Details(@Nonnull TypedObject value) {
        this.value = value;
    }

    public static Details of(@Nonnull DetailsTransferSent value) {
        Utils.checkNotNull(value, "value");
        return new Details(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<DetailsTransferSent>() {}));
    }

    public static Details of(@Nonnull DetailsTransferReceived value) {
        Utils.checkNotNull(value, "value");
        return new Details(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<DetailsTransferReceived>() {}));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
    
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
    
        Details o = (Details) other;
        
        // Compares the unwrapped payloads rather than the TypedObject wrappers, so two Details
        // holding equal variant objects are equal; hashCode hashes the same payload to stay
        // consistent.
        return Utils.enhancedDeepEquals(this.value.value(), o.value.value());
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(this.value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<Details> {
        public _Deserializer() {
            super(Details.class, false,
                    Utils.TypeReferenceWithShape.of(new TypeReference<DetailsTransferReceived>() {}, Utils.JsonShape.DEFAULT),
                    Utils.TypeReferenceWithShape.of(new TypeReference<DetailsTransferSent>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(Details.class,
                "value", value);
    }
}
