/*
 * Models the transaction object of a send-transaction RPC input as eleven optional fields, each
 * mapped to a snake_case JSON key. Any field may be null, and nulls are left out of serialized
 * JSON. Values arrive through the Jackson creator constructor, through the Builder, or through the
 * with methods that change an existing instance in place. Reads go through getters that wrap each
 * field in Optional. No part of the class validates a field or enforces a relation between fields,
 * so any mix of the eleven may be set.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class EthereumSendTransactionRpcInputTransaction {

    
    /**
     * NON_ABSENT leaves this key out of written JSON when the field is null, so an unset field is
     * omitted rather than sent as "from": null; the same annotation is on every field below.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("from")
    private String from;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("to")
    private String to;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_id")
    private EthereumSendTransactionRpcInputChainId chainId;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("nonce")
    private EthereumSendTransactionRpcInputNonce nonce;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("data")
    private String data;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("value")
    private EthereumSendTransactionRpcInputValue value;
    
    
    /**
     * Declared as Object, so any value is accepted and stored; nothing checks its type before it
     * is serialized or compared.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("type")
    private Object type;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("gas_limit")
    private EthereumSendTransactionRpcInputGasLimit gasLimit;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("gas_price")
    private EthereumSendTransactionRpcInputGasPrice gasPrice;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("max_fee_per_gas")
    private EthereumSendTransactionRpcInputMaxFeePerGas maxFeePerGas;
    
    
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("max_priority_fee_per_gas")
    private EthereumSendTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas;
    
    /**
     * Stores every argument unchecked. The eleven parameters are positional, and both the
     * no-argument constructor and Builder.build depend on this exact order, so reordering them
     * here means updating both call sites.
     */
    @JsonCreator
    public EthereumSendTransactionRpcInputTransaction(
            @JsonProperty("from") @Nullable String from,
            @JsonProperty("to") @Nullable String to,
            @JsonProperty("chain_id") @Nullable EthereumSendTransactionRpcInputChainId chainId,
            @JsonProperty("nonce") @Nullable EthereumSendTransactionRpcInputNonce nonce,
            @JsonProperty("data") @Nullable String data,
            @JsonProperty("value") @Nullable EthereumSendTransactionRpcInputValue value,
            @JsonProperty("type") @Nullable Object type,
            @JsonProperty("gas_limit") @Nullable EthereumSendTransactionRpcInputGasLimit gasLimit,
            @JsonProperty("gas_price") @Nullable EthereumSendTransactionRpcInputGasPrice gasPrice,
            @JsonProperty("max_fee_per_gas") @Nullable EthereumSendTransactionRpcInputMaxFeePerGas maxFeePerGas,
            @JsonProperty("max_priority_fee_per_gas") @Nullable EthereumSendTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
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
     * Passes null for all eleven fields, so the result serializes with every key omitted until
     * values are set through the with methods.
     */
    public EthereumSendTransactionRpcInputTransaction() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }
    
    /**
     * Each getter wraps its field in Optional.ofNullable, so an unset field reads as
     * Optional.empty() and no getter returns null.
     */
    public Optional<String> from() {
        return Optional.ofNullable(from);
    }
    
    public Optional<String> to() {
        return Optional.ofNullable(to);
    }
    
    public Optional<EthereumSendTransactionRpcInputChainId> chainId() {
        return Optional.ofNullable(chainId);
    }
    
    public Optional<EthereumSendTransactionRpcInputNonce> nonce() {
        return Optional.ofNullable(nonce);
    }
    
    public Optional<String> data() {
        return Optional.ofNullable(data);
    }
    
    public Optional<EthereumSendTransactionRpcInputValue> value() {
        return Optional.ofNullable(value);
    }
    
    public Optional<Object> type() {
        return Optional.ofNullable(type);
    }
    
    public Optional<EthereumSendTransactionRpcInputGasLimit> gasLimit() {
        return Optional.ofNullable(gasLimit);
    }
    
    public Optional<EthereumSendTransactionRpcInputGasPrice> gasPrice() {
        return Optional.ofNullable(gasPrice);
    }
    
    public Optional<EthereumSendTransactionRpcInputMaxFeePerGas> maxFeePerGas() {
        return Optional.ofNullable(maxFeePerGas);
    }
    
    public Optional<EthereumSendTransactionRpcInputMaxPriorityFeePerGas> maxPriorityFeePerGas() {
        return Optional.ofNullable(maxPriorityFeePerGas);
    }
    
    /**
     * Returns a new Builder with every field null, independent of any existing instance.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this instance and returns it so calls can chain. Passing null clears the field,
     * which then drops out of written JSON.
     */
    public EthereumSendTransactionRpcInputTransaction withFrom(@Nullable String from) {
        this.from = from;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withTo(@Nullable String to) {
        this.to = to;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withChainId(
            @Nullable EthereumSendTransactionRpcInputChainId chainId) {
        this.chainId = chainId;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withNonce(
            @Nullable EthereumSendTransactionRpcInputNonce nonce) {
        this.nonce = nonce;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withData(@Nullable String data) {
        this.data = data;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withValue(
            @Nullable EthereumSendTransactionRpcInputValue value) {
        this.value = value;
        return this;
    }
    
    /**
     * Accepts any object, including null, with no check on its runtime type.
     */
    public EthereumSendTransactionRpcInputTransaction withType(@Nullable Object type) {
        this.type = type;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withGasLimit(
            @Nullable EthereumSendTransactionRpcInputGasLimit gasLimit) {
        this.gasLimit = gasLimit;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withGasPrice(
            @Nullable EthereumSendTransactionRpcInputGasPrice gasPrice) {
        this.gasPrice = gasPrice;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withMaxFeePerGas(
            @Nullable EthereumSendTransactionRpcInputMaxFeePerGas maxFeePerGas) {
        this.maxFeePerGas = maxFeePerGas;
        return this;
    }
    
    public EthereumSendTransactionRpcInputTransaction withMaxPriorityFeePerGas(
            @Nullable EthereumSendTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
        this.maxPriorityFeePerGas = maxPriorityFeePerGas;
        return this;
    }
    
    /**
     * Compares all eleven fields in declaration order and stops at the first mismatch. A new field
     * has to be added here, in hashCode, in toString, in the constructor and in the Builder
     * together, or equal-looking instances will compare differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class check, so a subclass instance is never equal to a base instance.
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }
        EthereumSendTransactionRpcInputTransaction other = (EthereumSendTransactionRpcInputTransaction) o;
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
        // Hashes the same eleven fields that equals compares, so two equal instances always
        // produce the same hash.
        return Utils.enhancedHash(
            from, to, chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, 
            maxPriorityFeePerGas);
    }
    
    @Override
    public String toString() {
        // Labels use the camelCase Java names, for example "gasLimit", not the snake_case JSON
        // keys such as "gas_limit".
        return Utils.toString(EthereumSendTransactionRpcInputTransaction.class,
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
     * Keeps its own copy of each of the eleven field references, all starting as null. None of its
     * setters validates a value, so build() always succeeds.
     */
    public final static class Builder {
        
        private String from;
        
        private String to;
        
        private EthereumSendTransactionRpcInputChainId chainId;
        
        private EthereumSendTransactionRpcInputNonce nonce;
        
        private String data;
        
        private EthereumSendTransactionRpcInputValue value;
        
        private Object type;
        
        private EthereumSendTransactionRpcInputGasLimit gasLimit;
        
        private EthereumSendTransactionRpcInputGasPrice gasPrice;
        
        private EthereumSendTransactionRpcInputMaxFeePerGas maxFeePerGas;
        
        private EthereumSendTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas;
        
        /**
         * Private, so a Builder can only be obtained through the outer builder() method.
         */
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder from(@Nullable String from) {
            this.from = from;
            return this;
        }
        
        public Builder to(@Nullable String to) {
            this.to = to;
            return this;
        }
        
        public Builder chainId(@Nullable EthereumSendTransactionRpcInputChainId chainId) {
            this.chainId = chainId;
            return this;
        }
        
        public Builder nonce(@Nullable EthereumSendTransactionRpcInputNonce nonce) {
            this.nonce = nonce;
            return this;
        }
        
        public Builder data(@Nullable String data) {
            this.data = data;
            return this;
        }
        
        public Builder value(@Nullable EthereumSendTransactionRpcInputValue value) {
            this.value = value;
            return this;
        }
        
        public Builder type(@Nullable Object type) {
            this.type = type;
            return this;
        }
        
        public Builder gasLimit(@Nullable EthereumSendTransactionRpcInputGasLimit gasLimit) {
            this.gasLimit = gasLimit;
            return this;
        }
        
        public Builder gasPrice(@Nullable EthereumSendTransactionRpcInputGasPrice gasPrice) {
            this.gasPrice = gasPrice;
            return this;
        }
        
        public Builder maxFeePerGas(@Nullable EthereumSendTransactionRpcInputMaxFeePerGas maxFeePerGas) {
            this.maxFeePerGas = maxFeePerGas;
            return this;
        }
        
        public Builder maxPriorityFeePerGas(
                @Nullable EthereumSendTransactionRpcInputMaxPriorityFeePerGas maxPriorityFeePerGas) {
            this.maxPriorityFeePerGas = maxPriorityFeePerGas;
            return this;
        }
        
        /**
         * Passes the fields positionally in constructor order. The builder's fields are not
         * cleared, so calling build() twice gives two distinct instances that refer to the same
         * field values.
         */
        public EthereumSendTransactionRpcInputTransaction build() {
            return new EthereumSendTransactionRpcInputTransaction(
                from, to, chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, 
                maxPriorityFeePerGas);
        }
        
    }
}
