/*
 * Describes an outgoing transaction request in which every field is optional: sender, recipient,
 * chain, nonce, call data, value, type and the gas settings. Nothing is validated, so any
 * combination is accepted, including all nulls from the no-argument constructor. NON_ABSENT on
 * each field drops null values from the JSON that Jackson writes, and each accessor wraps its
 * field in Optional so callers test for presence instead of null. Instances come from JSON, from
 * the constructors, or from the Builder, whose build() passes its fields positionally to the full
 * constructor. The with-methods mutate the instance in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class TransactionRequest {

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("from")
  private String from;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("to")
  private String to;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("chain_id")
  private EthereumSendTransactionRpcResponseChainId chainId;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("nonce")
  private EthereumSendTransactionRpcResponseNonce nonce;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("data")
  private String data;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("value")
  private EthereumSendTransactionRpcResponseValue value;

  /**
   * Typed as Object, so Jackson keeps whatever JSON shape arrives, such as a number, a string or a
   * map, and this class does no conversion or checking.
   */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("type")
  private Object type;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("gas_limit")
  private EthereumSendTransactionRpcResponseGasLimit gasLimit;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("gas_price")
  private EthereumSendTransactionRpcResponseGasPrice gasPrice;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("max_fee_per_gas")
  private EthereumSendTransactionRpcResponseMaxFeePerGas maxFeePerGas;

  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("max_priority_fee_per_gas")
  private EthereumSendTransactionRpcResponseMaxPriorityFeePerGas maxPriorityFeePerGas;

  /**
   * Every argument is nullable and is stored as given, with no checks; from, to and data are all
   * Strings, so any caller passing arguments positionally must keep this order.
   */
  @JsonCreator
  public TransactionRequest(
      @JsonProperty("from") @Nullable String from,
      @JsonProperty("to") @Nullable String to,
      @JsonProperty("chain_id") @Nullable EthereumSendTransactionRpcResponseChainId chainId,
      @JsonProperty("nonce") @Nullable EthereumSendTransactionRpcResponseNonce nonce,
      @JsonProperty("data") @Nullable String data,
      @JsonProperty("value") @Nullable EthereumSendTransactionRpcResponseValue value,
      @JsonProperty("type") @Nullable Object type,
      @JsonProperty("gas_limit") @Nullable EthereumSendTransactionRpcResponseGasLimit gasLimit,
      @JsonProperty("gas_price") @Nullable EthereumSendTransactionRpcResponseGasPrice gasPrice,
      @JsonProperty("max_fee_per_gas") @Nullable EthereumSendTransactionRpcResponseMaxFeePerGas maxFeePerGas,
      @JsonProperty("max_priority_fee_per_gas") @Nullable EthereumSendTransactionRpcResponseMaxPriorityFeePerGas maxPriorityFeePerGas) {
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

  public TransactionRequest() {
    // One null for each of the eleven fields gives an empty request, which serializes to a JSON
    // object with no keys because every field is NON_ABSENT.
    this(null, null, null, null, null, null, null, null, null, null, null);
  }

  public Optional<String> from() {
    // A stored null becomes Optional.empty(), so the accessors themselves never return null.
    return Optional.ofNullable(from);
  }

  public Optional<String> to() {
    return Optional.ofNullable(to);
  }

  public Optional<EthereumSendTransactionRpcResponseChainId> chainId() {
    return Optional.ofNullable(chainId);
  }

  public Optional<EthereumSendTransactionRpcResponseNonce> nonce() {
    return Optional.ofNullable(nonce);
  }

  public Optional<String> data() {
    return Optional.ofNullable(data);
  }

  public Optional<EthereumSendTransactionRpcResponseValue> value() {
    return Optional.ofNullable(value);
  }

  public Optional<Object> type() {
    // Returns Optional<Object>, so callers must check the runtime type themselves, since the field
    // accepts any value.
    return Optional.ofNullable(type);
  }

  public Optional<EthereumSendTransactionRpcResponseGasLimit> gasLimit() {
    return Optional.ofNullable(gasLimit);
  }

  public Optional<EthereumSendTransactionRpcResponseGasPrice> gasPrice() {
    return Optional.ofNullable(gasPrice);
  }

  public Optional<EthereumSendTransactionRpcResponseMaxFeePerGas> maxFeePerGas() {
    return Optional.ofNullable(maxFeePerGas);
  }

  public Optional<EthereumSendTransactionRpcResponseMaxPriorityFeePerGas> maxPriorityFeePerGas() {
    return Optional.ofNullable(maxPriorityFeePerGas);
  }

  public static Builder builder() {
    return new Builder();
  }

  public TransactionRequest withFrom(@Nullable String from) {
    // Null is allowed and clears the value, which then drops the key from serialized JSON.
    this.from = from;
    return this;
  }

  public TransactionRequest withTo(@Nullable String to) {
    this.to = to;
    return this;
  }

  public TransactionRequest withChainId(@Nullable EthereumSendTransactionRpcResponseChainId chainId) {
    this.chainId = chainId;
    return this;
  }

  public TransactionRequest withNonce(@Nullable EthereumSendTransactionRpcResponseNonce nonce) {
    this.nonce = nonce;
    return this;
  }

  public TransactionRequest withData(@Nullable String data) {
    this.data = data;
    return this;
  }

  public TransactionRequest withValue(@Nullable EthereumSendTransactionRpcResponseValue value) {
    this.value = value;
    return this;
  }

  public TransactionRequest withType(@Nullable Object type) {
    this.type = type;
    return this;
  }

  public TransactionRequest withGasLimit(@Nullable EthereumSendTransactionRpcResponseGasLimit gasLimit) {
    this.gasLimit = gasLimit;
    return this;
  }

  public TransactionRequest withGasPrice(@Nullable EthereumSendTransactionRpcResponseGasPrice gasPrice) {
    this.gasPrice = gasPrice;
    return this;
  }

  public TransactionRequest withMaxFeePerGas(
      @Nullable EthereumSendTransactionRpcResponseMaxFeePerGas maxFeePerGas) {
    // Stored as given; its consistency with gasPrice or maxPriorityFeePerGas is not checked here.
    this.maxFeePerGas = maxFeePerGas;
    return this;
  }

  public TransactionRequest withMaxPriorityFeePerGas(
      @Nullable EthereumSendTransactionRpcResponseMaxPriorityFeePerGas maxPriorityFeePerGas) {
    this.maxPriorityFeePerGas = maxPriorityFeePerGas;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance never compares equal to a plain TransactionRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionRequest other = (TransactionRequest) o;
    // All eleven fields take part, so two empty requests are equal, while a request with a field
    // set is unequal to one where that field is null.
    return Utils.enhancedDeepEquals(this.from, other.from)
        && Utils.enhancedDeepEquals(this.to, other.to)
        && Utils.enhancedDeepEquals(this.chainId, other.chainId)
        && Utils.enhancedDeepEquals(this.nonce, other.nonce)
        && Utils.enhancedDeepEquals(this.data, other.data)
        && Utils.enhancedDeepEquals(this.value, other.value)
        && Utils.enhancedDeepEquals(this.type, other.type)
        && Utils.enhancedDeepEquals(this.gasLimit, other.gasLimit)
        && Utils.enhancedDeepEquals(this.gasPrice, other.gasPrice)
        && Utils.enhancedDeepEquals(this.maxFeePerGas, other.maxFeePerGas)
        && Utils.enhancedDeepEquals(this.maxPriorityFeePerGas, other.maxPriorityFeePerGas);
  }

  @Override
  public int hashCode() {
    // Covers the same eleven fields as equals; adding a field means updating equals, hashCode,
    // toString, both constructors and the Builder together.
    return Utils.enhancedHash(
        from, to, chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas);
  }

  @Override
  public String toString() {
    // Names and values alternate in pairs, so each label must stay directly before the field it
    // describes.
    return Utils.toString(
        TransactionRequest.class,
        "from",
        from,
        "to",
        to,
        "chainId",
        chainId,
        "nonce",
        nonce,
        "data",
        data,
        "value",
        value,
        "type",
        type,
        "gasLimit",
        gasLimit,
        "gasPrice",
        gasPrice,
        "maxFeePerGas",
        maxFeePerGas,
        "maxPriorityFeePerGas",
        maxPriorityFeePerGas);
  }

  /**
   * These setters change only the builder. Nothing reaches a TransactionRequest until build(), and
   * each build() call creates a new object, so later builder changes leave earlier results
   * untouched.
   */
  @SuppressWarnings("UnusedReturnValue")
  public final static class Builder {

    private String from;

    private String to;

    private EthereumSendTransactionRpcResponseChainId chainId;

    private EthereumSendTransactionRpcResponseNonce nonce;

    private String data;

    private EthereumSendTransactionRpcResponseValue value;

    private Object type;

    private EthereumSendTransactionRpcResponseGasLimit gasLimit;

    private EthereumSendTransactionRpcResponseGasPrice gasPrice;

    private EthereumSendTransactionRpcResponseMaxFeePerGas maxFeePerGas;

    private EthereumSendTransactionRpcResponseMaxPriorityFeePerGas maxPriorityFeePerGas;

    private Builder() {
      // force use of static builder() method
    }

    /**
     * Unlike setters for required fields, none of these check for null; passing null simply leaves
     * the value unset.
     */
    public Builder from(@Nullable String from) {
      this.from = from;
      return this;
    }

    public Builder to(@Nullable String to) {
      this.to = to;
      return this;
    }

    public Builder chainId(@Nullable EthereumSendTransactionRpcResponseChainId chainId) {
      this.chainId = chainId;
      return this;
    }

    public Builder nonce(@Nullable EthereumSendTransactionRpcResponseNonce nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder data(@Nullable String data) {
      this.data = data;
      return this;
    }

    public Builder value(@Nullable EthereumSendTransactionRpcResponseValue value) {
      this.value = value;
      return this;
    }

    public Builder type(@Nullable Object type) {
      this.type = type;
      return this;
    }

    public Builder gasLimit(@Nullable EthereumSendTransactionRpcResponseGasLimit gasLimit) {
      this.gasLimit = gasLimit;
      return this;
    }

    public Builder gasPrice(@Nullable EthereumSendTransactionRpcResponseGasPrice gasPrice) {
      this.gasPrice = gasPrice;
      return this;
    }

    public Builder maxFeePerGas(
        @Nullable EthereumSendTransactionRpcResponseMaxFeePerGas maxFeePerGas) {
      this.maxFeePerGas = maxFeePerGas;
      return this;
    }

    public Builder maxPriorityFeePerGas(
        @Nullable EthereumSendTransactionRpcResponseMaxPriorityFeePerGas maxPriorityFeePerGas) {
      this.maxPriorityFeePerGas = maxPriorityFeePerGas;
      return this;
    }

    public TransactionRequest build() {
      // A positional call that must match the full constructor order from, to, chainId, nonce,
      // data, value, type, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas; reordering the
      // parameters there without updating this line could silently swap the String fields.
      return new TransactionRequest(
          from, to, chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas);
    }
  }
}
