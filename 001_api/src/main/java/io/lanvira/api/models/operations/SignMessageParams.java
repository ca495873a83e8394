/*
 * Models a JSON object with two required keys, message and encoding, where encoding is typed as
 * EncodingBase64. Jackson binds it through the @JsonCreator constructor. Code can also use
 * builder(), whose build() calls that constructor, so both paths put each value through
 * Utils.checkNotNull. The with methods overwrite fields on the same instance, and equals, hashCode
 * and toString read just these two fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.EncodingBase64;
import io.lanvira.api.utils.Utils;

import java.util.Objects;

/*
 * Message parameters for the signMessage method.
 */
public class SignMessageParams {

    /**
     * Stored as given; this class neither decodes the message nor compares it with encoding.
     */
    @JsonProperty("message")
    private String message;

    @JsonProperty("encoding")
    private EncodingBase64 encoding;

    /**
     * A JSON key missing from the input reaches this constructor as null and is passed to
     * Utils.checkNotNull before either field is set.
     */
    @JsonCreator
    public SignMessageParams(
            @JsonProperty("message") String message,
            @JsonProperty("encoding") EncodingBase64 encoding) {
        Utils.checkNotNull(message, "message");
        Utils.checkNotNull(encoding, "encoding");
        this.message = message;
        this.encoding = encoding;
    }

    @JsonIgnore
    public String message() {
        return message;
    }

    @JsonIgnore
    public EncodingBase64 encoding() {
        return encoding;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object in place and returns it, so the call can be chained but also affects
     * every other holder of the reference.
     */
    public SignMessageParams withMessage(String message) {
        Utils.checkNotNull(message, "message");
        this.message = message;
        return this;
    }

    public SignMessageParams withEncoding(EncodingBase64 encoding) {
        Utils.checkNotNull(encoding, "encoding");
        this.encoding = encoding;
        return this;
    }

    /**
     * Requires the same runtime class via getClass(), so subclass instances never compare equal,
     * even when their fields match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignMessageParams other = (SignMessageParams) o;
        return 
            Objects.deepEquals(this.message, other.message) &&
            Objects.deepEquals(this.encoding, other.encoding);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal params always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                message, encoding);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(SignMessageParams.class,
                "message", message,
                "encoding", encoding);
    }

    /**
     * Fields start as null. Both setters should run before build(), which hands the values to the
     * constructor's checks.
     */
    public final static class Builder {

        private String message;

        private EncodingBase64 encoding;

        private Builder() {
          // force use of static builder() method
        }


        public Builder message(String message) {
            Utils.checkNotNull(message, "message");
            this.message = message;
            return this;
        }

        public Builder encoding(EncodingBase64 encoding) {
            Utils.checkNotNull(encoding, "encoding");
            this.encoding = encoding;
            return this;
        }

        public SignMessageParams build() {
            return new SignMessageParams(
                message, encoding);
        }
    }
}
