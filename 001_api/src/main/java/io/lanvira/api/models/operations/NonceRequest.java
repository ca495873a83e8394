/*
 * Represents a nonce in a request that can be either a string or a long, kept in a TypedObject
 * that records which type was given. Instances come from the two of(...) factories or from the
 * nested deserializer for JSON. Equality and hashing look only at the wrapped payload.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

@JsonDeserialize(
    using = NonceRequest._Deserializer.class
)
public class NonceRequest {

    @JsonValue
    private TypedObject value;

    private NonceRequest(
            TypedObject value) {
        this.value = value;
    }

    public static NonceRequest of(String value) {
        Utils.checkNotNull(value, "value");
        return new NonceRequest(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<String>() {}));
    }

    /**
     * Autoboxing makes the argument a Long, so the null check never sees null here.
     */
    public static NonceRequest of(long value) {
        Utils.checkNotNull(value, "value");
        return new NonceRequest(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<Long>() {}));
    }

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
        NonceRequest other = (NonceRequest) o;
        // of("7") and of(7L) differ because a String never equals a Long.
        return Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<NonceRequest> {

        public _Deserializer() {
            // Candidate shapes for JSON input: Long first, then String.
            super(NonceRequest.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        return Utils.toString(NonceRequest.class,
                "value", value);
    }
}
