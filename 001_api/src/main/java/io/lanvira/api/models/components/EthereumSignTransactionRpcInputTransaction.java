/*
 * Holds the optional fields of an Ethereum transaction that goes into a sign-transaction RPC
 * input, with each field tied to a snake_case JSON key for Jackson. Jackson creates instances
 * through the @JsonCreator constructor. Code can create them with the Builder, or with the
 * no-argument constructor followed by with* calls. Any field may be null: the accessors wrap each
 * one in Optional, and null fields are left out when the object is serialized. equals, hashCode
 * and toString all go through Utils and cover the same eleven fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class EthereumSignTransactionRpcInputTransaction {

    /**
     * NON_ABSENT makes Jackson skip this key when the field is null, and every field below carries
     * the same annotation. For example, an instance with only to set serializes to an object
     * holding just the "to" key.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("from")
    private String from;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("to")
    private String to;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("chain_id")
    private EthereumSignTransactionRpcInputChainId chainId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("nonce")
    private EthereumSignTransactionRpcInputNonce nonce;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private String data;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("value")
    private EthereumSignTransactionRpcInputValue value;

    /**
     * Declared as Object, so whatever Jackson reads for "type" (a number, a string or a nested
     * structure) is kept as read. type() returns that raw value, and callers must check its
     * runtime class before using it.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("type")
    private Object type;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("gas_limit")
    private EthereumSignTransactionRpcInputGasLimit gasLimit;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("gas_price")
    private EthereumSignTransactionRpcInputGasPrice gasPrice;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("max_fee_per_gas")
    private EthereumSignTransactionRpcInputMaxFeePerGas maxFeePerGas;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("max_priority_fee_per_gas")
    private EthereumSignTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas;

    /**
     * Jackson uses this constructor when deserializing, and a key missing from the JSON arrives
     * here as null. No argument is checked. The parameters are positional in the order from, to,
     * chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas.
     * Builder.build and the no-argument constructor both depend on this order, so adding a field
     * means updating all three together.
     */
    @JsonCreator
    public EthereumSignTransactionRpcInputTransaction(
            @JsonProperty("from") @Nullable String from,
            @JsonProperty("to") @Nullable String to,
            @JsonProperty("chain_id") @Nullable EthereumSignTransactionRpcInputChainId chainId,
            @JsonProperty("nonce") @Nullable EthereumSignTransactionRpcInputNonce nonce,
            @JsonProperty("data") @Nullable String data,
            @JsonProperty("value") @Nullable EthereumSignTransactionRpcInputValue value,
            @JsonProperty("type") @Nullable Object type,
            @JsonProperty("gas_limit") @Nullable EthereumSignTransactionRpcInputGasLimit gasLimit,
            @JsonProperty("gas_price") @Nullable EthereumSignTransactionRpcInputGasPrice gasPrice,
            @JsonProperty("max_fee_per_gas") @Nullable EthereumSignTransactionRpcInputMaxFeePerGas maxFeePerGas,
            @JsonProperty("max_priority_fee_per_gas") @Nullable EthereumSignTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
        // Arguments are stored by reference, not copied, so a caller that still holds a mutable
        // argument shares it with this object.
        this.from = from;
        this.to = to;
        this.chainId = chainId;
        this.nonce = nonce;
        this.data = data;
        this.value = value;
        this.type = type;
        this.gasLimit = gasLimit;
        this.gasPrice = gasPrice;
        this.maxFeePerGas = maxFeePerGas;
        this.maxPriorityFeePerGas = maxPriorityFeePerGas;
    }
    
    /**
     * Starts with all eleven fields null, ready to be filled through the with* methods. The count
     * of nulls must match the parameter list of the main constructor.
     */
    public EthereumSignTransactionRpcInputTransaction() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each accessor wraps its field with Optional.ofNullable, so an unset field yields
     * Optional.empty() and never null.
     */
    public Optional<String> from() {
        return Optional.ofNullable(from);
    }

    public Optional<String> to() {
        return Optional.ofNullable(to);
    }

    public Optional<EthereumSignTransactionRpcInputChainId> chainId() {
        return Optional.ofNullable(chainId);
    }

    public Optional<EthereumSignTransactionRpcInputNonce> nonce() {
        return Optional.ofNullable(nonce);
    }

    public Optional<String> data() {
        return Optional.ofNullable(data);
    }

    public Optional<EthereumSignTransactionRpcInputValue> value() {
        return Optional.ofNullable(value);
    }

    public Optional<Object> type() {
        return Optional.ofNullable(type);
    }

    public Optional<EthereumSignTransactionRpcInputGasLimit> gasLimit() {
        return Optional.ofNullable(gasLimit);
    }

    public Optional<EthereumSignTransactionRpcInputGasPrice> gasPrice() {
        return Optional.ofNullable(gasPrice);
    }

    public Optional<EthereumSignTransactionRpcInputMaxFeePerGas> maxFeePerGas() {
        return Optional.ofNullable(maxFeePerGas);
    }

    public Optional<EthereumSignTransactionRpcInputMaxPriorityFeePerGas> maxPriorityFeePerGas() {
        return Optional.ofNullable(maxPriorityFeePerGas);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the field on this same object and returns this for chaining, and passing null clears
     * the field. Nothing is copied, so calling a with* method on an instance that other code also
     * holds changes it for them too.
     */
    public EthereumSignTransactionRpcInputTransaction withFrom(@Nullable String from) {
        this.from = from;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withTo(@Nullable String to) {
        this.to = to;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withChainId(@Nullable EthereumSignTransactionRpcInputChainId chainId) {
        this.chainId = chainId;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withNonce(@Nullable EthereumSignTransactionRpcInputNonce nonce) {
        this.nonce = nonce;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withData(@Nullable String data) {
        this.data = data;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withValue(@Nullable EthereumSignTransactionRpcInputValue value) {
        this.value = value;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withType(@Nullable Object type) {
        this.type = type;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withGasLimit(@Nullable EthereumSignTransactionRpcInputGasLimit gasLimit) {
        this.gasLimit = gasLimit;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withGasPrice(@Nullable EthereumSignTransactionRpcInputGasPrice gasPrice) {
        this.gasPrice = gasPrice;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withMaxFeePerGas(@Nullable EthereumSignTransactionRpcInputMaxFeePerGas maxFeePerGas) {
        this.maxFeePerGas = maxFeePerGas;
        return this;
    }

    public EthereumSignTransactionRpcInputTransaction withMaxPriorityFeePerGas(@Nullable EthereumSignTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
        this.maxPriorityFeePerGas = maxPriorityFeePerGas;
        return this;
    }

    /**
     * The exact-class test means an instance of a subclass is never equal to this one. The eleven
     * fields are compared in order with Utils.enhancedDeepEquals, and the && chain stops at the
     * first difference.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTransactionRpcInputTransaction other = (EthereumSignTransactionRpcInputTransaction) o;
        return 
            Utils.enhancedDeepEquals(this.from, other.from) &&
            Utils.enhancedDeepEquals(this.to, other.to) &&
            Utils.enhancedDeepEquals(this.chainId, other.chainId) &&
            Utils.enhancedDeepEquals(this.nonce, other.nonce) &&
            Utils.enhancedDeepEquals(this.data, other.data) &&
            Utils.enhancedDeepEquals(this.value, other.value) &&
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.gasLimit, other.gasLimit) &&
            Utils.enhancedDeepEquals(this.gasPrice, other.gasPrice) &&
            Utils.enhancedDeepEquals(this.maxFeePerGas, other.maxFeePerGas) &&
            Utils.enhancedDeepEquals(this.maxPriorityFeePerGas, other.maxPriorityFeePerGas);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, which keeps equal objects hashing
        // alike. A new field must be added here and in equals together.
        return Utils.enhancedHash(
            from, to, chainId,
            nonce, data, value,
            type, gasLimit, gasPrice,
            maxFeePerGas, maxPriorityFeePerGas);
    }
    
    @Override
    public java.lang.String toString() {
        // The labels use the Java field names, such as chainId, and not the JSON keys, such as
        // chain_id.
        return Utils.toString(EthereumSignTransactionRpcInputTransaction.class,
                "from", from,
                "to", to,
                "chainId", chainId,
                "nonce", nonce,
                "data", data,
                "value", value,
                "type", type,
                "gasLimit", gasLimit,
                "gasPrice", gasPrice,
                "maxFeePerGas", maxFeePerGas,
                "maxPriorityFeePerGas", maxPriorityFeePerGas);
    }

    /**
     * Holds its own copy of every field and creates no transaction until build is called. The
     * setters accept null and validate nothing. A builder with no setter calls therefore produces
     * the same all-empty transaction as the no-argument constructor.
     */
    public final static class Builder {

        private String from;

        private String to;

        private EthereumSignTransactionRpcInputChainId chainId;

        private EthereumSignTransactionRpcInputNonce nonce;

        private String data;

        private EthereumSignTransactionRpcInputValue value;

        private Object type;

        private EthereumSignTransactionRpcInputGasLimit gasLimit;

        private EthereumSignTransactionRpcInputGasPrice gasPrice;

        private EthereumSignTransactionRpcInputMaxFeePerGas maxFeePerGas;

        private EthereumSignTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Each setter overwrites any earlier value for its field, so when a setter is called twice
         * the last value wins.
         */
        public Builder from(@Nullable String from) {
            this.from = from;
            return this;
        }

        public Builder to(@Nullable String to) {
            this.to = to;
            return this;
        }

        public Builder chainId(@Nullable EthereumSignTransactionRpcInputChainId chainId) {
            this.chainId = chainId;
            return this;
        }

        public Builder nonce(@Nullable EthereumSignTransactionRpcInputNonce nonce) {
            this.nonce = nonce;
            return this;
        }

        public Builder data(@Nullable String data) {
            this.data = data;
            return this;
        }

        public Builder value(@Nullable EthereumSignTransactionRpcInputValue value) {
            this.value = value;
            return this;
        }

        public Builder type(@Nullable Object type) {
            this.type = type;
            return this;
        }

        public Builder gasLimit(@Nullable EthereumSignTransactionRpcInputGasLimit gasLimit) {
            this.gasLimit = gasLimit;
            return this;
        }

        public Builder gasPrice(@Nullable EthereumSignTransactionRpcInputGasPrice gasPrice) {
            this.gasPrice = gasPrice;
            return this;
        }

        public Builder maxFeePerGas(@Nullable EthereumSignTransactionRpcInputMaxFeePerGas maxFeePerGas) {
            this.maxFeePerGas = maxFeePerGas;
            return this;
        }

        public Builder maxPriorityFeePerGas(@Nullable EthereumSignTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
            this.maxPriorityFeePerGas = maxPriorityFeePerGas;
            return this;
        }

        /**
         * Each call creates a new transaction from the builder's current state, so one builder can
         * produce several instances. Those instances share the objects the fields refer to rather
         * than getting copies.
         */
        public EthereumSignTransactionRpcInputTransaction build() {
            return new EthereumSignTransactionRpcInputTransaction(
                from, to, chainId,
                nonce, data, value,
                type, gasLimit, gasPrice,
                maxFeePerGas, maxPriorityFeePerGas);
        }
    }
}
