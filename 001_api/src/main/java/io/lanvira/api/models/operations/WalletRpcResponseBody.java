/*
 * Declares the common type for wallet RPC response bodies and lets Jackson choose the concrete
 * response class from the "method" field in the returned JSON. It uses the same nine method names
 * as the request side.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.lanvira.api.models.components.EthereumPersonalSignRpcResponse;
import io.lanvira.api.models.components.EthereumSecp256k1SignRpcResponse;
import io.lanvira.api.models.components.EthereumSendTransactionRpcResponse;
import io.lanvira.api.models.components.EthereumSign7702AuthorizationRpcResponse;
import io.lanvira.api.models.components.EthereumSignTransactionRpcResponse;
import io.lanvira.api.models.components.EthereumSignTypedDataRpcResponse;
import io.lanvira.api.models.components.SolanaSignAndSendTransactionRpcResponse;
import io.lanvira.api.models.components.SolanaSignMessageRpcResponse;
import io.lanvira.api.models.components.SolanaSignTransactionRpcResponse;

/**
 * The tag is read from the body's existing "method" property and left visible. The chosen class
 * therefore still receives that value through its own field, and method() reports it.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "method",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true
)
@JsonSubTypes({
    // For example, a reply whose method is "signMessage" becomes SolanaSignMessageRpcResponse, and
    // "eth_signTransaction" becomes EthereumSignTransactionRpcResponse. An unlisted method fails
    // to resolve by default, and since names are unique, the order of this list has no effect on
    // the mapping.
    @JsonSubTypes.Type(value = SolanaSignTransactionRpcResponse.class, name = "signTransaction"),
    @JsonSubTypes.Type(value = SolanaSignAndSendTransactionRpcResponse.class, name = "signAndSendTransaction"),
    @JsonSubTypes.Type(value = SolanaSignMessageRpcResponse.class, name = "signMessage"),
    @JsonSubTypes.Type(value = EthereumSignTransactionRpcResponse.class, name = "eth_signTransaction"),
    @JsonSubTypes.Type(value = EthereumSendTransactionRpcResponse.class, name = "eth_sendTransaction"),
    @JsonSubTypes.Type(value = EthereumPersonalSignRpcResponse.class, name = "personal_sign"),
    @JsonSubTypes.Type(value = EthereumSignTypedDataRpcResponse.class, name = "eth_signTypedData_v4"),
    @JsonSubTypes.Type(value = EthereumSign7702AuthorizationRpcResponse.class, name = "eth_sign7702Authorization"),
    @JsonSubTypes.Type(value = EthereumSecp256k1SignRpcResponse.class, name = "secp256k1_sign")
})
public interface WalletRpcResponseBody {
    String method();
}
