package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * A JSON RPC response object for the eth_sendTransaction method.
 * 
 * <p>
 * It carries the method, and optionally the result data of a successful submission
 * or the error details of a failed one.
 * </p>
 */
public class EthSendTransactionResponse {

    /**
     * The JSON RPC method that was called.
     */
    @JsonProperty("method")
    private MethodEthSendTransactionResponse method;

    /**
     * The result data from a successful transaction submission.
     * 
     * <p>
     * This contains the transaction hash that identifies the transaction on the blockchain,
     * along with other properties of the request and response.
     * </p>
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends EthSendTransactionResponseData> data;

    /**
     * The error details if the transaction submission failed.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("error")
    private Optional<? extends EthSendTransactionResponseError> error;

    /**
     * Jackson calls this constructor with every property; an Optional field left out of the JSON
     * is expected to arrive as Optional.empty, since a null here fails the checks below.
     */
    @JsonCreator
    public EthSendTransactionResponse(
            @JsonProperty("method") MethodEthSendTransactionResponse method,
            @JsonProperty("data") Optional<? extends EthSendTransactionResponseData> data,
            @JsonProperty("error") Optional<? extends EthSendTransactionResponseError> error) {
        // The object never holds a null method, data or error, so callers may use the Optional
        // accessors without a null test.
        Utils.checkNotNull(method, "method");
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(error, "error");
        this.method = method;
        this.data = data;
        this.error = error;
    }
    
    /**
     * Creates a response with only the method set; data and error are empty.
     */
    public EthSendTransactionResponse(
            MethodEthSendTransactionResponse method) {
        // A response built this way carries neither data nor error, and NON_ABSENT drops both keys
        // when it is serialized.
        this(method, Optional.empty(), Optional.empty());
    }

    /**
     * The JSON RPC method that was called.
     */
    @JsonIgnore
    public MethodEthSendTransactionResponse method() {
        return method;
    }

    /**
     * The result data from a successful transaction submission.
     * 
     * <p>
     * This contains the transaction hash that identifies the transaction on the blockchain,
     * along with other properties of the request and response.
     * </p>
     */
    @JsonIgnore
    public Optional<EthSendTransactionResponseData> data() {
        // The unchecked cast is sound because Optional is read-only: a value of a subtype is also
        // a value of the declared type.
        return (Optional<EthSendTransactionResponseData>) data;
    }

    /**
     * The error details if the transaction submission failed.
     */
    @JsonIgnore
    public Optional<EthSendTransactionResponseError> error() {
        return (Optional<EthSendTransactionResponseError>) error;
    }

    /**
     * Each call returns a new builder, so one builder's state never leaks into another.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * The JSON RPC method that was called.
     */
    public EthSendTransactionResponse withMethod(MethodEthSendTransactionResponse method) {
        // The with methods change this instance in place and return it; any map or set key holding
        // this object must not be changed, since equals and hashCode read these fields.
        Utils.checkNotNull(method, "method");
        this.method = method;
        return this;
    }

    /**
     * The result data from a successful transaction submission.
     * 
     * <p>
     * This contains the transaction hash that identifies the transaction on the blockchain,
     * along with other properties of the request and response.
     * </p>
     */
    public EthSendTransactionResponse withData(EthSendTransactionResponseData data) {
        // Null is rejected before wrapping, so Optional.ofNullable here always yields a present
        // value; an empty data needs the Optional overload.
        Utils.checkNotNull(data, "data");
        this.data = Optional.ofNullable(data);
        return this;
    }

    /**
     * The result data from a successful transaction submission.
     * 
     * <p>
     * This contains the transaction hash that identifies the transaction on the blockchain,
     * along with other properties of the request and response.
     * </p>
     */
    public EthSendTransactionResponse withData(Optional<? extends EthSendTransactionResponseData> data) {
        // Passing Optional.empty clears data; only a null Optional is refused.
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    /**
     * The error details if the transaction submission failed.
     */
    public EthSendTransactionResponse withError(EthSendTransactionResponseError error) {
        // As with data, a null error is refused here; use the Optional overload with
        // Optional.empty to clear it.
        Utils.checkNotNull(error, "error");
        this.error = Optional.ofNullable(error);
        return this;
    }

    /**
     * The error details if the transaction submission failed.
     */
    public EthSendTransactionResponse withError(Optional<? extends EthSendTransactionResponseError> error) {
        // Data and error are set independently, so nothing stops both being present or both empty.
        Utils.checkNotNull(error, "error");
        this.error = error;
        return this;
    }

    
    /**
     * Two responses are equal only if they are of the exact same class and method, data and error
     * are all equal; a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSendTransactionResponse other = (EthSendTransactionResponse) o;
        return 
            Objects.deepEquals(this.method, other.method) &&
            Objects.deepEquals(this.data, other.data) &&
            Objects.deepEquals(this.error, other.error);
    }
    
    /**
     * Built from the same three fields as equals, so equal objects give equal hash codes.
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
        return Utils.toString(EthSendTransactionResponse.class,
                "method", method,
                "data", data,
                "error", error);
    }
    
    /**
     * The builder starts with empty data and error but no method; build without method(...) fails
     * the constructor's null check.
     */
    public final static class Builder {
 
        private MethodEthSendTransactionResponse method;
 
        private Optional<? extends EthSendTransactionResponseData> data = Optional.empty();
 
        private Optional<? extends EthSendTransactionResponseError> error = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The JSON RPC method that was called.
         */
        public Builder method(MethodEthSendTransactionResponse method) {
            Utils.checkNotNull(method, "method");
            this.method = method;
            return this;
        }
        

        /**
         * The result data from a successful transaction submission.
         * 
         * <p>
         * This contains the transaction hash that identifies the transaction on the blockchain,
         * along with other properties of the request and response.
         * </p>
         */
        public Builder data(EthSendTransactionResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = Optional.ofNullable(data);
            return this;
        }
        

        /**
         * The result data from a successful transaction submission.
         * 
         * <p>
         * This contains the transaction hash that identifies the transaction on the blockchain,
         * along with other properties of the request and response.
         * </p>
         */
        public Builder data(Optional<? extends EthSendTransactionResponseData> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        

        /**
         * The error details if the transaction submission failed.
         */
        public Builder error(EthSendTransactionResponseError error) {
            Utils.checkNotNull(error, "error");
            this.error = Optional.ofNullable(error);
            return this;
        }
        

        /**
         * The error details if the transaction submission failed.
         */
        public Builder error(Optional<? extends EthSendTransactionResponseError> error) {
            Utils.checkNotNull(error, "error");
            this.error = error;
            return this;
        }
        
        /**
         * Validation happens here, not in the setters, for the method field left unset.
         */
        public EthSendTransactionResponse build() {
            return new EthSendTransactionResponse(
                method, data, error);
        }
    
    }
}
