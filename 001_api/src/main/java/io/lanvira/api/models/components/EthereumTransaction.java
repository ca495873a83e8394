/*
 * Gives Jackson a concrete subclass of EthereumSendTransactionRpcInputTransaction that it can
 * create from JSON, reusing every field and accessor of the parent.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

/**
 * An Ethereum transaction to sign or send; the same all-optional fields as
 * {@link EthereumSendTransactionRpcInputTransaction}.
 */
public class EthereumTransaction extends EthereumSendTransactionRpcInputTransaction {

    /**
     * Binds each snake_case key to a nullable parameter and forwards all eleven, in the same
     * order, to the parent constructor. Because type is declared as Object, Jackson binds whatever
     * JSON value appears there without converting it to a fixed type.
     */
    @JsonCreator
    public EthereumTransaction(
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
        super(from, to, chainId, nonce, data, value, type, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas);
    }
}
