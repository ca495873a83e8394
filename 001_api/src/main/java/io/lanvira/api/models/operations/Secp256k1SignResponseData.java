/*
 * Models a JSON object with two required keys, signature and encoding, where encoding is typed as
 * EncodingHex. Jackson reads it through the @JsonCreator constructor and writes the annotated
 * fields. Code can instead use builder(), whose build() calls that same constructor, so both paths
 * pass each value through Utils.checkNotNull. The with methods change the instance in place and
 * return it, and equals, hashCode and toString all cover just these two fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingHex;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class Secp256k1SignResponseData {

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("encoding")
    private EncodingHex encoding;

    /**
     * Jackson uses this constructor for deserialization and matches each parameter to its JSON
     * key. A key missing from the input reaches it as null and is handed to Utils.checkNotNull.
     */
    @JsonCreator
    public Secp256k1SignResponseData(
            @JsonProperty("signature") String signature,
            @JsonProperty("encoding") EncodingHex encoding) {
        Utils.checkNotNull(signature, "signature");
        Utils.checkNotNull(encoding, "encoding");
        this.signature = signature;
        this.encoding = encoding;
    }

    @JsonIgnore
    public String signature() {
        return signature;
    }

    @JsonIgnore
    public EncodingHex encoding() {
        return encoding;
    }

    /**
     * Returns a fresh Builder whose fields start as null. Both setters should be called before
     * build() so the constructor's checks receive real values.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Mutates this instance rather than copying it, so every other holder of the same reference
     * sees the new signature. Returning this allows chained calls.
     */
    public Secp256k1SignResponseData withSignature(String signature) {
        Utils.checkNotNull(signature, "signature");
        this.signature = signature;
        return this;
    }

    public Secp256k1SignResponseData withEncoding(EncodingHex encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals an instance of
     * this class. Objects.deepEquals treats two null fields as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Secp256k1SignResponseData other = (Secp256k1SignResponseData) o;
        return 
            Objects.deepEquals(this.signature, other.signature) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hash codes.
     * Because the with methods change those fields, the hash of a stored object changes after such
     * a call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                signature, encoding);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(Secp256k1SignResponseData.class,
                "signature", signature,
                "encoding", encoding);
    }

    public final static class Builder {

        private String signature;

        private EncodingHex encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder signature(String signature) {
            Utils.checkNotNull(signature, "signature");
            this.signature = signature;
            return this;
        }

        public Builder encoding(EncodingHex encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        /**
         * Delegates to the public constructor, so the builder and deserialization share one set of
         * null checks.
         */
        public Secp256k1SignResponseData build() {
            return new Secp256k1SignResponseData(
                signature, encoding);
        }
    }
}
