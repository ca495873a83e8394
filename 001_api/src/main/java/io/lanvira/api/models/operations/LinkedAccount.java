/*
 * Represents a linked account that is either an email account or a custom-auth account, holding
 * whichever one it was given inside a TypedObject. The two of(...) factories are the only public
 * way to create one; JSON input goes through the nested deserializer, which tries both candidate
 * types. Callers read the payload as a plain Object and must check its type themselves.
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
    using = LinkedAccount._Deserializer.class
)
public class LinkedAccount {

    @JsonValue
    private TypedObject value;

    private LinkedAccount(
            TypedObject value) {
        this.value = value;
    }

    /**
     * Records the payload together with its exact type reference, so the wrapper keeps which
     * variant it holds.
     */
    public static LinkedAccount of(LinkedAccountEmail value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<LinkedAccountEmail>() {}));
    }

    public static LinkedAccount of(LinkedAccountCustomAuth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(
                value,
                Utils.JsonShape.DEFAULT,
                    new TypeReference<LinkedAccountCustomAuth>() {}));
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
        LinkedAccount other = (LinkedAccount) o;
        // Compares the unwrapped payloads, so two wrappers holding equal email objects are equal
        // whatever TypedObject's own equality does.
        return Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            value.value());
    }

    public static final class _Deserializer extends OneOfDeserializer<LinkedAccount> {

        public _Deserializer() {
            // Lists LinkedAccountCustomAuth first, then LinkedAccountEmail, as the candidate
            // shapes for incoming JSON.
            super(LinkedAccount.class, false,
                Utils.TypeReferenceWithShape.of(new TypeReference<LinkedAccountCustomAuth>() {}, Utils.JsonShape.DEFAULT),
                Utils.TypeReferenceWithShape.of(new TypeReference<LinkedAccountEmail>() {}, Utils.JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject wrapper itself, unlike equals and hashCode, which use the
        // unwrapped value.
        return Utils.toString(LinkedAccount.class,
                "value", value);
    }
}
