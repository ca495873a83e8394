/*
 * Models a transaction request body whose eleven JSON keys, from from through
 * max_priority_fee_per_gas, are all optional. Each field holds an Optional, and every path that
 * sets one passes it through Utils.checkNotNull first. Objects come from Jackson's annotated
 * constructor, from the no-argument constructor that leaves everything empty, or from
 * Builder.build(), and all three end in the same eleven-argument constructor. The with methods
 * then edit an existing instance in place, each in a plain-value form that wraps the value and an
 * Optional form that can also clear it. equals, hashCode and toString all cover the same eleven
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public class TransactionRequest {

    /**
     * Under Jackson's NON_ABSENT rule, an empty Optional is left out of the written JSON instead
     * of being written as null. Every field below carries the same annotation, so a request left
     * at its defaults writes no keys at all.
     */
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("from")
    private Optional<String> from;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("to")
    private Optional<String> to;
 
    /**
     * Declared with a wildcard so callers may pass an Optional of a subtype. The accessor casts
     * the wildcard away.
     */
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_id")
    private Optional<? extends TransactionRequestChainId> chainId;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("nonce")
    private Optional<? extends TransactionRequestNonce> nonce;
 
    /**
     * A plain Optional<String> with no wrapper type, so nothing here checks its contents beyond
     * the Optional itself being passed to Utils.checkNotNull.
     */
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<String> data;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("value")
    private Optional<? extends Value> value;
 
    /**
     * Typed as Object, so any value fits. When writing, Jackson picks the JSON form from the
     * runtime type of the contained value.
     */
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("type")
    private Optional<? extends Object> type;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("gas_limit")
    private Optional<? extends GasLimit> gasLimit;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("gas_price")
    private Optional<? extends GasPrice> gasPrice;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("max_fee_per_gas")
    private Optional<? extends MaxFeePerGas> maxFeePerGas;
 
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonProperty("max_priority_fee_per_gas")
    private Optional<? extends MaxPriorityFeePerGas> maxPriorityFeePerGas;

    /**
     * Every argument passes Utils.checkNotNull before the first assignment, so all checks finish
     * before any field is written.
     */
    @JsonCreator
    public TransactionRequest(
            @JsonProperty("from") Optional<String> from,
            @JsonProperty("to") Optional<String> to,
            @JsonProperty("chain_id") Optional<? extends TransactionRequestChainId> chainId,
            @JsonProperty("nonce") Optional<? extends TransactionRequestNonce> nonce,
            @JsonProperty("data") Optional<String> data,
            @JsonProperty("value") Optional<? extends Value> value,
            @JsonProperty("type") Optional<? extends Object> type,
            @JsonProperty("gas_limit") Optional<? extends GasLimit> gasLimit,
            @JsonProperty("gas_price") Optional<? extends GasPrice> gasPrice,
            @JsonProperty("max_fee_per_gas") Optional<? extends MaxFeePerGas> maxFeePerGas,
            @JsonProperty("max_priority_fee_per_gas") Optional<? extends MaxPriorityFeePerGas> maxPriorityFeePerGas) {
        Utils.checkNotNull(from, "from");
        Utils.checkNotNull(to, "to");
        Utils.checkNotNull(chainId, "chainId");
        Utils.checkNotNull(nonce, "nonce");
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(value, "value");
        Utils.checkNotNull(type, "type");
        Utils.checkNotNull(gasLimit, "gasLimit");
        Utils.checkNotNull(gasPrice, "gasPrice");
        Utils.checkNotNull(maxFeePerGas, "maxFeePerGas");
        Utils.checkNotNull(maxPriorityFeePerGas, "maxPriorityFeePerGas");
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
     * All eleven fields start empty, the same state builder().build() produces, so new
     * TransactionRequest().equals(TransactionRequest.builder().build()) is true.
     */
    public TransactionRequest() {
        this(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<String> from() {
        return from;
    }

    @JsonIgnore
    public Optional<String> to() {
        return to;
    }

    /**
     * The unchecked cast only drops the wildcard. An Optional has no way to store a new value, so
     * reading an Optional<? extends TransactionRequestChainId> as
     * Optional<TransactionRequestChainId> cannot put a wrong type into it. The other wildcard
     * accessors below work the same way.
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<TransactionRequestChainId> chainId() {
        return (Optional<TransactionRequestChainId>) chainId;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<TransactionRequestNonce> nonce() {
        return (Optional<TransactionRequestNonce>) nonce;
    }

    @JsonIgnore
    public Optional<String> data() {
        return data;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<Value> value() {
        return (Optional<Value>) value;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<Object> type() {
        return (Optional<Object>) type;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<GasLimit> gasLimit() {
        return (Optional<GasLimit>) gasLimit;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<GasPrice> gasPrice() {
        return (Optional<GasPrice>) gasPrice;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<MaxFeePerGas> maxFeePerGas() {
        return (Optional<MaxFeePerGas>) maxFeePerGas;
    }

    @JsonIgnore
    @SuppressWarnings("unchecked")
    public Optional<MaxPriorityFeePerGas> maxPriorityFeePerGas() {
        return (Optional<MaxPriorityFeePerGas>) maxPriorityFeePerGas;
    }

    /**
     * Starts a Builder whose eleven fields all default to Optional.empty().
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance in place and returns it, so a request shared elsewhere changes too.
     * The value is checked and then wrapped with Optional.ofNullable. To clear the field, use the
     * Optional overload with Optional.empty().
     */
    public TransactionRequest withFrom(String from) {
        Utils.checkNotNull(from, "from");
        this.from = Optional.ofNullable(from);
        return this;
    }
    
    /**
     * Stores the Optional as given, so Optional.empty() clears from and leaves the key out of the
     * written JSON.
     */
    public TransactionRequest withFrom(Optional<String> from) {
        Utils.checkNotNull(from, "from");
        this.from = from;
        return this;
    }

    public TransactionRequest withTo(String to) {
        Utils.checkNotNull(to, "to");
        this.to = Optional.ofNullable(to);
        return this;
    }
    
    public TransactionRequest withTo(Optional<String> to) {
        Utils.checkNotNull(to, "to");
        this.to = to;
        return this;
    }

    /**
     * Takes a TransactionRequestChainId made by its of(String) or of(long) factory. The pairing of
     * a plain overload with an Optional overload repeats for every field below.
     */
    public TransactionRequest withChainId(TransactionRequestChainId chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = Optional.ofNullable(chainId);
        return this;
    }
    
    public TransactionRequest withChainId(Optional<? extends TransactionRequestChainId> chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    public TransactionRequest withNonce(TransactionRequestNonce nonce) {
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = Optional.ofNullable(nonce);
        return this;
    }
    
    public TransactionRequest withNonce(Optional<? extends TransactionRequestNonce> nonce) {
        Utils.checkNotNull(nonce, "nonce");
        this.nonce = nonce;
        return this;
    }

    public TransactionRequest withData(String data) {
        Utils.checkNotNull(data, "data");
        this.data = Optional.ofNullable(data);
        return this;
    }
    
    public TransactionRequest withData(Optional<String> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    public TransactionRequest withValue(Value value) {
        Utils.checkNotNull(value, "value");
        this.value = Optional.ofNullable(value);
        return this;
    }
    
    public TransactionRequest withValue(Optional<? extends Value> value) {
        Utils.checkNotNull(value, "value");
        this.value = value;
        return this;
    }

    /**
     * The overload is chosen by the argument's static type. withType(Optional.empty()) picks the
     * Optional overload and clears the field, but an Optional held in a variable of type Object
     * lands here and is stored wrapped inside a second Optional.
     */
    public TransactionRequest withType(Object type) {
        Utils.checkNotNull(type, "type");
        this.type = Optional.ofNullable(type);
        return this;
    }
    
    public TransactionRequest withType(Optional<? extends Object> type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public TransactionRequest withGasLimit(GasLimit gasLimit) {
        Utils.checkNotNull(gasLimit, "gasLimit");
        this.gasLimit = Optional.ofNullable(gasLimit);
        return this;
    }
    
    public TransactionRequest withGasLimit(Optional<? extends GasLimit> gasLimit) {
        Utils.checkNotNull(gasLimit, "gasLimit");
        this.gasLimit = gasLimit;
        return this;
    }

    public TransactionRequest withGasPrice(GasPrice gasPrice) {
        Utils.checkNotNull(gasPrice, "gasPrice");
        this.gasPrice = Optional.ofNullable(gasPrice);
        return this;
    }
    
    public TransactionRequest withGasPrice(Optional<? extends GasPrice> gasPrice) {
        Utils.checkNotNull(gasPrice, "gasPrice");
        this.gasPrice = gasPrice;
        return this;
    }

    public TransactionRequest withMaxFeePerGas(MaxFeePerGas maxFeePerGas) {
        Utils.checkNotNull(maxFeePerGas, "maxFeePerGas");
        this.maxFeePerGas = Optional.ofNullable(maxFeePerGas);
        return this;
    }
    
    public TransactionRequest withMaxFeePerGas(Optional<? extends MaxFeePerGas> maxFeePerGas) {
        Utils.checkNotNull(maxFeePerGas, "maxFeePerGas");
        this.maxFeePerGas = maxFeePerGas;
        return this;
    }

    public TransactionRequest withMaxPriorityFeePerGas(MaxPriorityFeePerGas maxPriorityFeePerGas) {
        Utils.checkNotNull(maxPriorityFeePerGas, "maxPriorityFeePerGas");
        this.maxPriorityFeePerGas = Optional.ofNullable(maxPriorityFeePerGas);
        return this;
    }
    
    public TransactionRequest withMaxPriorityFeePerGas(Optional<? extends MaxPriorityFeePerGas> maxPriorityFeePerGas) {
        Utils.checkNotNull(maxPriorityFeePerGas, "maxPriorityFeePerGas");
        this.maxPriorityFeePerGas = maxPriorityFeePerGas;
        return this;
    }

    /**
     * Compares all eleven fields through Optional.equals, so two empty fields match, and a present
     * value matches only an equal present value. Because the with methods mutate the object, an
     * instance used as a HashMap key must not be changed afterwards, or its hash no longer matches
     * its bucket.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionRequest other = (TransactionRequest) o;
        return 
            Objects.deepEquals(this.from, other.from) &&
            Objects.deepEquals(this.to, other.to) &&
            Objects.deepEquals(this.chainId, other.chainId) &&
            Objects.deepEquals(this.nonce, other.nonce) &&
            Objects.deepEquals(this.data, other.data) &&
            Objects.deepEquals(this.value, other.value) &&
            Objects.deepEquals(this.type, other.type) &&
            Objects.deepEquals(this.gasLimit, other.gasLimit) &&
            Objects.deepEquals(this.gasPrice, other.gasPrice) &&
            Objects.deepEquals(this.maxFeePerGas, other.maxFeePerGas) &&
            Objects.deepEquals(this.maxPriorityFeePerGas, other.maxPriorityFeePerGas);
    }
    
    /**
     * Hashes the same eleven fields that equals compares, so equal requests always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            from,
            to,
            chainId,
            nonce,
            data,
            value,
            type,
            gasLimit,
            gasPrice,
            maxFeePerGas,
            maxPriorityFeePerGas);
    }
    
    /**
     * Passes label and value pairs to Utils.toString. The Optionals are handed over as they are,
     * not unwrapped.
     */
    @Override
    public String toString() {
        return Utils.toString(TransactionRequest.class,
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
     * Collects values before creating the request, and each setter replaces the earlier value:
     * from("a") then from("b") leaves "b". build() does not reset the fields, so one Builder can
     * produce several equal requests.
     */
    public final static class Builder {
 
        /**
         * Every field starts as Optional.empty(), so a field never set reaches the constructor as
         * an empty Optional rather than null.
         */
        private Optional<String> from = Optional.empty();
 
        private Optional<String> to = Optional.empty();
 
        private Optional<? extends TransactionRequestChainId> chainId = Optional.empty();
 
        private Optional<? extends TransactionRequestNonce> nonce = Optional.empty();
 
        private Optional<String> data = Optional.empty();
 
        private Optional<? extends Value> value = Optional.empty();
 
        private Optional<? extends Object> type = Optional.empty();
 
        private Optional<? extends GasLimit> gasLimit = Optional.empty();
 
        private Optional<? extends GasPrice> gasPrice = Optional.empty();
 
        private Optional<? extends MaxFeePerGas> maxFeePerGas = Optional.empty();
 
        private Optional<? extends MaxPriorityFeePerGas> maxPriorityFeePerGas = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder from(String from) {
            Utils.checkNotNull(from, "from");
            this.from = Optional.ofNullable(from);
            return this;
        }
        
        /**
         * Accepts Optional.empty(), which undoes an earlier from(String) call before build().
         */
        public Builder from(Optional<String> from) {
            Utils.checkNotNull(from, "from");
            this.from = from;
            return this;
        }
        

        public Builder to(String to) {
            Utils.checkNotNull(to, "to");
            this.to = Optional.ofNullable(to);
            return this;
        }
        
        public Builder to(Optional<String> to) {
            Utils.checkNotNull(to, "to");
            this.to = to;
            return this;
        }
        

        public Builder chainId(TransactionRequestChainId chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = Optional.ofNullable(chainId);
            return this;
        }
        
        public Builder chainId(Optional<? extends TransactionRequestChainId> chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }
        

        public Builder nonce(TransactionRequestNonce nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = Optional.ofNullable(nonce);
            return this;
        }
        
        public Builder nonce(Optional<? extends TransactionRequestNonce> nonce) {
            Utils.checkNotNull(nonce, "nonce");
            this.nonce = nonce;
            return this;
        }
        

        public Builder data(String data) {
            Utils.checkNotNull(data, "data");
            this.data = Optional.ofNullable(data);
            return this;
        }
        
        public Builder data(Optional<String> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        

        public Builder value(Value value) {
            Utils.checkNotNull(value, "value");
            this.value = Optional.ofNullable(value);
            return this;
        }
        
        public Builder value(Optional<? extends Value> value) {
            Utils.checkNotNull(value, "value");
            this.value = value;
            return this;
        }
        

        /**
         * As with withType, an Optional whose static type is Object reaches this overload and gets
         * wrapped a second time.
         */
        public Builder type(Object type) {
            Utils.checkNotNull(type, "type");
            this.type = Optional.ofNullable(type);
            return this;
        }
        
        public Builder type(Optional<? extends Object> type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        

        public Builder gasLimit(GasLimit gasLimit) {
            Utils.checkNotNull(gasLimit, "gasLimit");
            this.gasLimit = Optional.ofNullable(gasLimit);
            return this;
        }
        
        public Builder gasLimit(Optional<? extends GasLimit> gasLimit) {
            Utils.checkNotNull(gasLimit, "gasLimit");
            this.gasLimit = gasLimit;
            return this;
        }
        

        public Builder gasPrice(GasPrice gasPrice) {
            Utils.checkNotNull(gasPrice, "gasPrice");
            this.gasPrice = Optional.ofNullable(gasPrice);
            return this;
        }
        
        public Builder gasPrice(Optional<? extends GasPrice> gasPrice) {
            Utils.checkNotNull(gasPrice, "gasPrice");
            this.gasPrice = gasPrice;
            return this;
        }
        

        public Builder maxFeePerGas(MaxFeePerGas maxFeePerGas) {
            Utils.checkNotNull(maxFeePerGas, "maxFeePerGas");
            this.maxFeePerGas = Optional.ofNullable(maxFeePerGas);
            return this;
        }
        
        public Builder maxFeePerGas(Optional<? extends MaxFeePerGas> maxFeePerGas) {
            Utils.checkNotNull(maxFeePerGas, "maxFeePerGas");
            this.maxFeePerGas = maxFeePerGas;
            return this;
        }
        

        public Builder maxPriorityFeePerGas(MaxPriorityFeePerGas maxPriorityFeePerGas) {
            Utils.checkNotNull(maxPriorityFeePerGas, "maxPriorityFeePerGas");
            this.maxPriorityFeePerGas = Optional.ofNullable(maxPriorityFeePerGas);
            return this;
        }
        
        public Builder maxPriorityFeePerGas(Optional<? extends MaxPriorityFeePerGas> maxPriorityFeePerGas) {
            Utils.checkNotNull(maxPriorityFeePerGas, "maxPriorityFeePerGas");
            this.maxPriorityFeePerGas = maxPriorityFeePerGas;
            return this;
        }
        
        /**
         * Hands the collected Optionals to the eleven-argument constructor in its parameter order.
         * from, to and data are all Optional<String>, so swapping their positions here would still
         * compile but would store each value under the wrong key.
         */
        public TransactionRequest build() {
            return new TransactionRequest(
                from,
                to,
                chainId,
                nonce,
                data,
                value,
                type,
                gasLimit,
                gasPrice,
                maxFeePerGas,
                maxPriorityFeePerGas);
        }
    }
}
