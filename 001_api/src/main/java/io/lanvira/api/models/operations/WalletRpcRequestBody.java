/*
 * Declares the common type for wallet RPC request bodies and tells Jackson how to pick the
 * concrete input class when reading one. The subtype is chosen from the body's own "method" field,
 * so every implementing class must carry that field and report it through method().
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.lanvira.api.models.components.EthereumPersonalSignRpcInput;
import io.lanvira.api.models.components.EthereumSecp256k1SignRpcInput;
import io.lanvira.api.models.components.EthereumSendTransactionRpcInput;
import io.lanvira.api.models.components.EthereumSign7702AuthorizationRpcInput;
import io.lanvira.api.models.components.EthereumSignTransactionRpcInput;
import io.lanvira.api.models.components.EthereumSignTypedDataRpcInput;
import io.lanvira.api.models.components.SolanaSignAndSendTransactionRpcInput;
import io.lanvira.api.models.components.SolanaSignMessageRpcInput;
import io.lanvira.api.models.components.SolanaSignTransactionRpcInput;

/**
 * EXISTING_PROPERTY means no extra type field is added on write, and the subtype's own "method"
 * value serves as the tag. visible=true still passes that value to the subtype so its own field
 * gets filled.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "method",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true
)
@JsonSubTypes({
    // For example, {"method":"personal_sign", ...} is read as EthereumPersonalSignRpcInput. A
    // method string not listed here fails to resolve under Jackson's default settings, and each
    // name must stay unique across both chains.
    @JsonSubTypes.Type(value = EthereumSignTransactionRpcInput.class, name = "eth_signTransaction"),
    @JsonSubTypes.Type(value = EthereumSendTransactionRpcInput.class, name = "eth_sendTransaction"),
    @JsonSubTypes.Type(value = EthereumPersonalSignRpcInput.class, name = "personal_sign"),
    @JsonSubTypes.Type(value = EthereumSignTypedDataRpcInput.class, name = "eth_signTypedData_v4"),
    @JsonSubTypes.Type(value = EthereumSign7702AuthorizationRpcInput.class, name = "eth_sign7702Authorization"),
    @JsonSubTypes.Type(value = EthereumSecp256k1SignRpcInput.class, name = "secp256k1_sign"),
    @JsonSubTypes.Type(value = SolanaSignTransactionRpcInput.class, name = "signTransaction"),
    @JsonSubTypes.Type(value = SolanaSignAndSendTransactionRpcInput.class, name = "signAndSendTransaction"),
    @JsonSubTypes.Type(value = SolanaSignMessageRpcInput.class, name = "signMessage")
})
public interface WalletRpcRequestBody {
    String method();
}
