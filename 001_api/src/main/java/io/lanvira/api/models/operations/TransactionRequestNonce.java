/*
 * Wraps a nonce given either as a string or as a long, held in a TypedObject that @JsonValue makes
 * Jackson write instead of the wrapper itself. With the constructor private, code outside this
 * class creates instances only through the of factories, while JSON input is handled by
 * _Deserializer with Long and String as its candidate types. equals and hashCode work on the
 * unwrapped value.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(using = TransactionRequestNonce._Deserializer.class)
public class TransactionRequestNonce {

    @JsonValue
    private TypedObject value;

    private TransactionRequestNonce(TypedObject value) {
        this.value = value;
    }
    
    public static TransactionRequestNonce of(String value) {
        Utils.checkNotNull(value, "value");
        return new TransactionRequestNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<String>() {
        }));
    }
    
    /**
     * Autoboxing turns the long into a Long before both the null check and TypedObject.of see it.
     */
    public static TransactionRequestNonce of(long value) {
        Utils.checkNotNull(value, "value");
        return new TransactionRequestNonce(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<Long>() {
        }));
    }

    public Object value() {
        return value.value();
    }

    /**
     * Two nonces are equal when the objects from TypedObject.value() are deeply equal. The
     * TypedObject wrappers themselves are never compared.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionRequestNonce other = (TransactionRequestNonce) o;
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }
   
    static public final class _Deserializer extends OneOfDeserializer<TransactionRequestNonce> {
        public _Deserializer() {
            super(TransactionRequestNonce.class, false, Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT), Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }
    
    @Override
    public String toString() {
        return Utils.toString(TransactionRequestNonce.class,
                "value", value);
    }
}
