/*
 * Turns wallet request params into the kotlinx.serialization JSON body they send. convert
 * dispatches on the runtime type: RPC params are built key by key in convertRPCBody, update params
 * go through JsonValue and a JsonValueConvertor visitor, and any other params give JsonNull.
 * convertRPCBody checks each RPC body variant in turn. For a match it writes the method, an
 * optional address and chain type, sometimes caip2, and a nested params object. The two Ethereum
 * transaction variants hand their transaction to helper builders. Optional fields are written only
 * when present, so an absent value leaves its key out rather than writing null.
 */
package io.lanvira.api.util

import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.signing.JsonValueConvertor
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
     * Convert the params to the JsonElement of the body they send; params other than
     * WalletRpcParams and WalletUpdateParams yield JsonNull
     */
    fun convert(): JsonElement {
        // Any other Params gives JsonNull, unlike the empty object from a body-less RPC call.
        return when (params) {
            is WalletRpcParams -> convertRPCBody(params)
            is WalletUpdateParams -> JsonValue.from(params._body()).accept(JsonValueConvertor())
            else -> JsonNull
        }
    }
    
    /**
     * Builds one JSON object for the RPC body. The variant checks are separate ifs on the same
     * builder, not an else chain. Every flag that is true writes its keys into that one object,
     * and a key written again replaces the earlier value.
     */
    private fun convertRPCBody(params: WalletRpcParams): JsonElement {
        // A missing body becomes null here and the let below is skipped, so the result is an empty
        // object {} rather than JsonNull.
        val body = params.body().getOrNull()
        
        // buildJsonObject collects the puts below in insertion order and returns the finished
        // JsonObject.
        return buildJsonObject {
            body?.let { bodyValue ->
                if (bodyValue.isPersonalSign) {
                    val personalSign = bodyValue.asPersonalSign()
                    put("method", personalSign.method().toString())
                    // The closure is handed the builder and runs only when an address is present;
                    // with no address the key is left out.
                    personalSign.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x2(this))
                    personalSign.chainType().ifPresent { put("chain_type", it.toString()) }
                    putJsonObject("params") {
                        put("message", personalSign.params().message())
                        put("encoding", personalSign.params().encoding().toString())
                    }
                }
                
                if (bodyValue.isEthSendTransaction) {
                    val ethSendTransaction = bodyValue.asEthSendTransaction()
                    put("method", ethSendTransaction.method().toString())
                    ethSendTransaction.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x2(this))
                    ethSendTransaction.chainType().ifPresent { put("chain_type", it.toString()) }
                    // caip2 is written only for this variant and for sign-and-send, and it is read
                    // directly rather than through an Optional.
                    put("caip2", ethSendTransaction.caip2())
                    putJsonObject("params") {
                        // The transaction ends up nested as params.transaction, e.g. {"params":
                        // {"transaction": {...}}}, with the inner object built by
                        // ethSendTransactionToJson.
                        put("transaction", ethSendTransactionToJson(ethSendTransaction.params().transaction()))
                    }
                }
                
                if (bodyValue.isEthSignTransaction) {
                    val ethSignTransaction = bodyValue.asEthSignTransaction()
                    put("method", ethSignTransaction.method().toString())
                    ethSignTransaction.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x4(this))
                    // Address and chain type use their own closures here, and each runs only when
                    // its value is present.
                    ethSignTransaction.chainType().ifPresent(ParamsToJsonConvertRPCBodyClosure1x5(this))
                    putJsonObject("params") {
                        put("transaction", ethSignTransactionToJson(ethSignTransaction.params().transaction()))
                    }
                }
                
                if (bodyValue.isEthSignTypedDataV4) {
                    val ethSignTypedData = bodyValue.asEthSignTypedDataV4()
                    put("method", ethSignTypedData.method().toString())
                    // Unlike the other variants, address and chain type are written
                    // unconditionally via toString, so they always appear in this variant's
                    // output.
                    put("address", ethSignTypedData.address().toString())
                    put("chain_type", ethSignTypedData.chainType().toString())
                    // The params object is filled by a closure built from the whole typed-data
                    // body instead of an inline block.
                    putJsonObject("params", ParamsToJsonConvertRPCBodyClosure1x7(ethSignTypedData))
                }

                if (bodyValue.isSecp256k1Sign) {
                    val secp256k1Sign = bodyValue.asSecp256k1Sign()
                    put("method", secp256k1Sign.method().toString())
                    secp256k1Sign.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x2(this))
                    secp256k1Sign.chainType().ifPresent { put("chain_type", it.toString()) }
                    putJsonObject("params") {
                        // Only the hash goes under params for this variant.
                        put("hash", secp256k1Sign.params().hash())
                    }
                }
                
                if (bodyValue.isSignMessage) {
                    val signMessage = bodyValue.asSignMessage()
                    put("method", signMessage.method().toString())
                    signMessage.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x2(this))
                    signMessage.chainType().ifPresent { put("chain_type", it.toString()) }
                    // As with typed data, a closure built from the sign-message body fills params.
                    putJsonObject("params", ParamsToJsonConvertRPCBodyClosure1x8(signMessage))
                }
                
                if (bodyValue.isSignAndSendTransaction) {
                    val signAndSendTransaction = bodyValue.asSignAndSendTransaction()
                    put("method", signAndSendTransaction.method().toString())
                    signAndSendTransaction.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x9(this))
                    signAndSendTransaction.chainType().ifPresent { put("chain_type", it.toString()) }
                    put("caip2", signAndSendTransaction.caip2())
                    putJsonObject("params") {
                        // The transaction is put as given, next to its encoding, with no helper
                        // builder, unlike the Ethereum send and sign variants.
                        put("transaction", signAndSendTransaction.params().transaction())
                        put("encoding", signAndSendTransaction.params().encoding().toString())
                    }
                }
                
                if (bodyValue.isSignTransaction) {
                    val signTransaction = bodyValue.asSignTransaction()
                    put("method", signTransaction.method().toString())
                    signTransaction.address().ifPresent(ParamsToJsonConvertRPCBodyClosure1x2(this))
                    signTransaction.chainType().ifPresent(ParamsToJsonConvertRPCBodyClosure1x13(this))
                    // The params object is filled by a closure built from the sign-transaction
                    // body.
                    putJsonObject("params", ParamsToJsonConvertRPCBodyClosure1x14(signTransaction))
                }
            }
        }
    }
    
    private fun ethSendTransactionToJson(
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction
    ): JsonElement {
        // Every field is optional and written with a snake_case key in the JSON type it is sent
        // as, so a chain id of 1 becomes "chain_id": 1. An all-empty transaction yields {}.
        return buildJsonObject {
            // Keys are added in this order and the builder keeps insertion order, so the output
            // lists them the same way.
            transaction.chainId().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x1(this))
            transaction.data().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x2(this))
            transaction.from().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x3(this))
            transaction.gasLimit().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x4(this))
            transaction.gasPrice().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x5(this))
            transaction.maxFeePerGas().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x6(this))
            transaction.maxPriorityFeePerGas().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x7(this))
            transaction.nonce().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x8(this))
            transaction.to().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x9(this))
            transaction.type().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x10(this))
            transaction.value().ifPresent(ParamsToJsonEthSendTransactionToJsonClosure1x11(this))
        }
    }
    
    /**
     * Mirrors ethSendTransactionToJson for the sign variant's transaction type. Each field is
     * added through its own closure only when present, so a transaction with no fields set yields
     * {}.
     */
    private fun ethSignTransactionToJson(
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction
    ): JsonElement {
        return buildJsonObject {
            transaction.chainId().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x1(this))
            transaction.data().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x2(this))
            transaction.from().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x3(this))
            transaction.gasLimit().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x4(this))
            transaction.gasPrice().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x5(this))
            transaction.maxFeePerGas().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x6(this))
            transaction.maxPriorityFeePerGas().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x7(this))
            transaction.nonce().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x8(this))
            transaction.to().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x9(this))
            transaction.type().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x10(this))
            transaction.value().ifPresent(ParamsToJsonEthSignTransactionToJsonClosure1x11(this))
        }
    }
    
}
