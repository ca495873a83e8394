/*
 * Models the reply to a wallet rpc call as a union of eight variants, one per signing or sending
 * method, each pairing the echoed `method` string with a method-specific `data` object. The
 * abstract bases at the end hold the shared logic: RpcResult checks and scores the method,
 * SignResult makes `data` required, SendResult accepts `data` or an `error`, and three data bases
 * hold the signature, signed-transaction and sent-transaction fields. Several variants share an
 * identical data shape, so the `method` value is the only thing that tells them apart. This holds
 * both in validateFields, which throws LanviraApiInvalidDataException on a mismatch, and in
 * validity(), which gives a point only for the expected method. Callers test the held variant with
 * an is method and then read it through the matching as method.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.StringOrInteger
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * The answer to an rpc request: the echoed `method` with its `data`, or for the send methods an
 * `error` instead when the transaction could not be sent.
 */
@JsonDeserialize(using = WalletRpcResponse.Deserializer::class)
class WalletRpcResponse private constructor(variant: ModelObject?, json: JsonValue?) : ModelUnion(variant, json) {

    /**
     * Each is method is a plain type test on the variant held by ModelUnion. The eight variant
     * classes are distinct final classes, so at most one check is true, and all are false when the
     * variant is null.
     */
    fun isEthSignTransaction(): Boolean = variant is EthSignTransaction

    fun isEthSendTransaction(): Boolean = variant is EthSendTransaction

    fun isPersonalSign(): Boolean = variant is PersonalSign

    fun isEthSignTypedDataV4(): Boolean = variant is EthSignTypedDataV4

    fun isSecp256k1Sign(): Boolean = variant is Secp256k1Sign

    fun isSignTransaction(): Boolean = variant is SignTransaction

    fun isSignAndSendTransaction(): Boolean = variant is SignAndSendTransaction

    fun isSignMessage(): Boolean = variant is SignMessage

    /**
     * Each as method passes variantAs its variant's camel-case name and pairs with the is method
     * of the same type above, so check with that one before reading.
     */
    fun asEthSignTransaction(): EthSignTransaction = variantAs("ethSignTransaction")

    fun asEthSendTransaction(): EthSendTransaction = variantAs("ethSendTransaction")

    fun asPersonalSign(): PersonalSign = variantAs("personalSign")

    fun asEthSignTypedDataV4(): EthSignTypedDataV4 = variantAs("ethSignTypedDataV4")

    fun asSecp256k1Sign(): Secp256k1Sign = variantAs("secp256k1Sign")

    fun asSignTransaction(): SignTransaction = variantAs("signTransaction")

    fun asSignAndSendTransaction(): SignAndSendTransaction = variantAs("signAndSendTransaction")

    fun asSignMessage(): SignMessage = variantAs("signMessage")

    /**
     * The candidate list holds every variant type exactly once, so a new variant needs an entry
     * here as well as its own is and as methods. EthSignTransaction and SignTransaction parse from
     * the same data shape, and so do the four signature variants. Only their expected method
     * strings separate them.
     */
    internal class Deserializer :
        ModelUnion.Deserializer<WalletRpcResponse>(
            WalletRpcResponse::class,
            ::WalletRpcResponse,
            listOf(
                jacksonTypeRef<EthSignTransaction>(),
                jacksonTypeRef<EthSendTransaction>(),
                jacksonTypeRef<PersonalSign>(),
                jacksonTypeRef<EthSignTypedDataV4>(),
                jacksonTypeRef<Secp256k1Sign>(),
                jacksonTypeRef<SignTransaction>(),
                jacksonTypeRef<SignAndSendTransaction>(),
                jacksonTypeRef<SignMessage>(),
            ),
        )

    /** The answer to `eth_signTransaction`. */
    class EthSignTransaction
    /**
     * `method` and `data` default to JsonMissing, so a body lacking either still constructs. The
     * gap only shows when method() or data() is read through getRequired or when the object is
     * validated.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<EthSignTransaction.Data>("eth_signTransaction", method, data) {

        // Has the same fields as SignTransaction.Data, so both require signed_transaction and
        // encoding through SignedTransactionData.
        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signed_transaction")
            @ExcludeMissing
            signedTransaction: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignedTransactionData(signedTransaction, encoding)
    }

    /** The answer to `eth_sendTransaction`: the sent transaction, or an error. */
    class EthSendTransaction
    /**
     * `error` sits beside `data` and SendResult accepts either of them, so a reply carrying only
     * an error still parses as this variant.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
        @JsonProperty("error") @ExcludeMissing error: JsonField<Error> = JsonMissing.of(),
    ) : SendResult<EthSendTransaction.Data>("eth_sendTransaction", method, data, error) {

        // Adds transaction_request on top of the hash, caip2 and transaction_id handled by
        // SentTransactionData. This is the only difference in shape from
        // SignAndSendTransaction.Data.
        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("hash") @ExcludeMissing hash: JsonField<String> = JsonMissing.of(),
            @JsonProperty("caip2") @ExcludeMissing caip2: JsonField<String> = JsonMissing.of(),
            @JsonProperty("transaction_id") @ExcludeMissing transactionId: JsonField<String> = JsonMissing.of(),
            @JsonProperty("transaction_request")
            @ExcludeMissing
            private val transactionRequest: JsonField<TransactionRequest> = JsonMissing.of(),
        ) : SentTransactionData(hash, caip2, transactionId) {

            /** The transaction as the service sent it. */
            fun transactionRequest(): Optional<TransactionRequest> = transactionRequest.optional("transaction_request")

            // Serializes the raw field under the same JSON name as the constructor parameter, so
            // the request is written back under transaction_request.
            @JsonProperty("transaction_request")
            @ExcludeMissing
            fun _transactionRequest(): JsonField<TransactionRequest> = transactionRequest

            override fun validateFields() {
                // The inherited checks on hash and caip2 run first, so a missing hash fails before
                // the nested request is looked at.
                super.validateFields()
                // A missing transaction_request gives an empty Optional and skips the nested
                // check, which keeps the field optional while a present request is still checked.
                transactionRequest().getOrNull()?.let(WalletRpcResponseEthSendTransactionDataValidateClosure1x1)
            }

            // Adds the nested request's score to the inherited score of hash, caip2 and
            // transaction_id.
            @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(transactionRequest)

            // Every numeric field except `type` uses a StringOrInteger wrapper built from a
            // nullable string, a nullable Long and the raw JsonValue. `type` is a Long field
            // passed to EthTransactionType. The type arguments list Value before Type, while the
            // constructor arguments pass type before value, and both orders have to match what
            // EthTransaction declares.
            class TransactionRequest
            @JsonCreator
            private constructor(
                @JsonProperty("chain_id") @ExcludeMissing chainId: JsonField<ChainId> = JsonMissing.of(),
                @JsonProperty("data") @ExcludeMissing data: JsonField<String> = JsonMissing.of(),
                @JsonProperty("from") @ExcludeMissing from: JsonField<String> = JsonMissing.of(),
                @JsonProperty("gas_limit") @ExcludeMissing gasLimit: JsonField<GasLimit> = JsonMissing.of(),
                @JsonProperty("gas_price") @ExcludeMissing gasPrice: JsonField<GasPrice> = JsonMissing.of(),
                @JsonProperty("max_fee_per_gas")
                @ExcludeMissing
                maxFeePerGas: JsonField<MaxFeePerGas> = JsonMissing.of(),
                @JsonProperty("max_priority_fee_per_gas")
                @ExcludeMissing
                maxPriorityFeePerGas: JsonField<MaxPriorityFeePerGas> = JsonMissing.of(),
                @JsonProperty("nonce") @ExcludeMissing nonce: JsonField<Nonce> = JsonMissing.of(),
                @JsonProperty("to") @ExcludeMissing to: JsonField<String> = JsonMissing.of(),
                @JsonProperty("type") @ExcludeMissing type: JsonField<Type> = JsonMissing.of(),
                @JsonProperty("value") @ExcludeMissing value: JsonField<Value> = JsonMissing.of(),
            ) :
                EthTransaction<
                    TransactionRequest.ChainId,
                    TransactionRequest.GasLimit,
                    TransactionRequest.GasPrice,
                    TransactionRequest.MaxFeePerGas,
                    TransactionRequest.MaxPriorityFeePerGas,
                    TransactionRequest.Nonce,
                    TransactionRequest.Value,
                    TransactionRequest.Type,
                >(chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce, to, type, value) {

                // Each wrapper below repeats one pattern: a private constructor taking a nullable
                // string, a nullable Long and the raw JsonValue; a Visitor that extends
                // StringOrInteger.Visitor; and a Deserializer that hands the constructor reference
                // to StringOrInteger.Deserializer. A new field of this kind needs all three parts
                // plus the @JsonDeserialize annotation.
                @JsonDeserialize(using = ChainId.Deserializer::class)
                class ChainId private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer : StringOrInteger.Deserializer<ChainId>(ChainId::class, ::ChainId)
                }

                @JsonDeserialize(using = GasLimit.Deserializer::class)
                class GasLimit private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer : StringOrInteger.Deserializer<GasLimit>(GasLimit::class, ::GasLimit)
                }

                @JsonDeserialize(using = GasPrice.Deserializer::class)
                class GasPrice private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer : StringOrInteger.Deserializer<GasPrice>(GasPrice::class, ::GasPrice)
                }

                @JsonDeserialize(using = MaxFeePerGas.Deserializer::class)
                class MaxFeePerGas private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer :
                        StringOrInteger.Deserializer<MaxFeePerGas>(MaxFeePerGas::class, ::MaxFeePerGas)
                }

                @JsonDeserialize(using = MaxPriorityFeePerGas.Deserializer::class)
                class MaxPriorityFeePerGas private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer :
                        StringOrInteger.Deserializer<MaxPriorityFeePerGas>(
                            MaxPriorityFeePerGas::class,
                            ::MaxPriorityFeePerGas,
                        )
                }

                @JsonDeserialize(using = Nonce.Deserializer::class)
                class Nonce private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer : StringOrInteger.Deserializer<Nonce>(Nonce::class, ::Nonce)
                }

                @JsonDeserialize(using = Value.Deserializer::class)
                class Value private constructor(string: String?, integer: Long?, json: JsonValue?) :
                    StringOrInteger(string, integer, json) {
                    interface Visitor<out T> : StringOrInteger.Visitor<T>
                    internal class Deserializer : StringOrInteger.Deserializer<Value>(Value::class, ::Value)
                }

                // `type` is declared as a Long field rather than as a string-or-integer wrapper
                // like the other numeric fields.
                class Type @JsonCreator private constructor(value: JsonField<Long>) : EthTransactionType(value)
            }
        }
    }

    /** The answer to `personal_sign`. */
    class PersonalSign
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<PersonalSign.Data>("personal_sign", method, data) {

        // Has the same shape as the data of EthSignTypedDataV4, Secp256k1Sign and SignMessage, so
        // only the expected method personal_sign separates these variants.
        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signature") @ExcludeMissing signature: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignatureData(signature, encoding)
    }

    /** The answer to `eth_signTypedData_v4`. */
    class EthSignTypedDataV4
    /**
     * Validates like PersonalSign: the method must equal eth_signTypedData_v4, and data needs both
     * signature and encoding.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<EthSignTypedDataV4.Data>("eth_signTypedData_v4", method, data) {

        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signature") @ExcludeMissing signature: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignatureData(signature, encoding)
    }

    /** The answer to `secp256k1_sign`. */
    class Secp256k1Sign
    /**
     * Validates like PersonalSign, except that the method must equal secp256k1_sign.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<Secp256k1Sign.Data>("secp256k1_sign", method, data) {

        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signature") @ExcludeMissing signature: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignatureData(signature, encoding)
    }

    /** The answer to `signTransaction`. */
    class SignTransaction
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<SignTransaction.Data>("signTransaction", method, data) {

        // Has the same shape as EthSignTransaction.Data, so a reply is told apart from that
        // variant only by the method value signTransaction.
        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signed_transaction")
            @ExcludeMissing
            signedTransaction: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignedTransactionData(signedTransaction, encoding)
    }

    /** The answer to `signAndSendTransaction`: the sent transaction, or an error. */
    class SignAndSendTransaction
    /**
     * Like EthSendTransaction, this variant takes `data` or `error`, but its data has no
     * transaction_request.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
        @JsonProperty("error") @ExcludeMissing error: JsonField<Error> = JsonMissing.of(),
    ) : SendResult<SignAndSendTransaction.Data>("signAndSendTransaction", method, data, error) {

        // Adds nothing to SentTransactionData, so its score is exactly the hash, caip2 and
        // transaction_id score.
        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("hash") @ExcludeMissing hash: JsonField<String> = JsonMissing.of(),
            @JsonProperty("caip2") @ExcludeMissing caip2: JsonField<String> = JsonMissing.of(),
            @JsonProperty("transaction_id") @ExcludeMissing transactionId: JsonField<String> = JsonMissing.of(),
        ) : SentTransactionData(hash, caip2, transactionId)
    }

    /** The answer to `signMessage`. */
    class SignMessage
    /**
     * Validates like PersonalSign, except that the method must equal signMessage.
     */
    @JsonCreator
    private constructor(
        @JsonProperty("method") @ExcludeMissing method: JsonField<String> = JsonMissing.of(),
        @JsonProperty("data") @ExcludeMissing data: JsonField<Data> = JsonMissing.of(),
    ) : SignResult<SignMessage.Data>("signMessage", method, data) {

        class Data
        @JsonCreator
        private constructor(
            @JsonProperty("signature") @ExcludeMissing signature: JsonField<String> = JsonMissing.of(),
            @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<String> = JsonMissing.of(),
        ) : SignatureData(signature, encoding)
    }

    /** Why a transaction could not be sent. */
    class Error
    @JsonCreator
    private constructor(
        @JsonProperty("code") @ExcludeMissing private val code: JsonField<String> = JsonMissing.of(),
        @JsonProperty("message") @ExcludeMissing private val message: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        fun code(): String = code.getRequired("code")

        fun message(): String = message.getRequired("message")

        @JsonProperty("code") @ExcludeMissing fun _code(): JsonField<String> = code

        @JsonProperty("message") @ExcludeMissing fun _message(): JsonField<String> = message

        // Both fields are required: each is read through getRequired, so an error missing either
        // code or message fails validation, and SendResult reaches this check when it validates an
        // error.
        override fun validateFields() {
            code()
            message()
        }

        // Scores code and message together, and SendResult adds this score to its own through
        // validityOf(error).
        @JvmSynthetic override fun validity(): Int = validityOf(code, message)
    }
}

/**
 * A variant of [WalletRpcResponse]: the `method` it answers and its `data`. A `method` other than
 * the variant's own parses but fails validation and scores nothing.
 */
abstract class RpcResult<D : ModelObject> internal constructor(
    private val expectedMethod: String,
    private val method: JsonField<String>,
    private val data: JsonField<D>,
) : ModelObject() {

    fun method(): String = method.getRequired("method")

    @JsonProperty("method") @ExcludeMissing fun _method(): JsonField<String> = method

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<D> = data

    /**
     * The method is read twice. A missing method fails on the first read through getRequired,
     * before any comparison. A present but different value reaches the throw below; for example, a
     * reply with method signTransaction validated as EthSignTransaction throws with "`method` is
     * signTransaction, expected eth_signTransaction".
     */
    override fun validateFields() {
        if (method() != expectedMethod) {
            throw LanviraApiInvalidDataException("`method` is ${method()}, expected $expectedMethod")
        }
    }

    /**
     * Reads the method through asKnown instead of method(), so a missing method adds 0 rather than
     * failing. Example: data holding signed_transaction and encoding with method
     * eth_signTransaction scores 1 plus the data score as EthSignTransaction, but only the data
     * score as SignTransaction, because both data types are built the same way.
     */
    @JvmSynthetic
    override fun validity(): Int =
        (if (method.asKnown().getOrNull() == expectedMethod) 1 else 0) + validityOf(data)
}

/** The answer to a signing method: `data` is required. */
abstract class SignResult<D : ModelObject> internal constructor(
    expectedMethod: String,
    method: JsonField<String>,
    data: JsonField<D>,
) : RpcResult<D>(expectedMethod, method, data) {

    /**
     * Required here, unlike SendResult.data(), so a signing reply without data fails when read or
     * validated.
     */
    fun data(): D = _data().getRequired("data")

    override fun validateFields() {
        // The method check runs before data is read, so a wrong method is reported even when data
        // is also missing.
        super.validateFields()
        data().validate()
    }
}

/** The answer to a send method: `data` when the transaction was sent, else `error`. */
abstract class SendResult<D : ModelObject> internal constructor(
    expectedMethod: String,
    method: JsonField<String>,
    data: JsonField<D>,
    private val error: JsonField<WalletRpcResponse.Error>,
) : RpcResult<D>(expectedMethod, method, data) {

    /**
     * Optional because a reply from a failed send may carry only `error`.
     */
    fun data(): Optional<D> = _data().optional("data")

    fun error(): Optional<WalletRpcResponse.Error> = error.optional("error")

    @JsonProperty("error") @ExcludeMissing fun _error(): JsonField<WalletRpcResponse.Error> = error

    override fun validateFields() {
        super.validateFields()
        // Each side is validated only when present, and the results serve only as presence markers
        // for the check below.
        val data = data().getOrNull()?.validate()
        val error = error().getOrNull()?.validate()
        // Only the case where both are absent is rejected, so a reply carrying both data and error
        // passes.
        if (data == null && error == null) {
            throw LanviraApiInvalidDataException("Neither `data` nor `error` is set")
        }
    }

    /**
     * Adds the error score to the method point and data score from RpcResult, so an error-only
     * reply with the right method still gets its method point.
     */
    @JvmSynthetic override fun validity(): Int = super.validity() + validityOf(error)
}

/** `data` holding a `signature` and its `encoding`. */
abstract class SignatureData internal constructor(
    private val signature: JsonField<String>,
    private val encoding: JsonField<String>,
) : ModelObject() {

    fun signature(): String = signature.getRequired("signature")

    fun encoding(): String = encoding.getRequired("encoding")

    @JsonProperty("signature") @ExcludeMissing fun _signature(): JsonField<String> = signature

    @JsonProperty("encoding") @ExcludeMissing fun _encoding(): JsonField<String> = encoding

    /**
     * Both fields are required through getRequired, and the four signature variants share this
     * check.
     */
    override fun validateFields() {
        signature()
        encoding()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(signature, encoding)
}

/** `data` holding a `signed_transaction` and its `encoding`. */
abstract class SignedTransactionData internal constructor(
    private val signedTransaction: JsonField<String>,
    private val encoding: JsonField<String>,
) : ModelObject() {

    fun signedTransaction(): String = signedTransaction.getRequired("signed_transaction")

    fun encoding(): String = encoding.getRequired("encoding")

    @JsonProperty("signed_transaction") @ExcludeMissing fun _signedTransaction(): JsonField<String> = signedTransaction

    @JsonProperty("encoding") @ExcludeMissing fun _encoding(): JsonField<String> = encoding

    /**
     * Both fields are required, and this check is shared by EthSignTransaction and
     * SignTransaction.
     */
    override fun validateFields() {
        signedTransaction()
        encoding()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(signedTransaction, encoding)
}

/** `data` of a sent transaction: its `hash`, the `caip2` chain and the service's `transaction_id`. */
abstract class SentTransactionData internal constructor(
    private val hash: JsonField<String>,
    private val caip2: JsonField<String>,
    private val transactionId: JsonField<String>,
) : ModelObject() {

    fun hash(): String = hash.getRequired("hash")

    fun caip2(): String = caip2.getRequired("caip2")

    fun transactionId(): Optional<String> = transactionId.optional("transaction_id")

    @JsonProperty("hash") @ExcludeMissing fun _hash(): JsonField<String> = hash

    @JsonProperty("caip2") @ExcludeMissing fun _caip2(): JsonField<String> = caip2

    @JsonProperty("transaction_id") @ExcludeMissing fun _transactionId(): JsonField<String> = transactionId

    /**
     * hash and caip2 are required. transaction_id is read as optional, so a reply without it still
     * validates.
     */
    override fun validateFields() {
        hash()
        caip2()
        transactionId()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(hash, caip2, transactionId)
}
