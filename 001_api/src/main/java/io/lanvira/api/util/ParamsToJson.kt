package io.lanvira.api.util

import io.lanvira.api.core.Params
import io.lanvira.api.models.wallets.WalletRpcParams
import kotlin.jvm.optionals.getOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Converts Params objects to JsonElement
 */
internal class ParamsToJson<T : Params>(private val params: T) {
    
    /**
     * Convert the params to JsonElement; params other than WalletRpcParams yield JsonNull
     */
    fun convert(): JsonElement {
        // Only WalletRpcParams have a JSON form here; any other Params gives JsonNull, unlike the
        // empty object from a body-less RPC call.
        return when (params) {
            is WalletRpcParams -> convertRPCBody(params)
            else -> JsonNull
        }
    }
    
    private fun convertRPCBody(params: WalletRpcParams): JsonElement {
        // A missing body is read as null, so the result is an empty JSON object rather than
        // JsonNull.
        val body = params.body().getOrNull()
        
        return buildJsonObject {
            // These are separate ifs writing into one builder map, so when a later branch writes a
            // key an earlier one wrote, the later value replaces it.
            body?.let { bodyValue ->
                if (bodyValue.isPersonalSign) {
                    val personalSign = bodyValue.asPersonalSign()
                    // Enum-like values such as method and encoding are written through toString,
                    // so the output text follows their string form.
                    put("method", personalSign.method().toString())
                    putJsonObject("params") {
                        put("message", personalSign.params().message())
                        put("encoding", personalSign.params().encoding().toString())
                    }
                }
                
                if (bodyValue.isEthSendTransaction) {
                    val ethSendTransaction = bodyValue.asEthSendTransaction()
                    put("method", ethSendTransaction.method().toString())
                    // Optional fields are left out when absent rather than written as JSON null;
                    // caip2 on the next line is always written.
                    ethSendTransaction.address().ifPresent { put("address", it) }
                    put("caip2", ethSendTransaction.caip2())
                    putJsonObject("params") {
                        put("transaction", ethSendTransactionToJson(ethSendTransaction.params().transaction()))
                    }
                }
                
                if (bodyValue.isEthSignTransaction) {
                    val ethSignTransaction = bodyValue.asEthSignTransaction()
                    put("method", ethSignTransaction.method().toString())
                    ethSignTransaction.address().ifPresent { put("address", it) }
                    ethSignTransaction.chainType().ifPresent { put("chain_type", it.toString()) }
                    putJsonObject("params") {
                        put("transaction", ethSignTransactionToJson(ethSignTransaction.params().transaction()))
                    }
                }
                
                if (bodyValue.isEthSignTypedDataV4) {
                    val ethSignTypedData = bodyValue.asEthSignTypedDataV4()
                    put("method", ethSignTypedData.method().toString())
                    // Unlike the other transaction methods, address and chain_type are required
                    // here and always written.
                    put("address", ethSignTypedData.address().toString())
                    put("chain_type", ethSignTypedData.chainType().toString())
                    putJsonObject("params") {
                        // The typed data goes in as its toString text, not as a nested JSON
                        // object.
                        put("typed_data", ethSignTypedData.params().typedData().toString())
                    }
                }
                
                if (bodyValue.isSignMessage) {
                    val signMessage = bodyValue.asSignMessage()
                    put("method", signMessage.method().toString())
                    putJsonObject("params") {
                        put("message", signMessage.params().message())
                        put("encoding", signMessage.params().encoding().toString())
                    }
                }
                
                if (bodyValue.isSignAndSendTransaction) {
                    val signAndSendTransaction = bodyValue.asSignAndSendTransaction()
                    put("method", signAndSendTransaction.method().toString())
                    signAndSendTransaction.address().ifPresent { put("address", it) }
                    signAndSendTransaction.chainType().ifPresent { put("chain_type", it.toString()) }
                    put("caip2", signAndSendTransaction.caip2())
                    putJsonObject("params") {
                        put("transaction", signAndSendTransaction.params().transaction())
                        put("encoding", signAndSendTransaction.params().encoding().toString())
                    }
                }
                
                if (bodyValue.isSignTransaction) {
                    val signTransaction = bodyValue.asSignTransaction()
                    put("method", signTransaction.method().toString())
                    signTransaction.address().ifPresent { put("address", it) }
                    signTransaction.chainType().ifPresent { put("chain_type", it.toString()) }
                    putJsonObject("params") {
                        put("transaction", signTransaction.params().transaction())
                        put("encoding", signTransaction.params().encoding().toString())
                    }
                }
            }
        }
    }
    
    private fun ethSendTransactionToJson(
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction
    ): JsonElement {
        // Every field is optional and written as a string with a snake_case key, so a chain id of
        // 1 becomes "chain_id": "1". An all-empty transaction yields {}.
        return buildJsonObject {
            transaction.chainId().ifPresent { put("chain_id", it.toString()) }
            transaction.data().ifPresent { put("data", it.toString()) }
            transaction.from().ifPresent { put("from", it.toString()) }
            transaction.gasLimit().ifPresent { put("gas_limit", it.toString()) }
            transaction.gasPrice().ifPresent { put("gas_price", it.toString()) }
            transaction.maxFeePerGas().ifPresent { put("max_fee_per_gas", it.toString()) }
            transaction.maxPriorityFeePerGas().ifPresent { put("max_priority_fee_per_gas", it.toString()) }
            transaction.nonce().ifPresent { put("nonce", it.toString()) }
            transaction.to().ifPresent { put("to", it.toString()) }
            transaction.type().ifPresent { put("type", it.toString()) }
            transaction.value().ifPresent { put("value", it.toString()) }
        }
    }
    
    /**
     * This mirrors ethSendTransactionToJson field for field because the two transaction types are
     * distinct; a field added to one needs the same line here.
     */
    private fun ethSignTransactionToJson(
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction
    ): JsonElement {
        return buildJsonObject {
            transaction.chainId().ifPresent { put("chain_id", it.toString()) }
            transaction.data().ifPresent { put("data", it.toString()) }
            transaction.from().ifPresent { put("from", it.toString()) }
            transaction.gasLimit().ifPresent { put("gas_limit", it.toString()) }
            transaction.gasPrice().ifPresent { put("gas_price", it.toString()) }
            transaction.maxFeePerGas().ifPresent { put("max_fee_per_gas", it.toString()) }
            transaction.maxPriorityFeePerGas().ifPresent { put("max_priority_fee_per_gas", it.toString()) }
            transaction.nonce().ifPresent { put("nonce", it.toString()) }
            transaction.to().ifPresent { put("to", it.toString()) }
            transaction.type().ifPresent { put("type", it.toString()) }
            transaction.value().ifPresent { put("value", it.toString()) }
        }
    }
    
}
