/*
 * Carries the message encoding as one of two alternatives, EncodingUtf8 or
 * EthereumPersonalSignRpcInputEncodingHex, stored in a TypedObject that Jackson emits through the
 * @JsonValue field. The private constructor leaves the two of factories and the nested
 * deserializer as the only ways to create one.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

/**
 * Type of encoding to use for the message.
 */
@JsonDeserialize(using = Encoding._Deserializer.class)
public class Encoding {

    @JsonValue
    private TypedObject value;

    private Encoding(TypedObject value) {
        this.value = value;
    }

    public static Encoding of(EncodingUtf8 value) {
        Utils.checkNotNull(value, "value");
        return new Encoding(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<EncodingUtf8>() {}));
    }

    public static Encoding of(EthereumPersonalSignRpcInputEncodingHex value) {
        Utils.checkNotNull(value, "value");
        return new Encoding(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<EthereumPersonalSignRpcInputEncodingHex>() {}));
    }

    /**
     * @return one of the following types: {@link EncodingUtf8}, {@link
     * EthereumPersonalSignRpcInputEncodingHex}.
     */
    public java.lang.Object value() {
        // Yields the wrapped alternative as a plain Object; instanceof EncodingUtf8 or instanceof
        // EthereumPersonalSignRpcInputEncodingHex tells which factory or JSON form produced it.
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
        // Equality, like hashCode below, looks only at the unwrapped alternative, never at the
        // TypedObject wrapper itself.
        Encoding other = (Encoding) o;
        return 
            Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<Encoding> {

        public _Deserializer() {
            // Candidates go to OneOfDeserializer with the hex type first and EncodingUtf8 second,
            // the reverse of the factory order above.
            super(Encoding.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<EthereumPersonalSignRpcInputEncodingHex>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<EncodingUtf8>() {}, Utils.JsonShape.DEFAULT));
        }

    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(Encoding.class, 
                "value", value);
    }
}
