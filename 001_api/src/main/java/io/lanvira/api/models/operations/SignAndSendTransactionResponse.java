/*
 * Models the reply to a sign-and-send call as a required method value plus two optional parts,
 * data and error, each held in an Optional. Jackson creates it through the @JsonCreator
 * constructor. Because data and error are marked NON_ABSENT, an empty Optional is left out of the
 * serialized JSON rather than written as null. The one-argument constructor and Builder both start
 * data and error as Optional.empty(). The with methods and builder setters each come in a
 * plain-value form and an Optional form that write the same field. Data and error may both be
 * present or both be empty, so readers should test each one.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class SignAndSendTransactionResponse {
    /**
     * Required, and the only field without an Optional wrapper, so no constructor gives it a
     * default.
     */
    @JsonProperty("method")
    private MethodSignAndSendTransactionResponse method;

    /**
     * The wildcard type lets an Optional of a subclass of SignAndSendTransactionResponseData be
     * stored without conversion. NON_ABSENT drops the key from the output when the Optional is
     * empty.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends SignAndSendTransactionResponseData> data;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("error")
    private Optional<? extends SignAndSendTransactionResponseError> error;

    /**
     * Every argument goes to Utils.checkNotNull, including the Optional wrappers. Callers pass
     * Optional.empty() rather than null to mean that a part is absent.
     */
    @JsonCreator
    public SignAndSendTransactionResponse(
            @JsonProperty("method") MethodSignAndSendTransactionResponse method,
            @JsonProperty("data") Optional<? extends SignAndSendTransactionResponseData> data,
            @JsonProperty("error") Optional<? extends SignAndSendTransactionResponseError> error) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(error, "error");
        this.method = method;
        this.data = data;
        this.error = error;
    }
    
    /**
     * Shortcut for a reply with neither data nor error. It forwards Optional.empty() for both, so
     * the three-argument constructor's checks still run.
     */
    public SignAndSendTransactionResponse(MethodSignAndSendTransactionResponse method) {
        this(method, Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodSignAndSendTransactionResponse method() {
        return method;
    }

    /**
     * The unchecked cast turns the stored Optional<? extends ...> into the exact element type that
     * callers expect. Optional offers no way to insert a value, so reading a subtype element as
     * its supertype cannot bring in a foreign type.
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<SignAndSendTransactionResponseData> data() {
        return (Optional<SignAndSendTransactionResponseData>) data;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<SignAndSendTransactionResponseError> error() {
        return (Optional<SignAndSendTransactionResponseError>) error;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public SignAndSendTransactionResponse withMethod(MethodSignAndSendTransactionResponse method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Wraps a single value with Optional.ofNullable after the null check. To clear data, use the
     * Optional overload with Optional.empty().
     */
    public SignAndSendTransactionResponse withData(SignAndSendTransactionResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = Optional.ofNullable(data);
        return this;
    }

    public SignAndSendTransactionResponse withData(Optional<? extends SignAndSendTransactionResponseData> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    public SignAndSendTransactionResponse withError(SignAndSendTransactionResponseError error) {
        Utils.checkNotNull(error, "error");
        this.error = Optional.ofNullable(error);
        return this;
    }

    public SignAndSendTransactionResponse withError(Optional<? extends SignAndSendTransactionResponseError> error) {
        Utils.checkNotNull(error, "error");
        this.error = error;
        return this;
    }

    /**
     * Compares the Optional wrappers themselves, so an empty data equals another empty data and
     * present values are compared with their own equals. A subclass never matches because of the
     * getClass() test.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignAndSendTransactionResponse other = (SignAndSendTransactionResponse) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.data, other.data) &&
            Objects.deepEquals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                method, data, error);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(SignAndSendTransactionResponse.class,
                "method", method,
                "data", data,
                "error", error);
    }

    /**
     * Starts data and error as Optional.empty() but method as null, so a build() without a call to
     * method() hands null to the constructor's check.
     */
    public final static class Builder {

        private MethodSignAndSendTransactionResponse method;

        private Optional<? extends SignAndSendTransactionResponseData> data = Optional.empty();

        private Optional<? extends SignAndSendTransactionResponseError> error = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }


        public Builder method(MethodSignAndSendTransactionResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder data(SignAndSendTransactionResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = Optional.ofNullable(data);
            return this;
        }

        public Builder data(Optional<? extends SignAndSendTransactionResponseData> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        /**
         * Sets error on the builder only. The finished object receives it when build() runs, and
         * later builder calls do not affect objects already built.
         */
        public Builder error(SignAndSendTransactionResponseError error) {
            Utils.checkNotNull(error, "error");
            this.error = Optional.ofNullable(error);
            return this;
        }

        public Builder error(Optional<? extends SignAndSendTransactionResponseError> error) {
            Utils.checkNotNull(error, "error");
            this.error = error;
            return this;
        }

        public SignAndSendTransactionResponse build() {
            return new SignAndSendTransactionResponse(
                method, data, error);
        }
    }
}
