/*
 * Models a response with a required method marker and optional data and error parts, mapped to and
 * from JSON by Jackson through the annotated fields and the @JsonCreator constructor. Instances
 * come from that constructor, from the one-argument constructor that leaves both optionals empty,
 * or from the nested Builder. The with* methods then change the same object in place and return
 * it. equals, hashCode and toString all cover the same three fields, so two responses with the
 * same method, data and error compare equal and hash alike.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * EthSign7702AuthorizationResponse - a JSON-RPC response of an Ethereum <code>eth_sign7702Authorization</code> call
 */
public class EthSign7702AuthorizationResponse {

    /**
     * Required: the Jackson constructor and every setter pass it through Utils.checkNotNull.
     */
    @JsonProperty("method")
    private MethodEthSign7702AuthorizationResponse method;

    /**
     * NON_ABSENT makes Jackson leave "data" out of the output when this Optional is empty. The
     * wildcard lets callers hand in an Optional of any subtype.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends EthSign7702AuthorizationResponseData> data;

    /**
     * Handled like data and omitted from JSON when empty. Nothing in this class ties data and
     * error together, so both may be present or both absent.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("error")
    private Optional<? extends EthSign7702AuthorizationResponseError> error;

    /**
     * Every argument, the Optionals included, goes through Utils.checkNotNull, so absence must be
     * passed as Optional.empty() rather than null.
     */
    @JsonCreator
    public EthSign7702AuthorizationResponse(
            @JsonProperty("method") MethodEthSign7702AuthorizationResponse method,
            @JsonProperty("data") Optional<? extends EthSign7702AuthorizationResponseData> data,
            @JsonProperty("error") Optional<? extends EthSign7702AuthorizationResponseError> error) {
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(error, "error");
        this.method = method;
        this.data = data;
        this.error = error;
    }
    
    /**
     * Convenience form for a response with only a method. It delegates so that the check on method
     * still runs.
     */
    public EthSign7702AuthorizationResponse(
            MethodEthSign7702AuthorizationResponse method) {
        this(method, Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public MethodEthSign7702AuthorizationResponse method() {
        return method;
    }

    /**
     * The cast from Optional<? extends ...> to Optional<...> is sound because an Optional cannot
     * have a value inserted; it only widens the view for callers.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Optional<EthSign7702AuthorizationResponseData> data() {
        return (Optional<EthSign7702AuthorizationResponseData>) data;
    }

    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Optional<EthSign7702AuthorizationResponseError> error() {
        return (Optional<EthSign7702AuthorizationResponseError>) error;
    }

    /**
     * Each call yields a fresh Builder whose optional fields start empty and whose method starts
     * null.
     */
    public static final Builder builder() {
        return new Builder();
    }

    public EthSign7702AuthorizationResponse withMethod(MethodEthSign7702AuthorizationResponse method) {
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * Replaces data on this instance itself rather than on a copy. Because the argument is checked
     * first, ofNullable here always wraps a value; to clear data, use the Optional overload with
     * Optional.empty().
     */
    public EthSign7702AuthorizationResponse withData(EthSign7702AuthorizationResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = Optional.ofNullable(data);
        return this;
    }

    /**
     * Stores the given Optional as is, so Optional.empty() removes data from later JSON output.
     */
    public EthSign7702AuthorizationResponse withData(Optional<? extends EthSign7702AuthorizationResponseData> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    public EthSign7702AuthorizationResponse withError(EthSign7702AuthorizationResponseError error) {
        Utils.checkNotNull(error, "error");
        this.error = Optional.ofNullable(error);
        return this;
    }

    public EthSign7702AuthorizationResponse withError(Optional<? extends EthSign7702AuthorizationResponseError> error) {
        Utils.checkNotNull(error, "error");
        this.error = error;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain one.
     * deepEquals on the Optionals compares their contents through Optional.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSign7702AuthorizationResponse other = (EthSign7702AuthorizationResponse) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.data, other.data) &&
            Objects.deepEquals(this.error, other.error);
    }
    
    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                method,
                data,
                error);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSign7702AuthorizationResponse.class,
                "method", method,
                "data", data,
                "error", error);
    }
    
    /**
     * Collects field values and hands them to the full constructor in build(). Each setter checks
     * its own argument for null.
     */
    public final static class Builder {
 
        private MethodEthSign7702AuthorizationResponse method;
 
        /**
         * Defaults to empty, so build() succeeds when data is never set.
         */
        private Optional<? extends EthSign7702AuthorizationResponseData> data = Optional.empty();
 
        private Optional<? extends EthSign7702AuthorizationResponseError> error = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder method(MethodEthSign7702AuthorizationResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }

        public Builder data(EthSign7702AuthorizationResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = Optional.ofNullable(data);
            return this;
        }

        public Builder data(Optional<? extends EthSign7702AuthorizationResponseData> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

        public Builder error(EthSign7702AuthorizationResponseError error) {
            Utils.checkNotNull(error, "error");
            this.error = Optional.ofNullable(error);
            return this;
        }

        public Builder error(Optional<? extends EthSign7702AuthorizationResponseError> error) {
            Utils.checkNotNull(error, "error");
            this.error = error;
            return this;
        }
        
        /**
         * If method() was never called, method is still null here and the constructor's check runs
         * against null. Data and error fall back to empty.
         */
        public EthSign7702AuthorizationResponse build() {
            return new EthSign7702AuthorizationResponse(
                method,
                data,
                error);
        }
    }
}
