/*
 * Builds the request for the wallet rpc call: a wallet id for the path, two optional headers, and
 * a body that is one of eight typed variants. Body is a union whose variants each pair a
 * single-value method enum with their own params model. All variants share RpcRequest for the
 * common fields, and its generic Builder for the required-field checks. The params bases at the
 * end give the variants shared accessors, validation and builders, each creating the concrete
 * Params through a constructor reference. Data comes in through builders or Jackson and goes out
 * through the underscore accessors; validateFields reads it on the way.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.ModelEnum
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.ModelUnion
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.StringOrInteger
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.headersOf
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Optional

/** Asks a wallet to sign (and for the send methods, broadcast) with one of the rpc methods. */
class WalletRpcParams
/**
 * Every field except the extras is nullable, and the accessors wrap them in Optional. Nothing in
 * this class forces a wallet id or a body to be set.
 */
private constructor(
    private val walletId: String?,
    private val lanviraAuthorizationSignature: String?,
    private val lanviraIdempotencyKey: String?,
    private val body: Body?,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    // An empty Optional here leads to an empty path segment through _pathParam(0).
    fun walletId(): Optional<String> = Optional.ofNullable(walletId)

    fun lanviraAuthorizationSignature(): Optional<String> = Optional.ofNullable(lanviraAuthorizationSignature)

    fun lanviraIdempotencyKey(): Optional<String> = Optional.ofNullable(lanviraIdempotencyKey)

    fun body(): Optional<Body> = Optional.ofNullable(body)

    // _body returns the same Optional as body(); both read the one stored body.
    fun _body(): Optional<Body> = body()

    /** Index 0 is the wallet id ("" when unset). */
    fun _pathParam(index: Int): String =
        when (index) {
            // Any index other than 0 falls to the else branch, because only the wallet id is a
            // path parameter.
            0 -> walletId ?: ""
            else -> ""
        }

    // The signature and idempotency key are kept in their own fields rather than in
    // additionalHeaders. They are passed to headersOf as named pairs whose values may be null,
    // alongside the additional headers, so toBuilder copies them separately from the extras.
    override fun _headers(): Headers =
        headersOf(
            additionalHeaders,
            "lanvira-authorization-signature" to lanviraAuthorizationSignature,
            "lanvira-idempotency-key" to lanviraIdempotencyKey,
        )

    // This request has no typed query fields, so only the additional query parameters are sent.
    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        // none() builds params with no wallet id, no headers of its own and no body; nothing in
        // this class rejects that.
        @JvmStatic fun none(): WalletRpcParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [WalletRpcParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var walletId: String? = null
        private var lanviraAuthorizationSignature: String? = null
        private var lanviraIdempotencyKey: String? = null
        /**
         * Only one body is kept. Each body overload below replaces whatever was set before, so the
         * last call wins.
         */
        private var body: Body? = null

        /**
         * Copies fields one by one. A field added to WalletRpcParams must also be copied here, or
         * toBuilder would drop it.
         */
        @JvmSynthetic
        internal fun from(params: WalletRpcParams) = apply {
            walletId = params.walletId
            lanviraAuthorizationSignature = params.lanviraAuthorizationSignature
            lanviraIdempotencyKey = params.lanviraIdempotencyKey
            // The body is shared with the source params, not rebuilt, so both refer to the same
            // variant object.
            body = params.body
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun walletId(walletId: String?) = apply { this.walletId = walletId }

        fun lanviraAuthorizationSignature(lanviraAuthorizationSignature: String?) = apply {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature
        }

        fun lanviraIdempotencyKey(lanviraIdempotencyKey: String?) = apply {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey
        }

        /**
         * Passing null clears the body. The typed overloads take non-null types, so body(null)
         * resolves to this one.
         */
        fun body(body: Body?) = apply { this.body = body }

        /**
         * Each typed overload wraps its variant with the matching Body factory. For example,
         * builder.body(personalSign) does the same as
         * builder.body(Body.ofPersonalSign(personalSign)).
         */
        fun body(ethSignTransaction: Body.EthSignTransaction) = body(Body.ofEthSignTransaction(ethSignTransaction))

        fun body(ethSendTransaction: Body.EthSendTransaction) = body(Body.ofEthSendTransaction(ethSendTransaction))

        fun body(personalSign: Body.PersonalSign) = body(Body.ofPersonalSign(personalSign))

        fun body(ethSignTypedDataV4: Body.EthSignTypedDataV4) = body(Body.ofEthSignTypedDataV4(ethSignTypedDataV4))

        fun body(secp256k1Sign: Body.Secp256k1Sign) = body(Body.ofSecp256k1Sign(secp256k1Sign))

        fun body(signTransaction: Body.SignTransaction) = body(Body.ofSignTransaction(signTransaction))

        /**
         * As with the other overloads, this replaces any body set earlier, including one of a
         * different variant.
         */
        fun body(signAndSendTransaction: Body.SignAndSendTransaction) =
            body(Body.ofSignAndSendTransaction(signAndSendTransaction))

        fun body(signMessage: Body.SignMessage) = body(Body.ofSignMessage(signMessage))

        /**
         * build does no checks. A missing id, header or body stays null and shows up as an empty
         * Optional.
         */
        fun build(): WalletRpcParams =
            WalletRpcParams(
                walletId,
                lanviraAuthorizationSignature,
                lanviraIdempotencyKey,
                body,
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    /** The request body: one variant per rpc `method`. */
    @JsonDeserialize(using = Body.Deserializer::class)
    class Body private constructor(variant: ModelObject?, json: JsonValue?) : ModelUnion(variant, json) {

        /**
         * The variant is set only through the constructor. The of factories pass a known variant
         * and null json, and the variant classes are distinct final classes, so exactly one
         * is-flag is true for a Body made by them. A Body with none true can only come from the
         * Deserializer, which is given the constructor reference.
         */
        val isEthSignTransaction: Boolean get() = variant is EthSignTransaction

        val isEthSendTransaction: Boolean get() = variant is EthSendTransaction

        val isPersonalSign: Boolean get() = variant is PersonalSign

        val isEthSignTypedDataV4: Boolean get() = variant is EthSignTypedDataV4

        val isSecp256k1Sign: Boolean get() = variant is Secp256k1Sign

        val isSignTransaction: Boolean get() = variant is SignTransaction

        val isSignAndSendTransaction: Boolean get() = variant is SignAndSendTransaction

        val isSignMessage: Boolean get() = variant is SignMessage

        /**
         * Each as-method calls variantAs with the variant's name. Test the matching is-flag first
         * when the variant isn't known.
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
         * Dispatches on the runtime type of the variant, in the same order as the is-flags. A Body
         * holding no known variant goes to unknown with its raw JSON, or null, so a visitor that
         * must accept such bodies has to override unknown.
         */
        fun <T> accept(visitor: Visitor<T>): T =
            when (variant) {
                is EthSignTransaction -> visitor.visitEthSignTransaction(variant)
                is EthSendTransaction -> visitor.visitEthSendTransaction(variant)
                is PersonalSign -> visitor.visitPersonalSign(variant)
                is EthSignTypedDataV4 -> visitor.visitEthSignTypedDataV4(variant)
                is Secp256k1Sign -> visitor.visitSecp256k1Sign(variant)
                is SignTransaction -> visitor.visitSignTransaction(variant)
                is SignAndSendTransaction -> visitor.visitSignAndSendTransaction(variant)
                is SignMessage -> visitor.visitSignMessage(variant)
                else -> visitor.unknown(_json().orElse(null))
            }

        /**
         * The factories are the only public way to make a Body, since the constructor is private.
         */
        companion object {

            /**
             * Each factory stores the variant with no raw JSON. For example,
             * ofEthSignTransaction(x) builds Body(x, null), which makes isEthSignTransaction true
             * and every other is-flag false.
             */
            @JvmStatic fun ofEthSignTransaction(ethSignTransaction: EthSignTransaction) = Body(ethSignTransaction, null)

            @JvmStatic fun ofEthSendTransaction(ethSendTransaction: EthSendTransaction) = Body(ethSendTransaction, null)

            @JvmStatic fun ofPersonalSign(personalSign: PersonalSign) = Body(personalSign, null)

            @JvmStatic fun ofEthSignTypedDataV4(ethSignTypedDataV4: EthSignTypedDataV4) = Body(ethSignTypedDataV4, null)

            @JvmStatic fun ofSecp256k1Sign(secp256k1Sign: Secp256k1Sign) = Body(secp256k1Sign, null)

            @JvmStatic fun ofSignTransaction(signTransaction: SignTransaction) = Body(signTransaction, null)

            @JvmStatic
            fun ofSignAndSendTransaction(signAndSendTransaction: SignAndSendTransaction) =
                Body(signAndSendTransaction, null)

            @JvmStatic fun ofSignMessage(signMessage: SignMessage) = Body(signMessage, null)
        }

        /** Maps each variant of [Body] to a value of type [T]. */
        interface Visitor<out T> {

            /**
             * Visitor has one method per variant, matching the branches of accept. A new variant
             * needs a method here, a branch in accept, a factory, an is-flag, an as-method and an
             * entry in Deserializer.
             */
            fun visitEthSignTransaction(ethSignTransaction: EthSignTransaction): T

            fun visitEthSendTransaction(ethSendTransaction: EthSendTransaction): T

            fun visitPersonalSign(personalSign: PersonalSign): T

            fun visitEthSignTypedDataV4(ethSignTypedDataV4: EthSignTypedDataV4): T

            fun visitSecp256k1Sign(secp256k1Sign: Secp256k1Sign): T

            fun visitSignTransaction(signTransaction: SignTransaction): T

            fun visitSignAndSendTransaction(signAndSendTransaction: SignAndSendTransaction): T

            fun visitSignMessage(signMessage: SignMessage): T

            /** @throws LanviraApiInvalidDataException in the default implementation. */
            fun unknown(json: JsonValue?): T {
                throw LanviraApiInvalidDataException("Unknown Body: $json")
            }
        }

        /**
         * Hands the Body class, its constructor reference and the eight variant type references to
         * the shared union deserializer, in the same order as accept. How it chooses among them is
         * decided in ModelUnion.Deserializer.
         */
        internal class Deserializer :
            ModelUnion.Deserializer<Body>(
                Body::class,
                ::Body,
                listOf(
                    EthSignTransactionTypeReference(),
                    EthSendTransactionTypeReference(),
                    PersonalSignTypeReference(),
                    EthSignTypedDataV4TypeReference(),
                    Secp256k1SignTypeReference(),
                    SignTransactionTypeReference(),
                    SignAndSendTransactionTypeReference(),
                    SignMessageTypeReference(),
                ),
            )

        /** `eth_signTransaction`: signs an Ethereum transaction without sending it. */
        class EthSignTransaction
        /**
         * Jackson builds the variant from the four body keys, and any key left out keeps its
         * JsonMissing default. All four values go to RpcRequest; caip2 is not passed, so it stays
         * at RpcRequest's own JsonMissing default.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<EthSignTransaction.Method, EthSignTransaction.Params, EthSignTransaction.ChainType>(method, params, address, chainType) {

            // For this variant address and chain_type are optional, so they are read through
            // optional rather than getRequired.
            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            companion object {

                /** `method` and `params` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [EthSignTransaction]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, EthSignTransaction, Builder>() {

                /**
                 * build goes through method() and params(), which check that both were set.
                 * address and chainType start as JsonMissing in RpcRequest.Builder, so leaving
                 * them out is allowed. For example, builder().params(p).build() without a method
                 * call fails the method check.
                 */
                override fun build() = EthSignTransaction(method(), params(), address, chainType)
            }

            // The params of eth_signTransaction: the shared TransactionParams with this variant's
            // own Transaction type. EthSendTransaction's Params has the same shape but is a
            // separate type.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("transaction") @ExcludeMissing transaction: JsonField<Transaction> = JsonMissing.of()
            ) : TransactionParams<Params.Transaction>(transaction) {

                // There is no of factory; a Params is made through this builder or by Jackson.
                companion object {

                    /** The `transaction` is required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : TransactionParams.Builder<Transaction, Params>(::Params)

                // Carries the optional Ethereum transaction fields. The numeric ones are
                // StringOrInteger wrappers, so each can be sent as a JSON string or as a JSON
                // integer.
                class Transaction
                // The constructor arguments follow the JSON keys in alphabetical order, with type
                // before value, while the EthTransaction type arguments list Value before Type.
                // Both lists are positional, so any reorder has to keep them in step with
                // EthTransaction.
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
                        Transaction.ChainId,
                        Transaction.GasLimit,
                        Transaction.GasPrice,
                        Transaction.MaxFeePerGas,
                        Transaction.MaxPriorityFeePerGas,
                        Transaction.Nonce,
                        Transaction.Value,
                        Transaction.Type,
                    >(
                        chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce, to, type,
                        value,
                    ) {

                    // builder() takes no required fields, so builder().build() gives a transaction
                    // with every field missing.
                    companion object {

                        @JvmStatic fun builder() = Builder()
                    }

                    /** A builder for [Transaction]; every field is optional. */
                    class Builder internal constructor() :
                        EthTransaction.Builder<
                            ChainId, GasLimit, GasPrice, MaxFeePerGas, MaxPriorityFeePerGas, Nonce, Value, Type,
                            Transaction,
                        >() {

                        /**
                         * build passes the fields held by EthTransaction.Builder positionally, in
                         * the constructor's order; swapping two fields of the same type, such as
                         * from and to, would still compile.
                         */
                        override fun build() =
                            Transaction(
                                chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce,
                                to, type, value,
                            )
                    }

                    // ChainId wraps either a string or a Long. ofString("1") stores ("1", null,
                    // null) and ofInteger(1) stores (null, 1, null). The third slot, the raw JSON,
                    // can only be filled through the Deserializer, because the constructor is
                    // private.
                    @JsonDeserialize(using = ChainId.Deserializer::class)
                    class ChainId private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        /**
                         * The empty Visitor gives this field its own visitor type while reusing
                         * the StringOrInteger methods.
                         */
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        /**
                         * The Deserializer passes the class and the private constructor to
                         * StringOrInteger.Deserializer, which is how parsed values get their raw
                         * JSON.
                         */
                        internal class Deserializer : StringOrInteger.Deserializer<ChainId>(ChainId::class, ::ChainId)
                        companion object {
                            @JvmStatic fun ofString(string: String) = ChainId(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = ChainId(null, integer, null)
                        }
                    }

                    // The same two-form wrapper, for gas_limit. A limit of 50000 can be given as
                    // ofInteger(50000) or as ofString("50000").
                    @JsonDeserialize(using = GasLimit.Deserializer::class)
                    class GasLimit private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<GasLimit>(GasLimit::class, ::GasLimit)
                        companion object {
                            @JvmStatic fun ofString(string: String) = GasLimit(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = GasLimit(null, integer, null)
                        }
                    }

                    // gas_price in either form. The integer form is a Long, so a price above
                    // Long.MAX_VALUE has to go through ofString.
                    @JsonDeserialize(using = GasPrice.Deserializer::class)
                    class GasPrice private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<GasPrice>(GasPrice::class, ::GasPrice)
                        companion object {
                            @JvmStatic fun ofString(string: String) = GasPrice(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = GasPrice(null, integer, null)
                        }
                    }

                    // max_fee_per_gas, in the same string-or-Long form as gas_price.
                    @JsonDeserialize(using = MaxFeePerGas.Deserializer::class)
                    class MaxFeePerGas private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer :
                            StringOrInteger.Deserializer<MaxFeePerGas>(MaxFeePerGas::class, ::MaxFeePerGas)
                        companion object {
                            @JvmStatic fun ofString(string: String) = MaxFeePerGas(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = MaxFeePerGas(null, integer, null)
                        }
                    }

                    // max_priority_fee_per_gas, in the same string-or-Long form. The Deserializer
                    // line is split only because the type name is long.
                    @JsonDeserialize(using = MaxPriorityFeePerGas.Deserializer::class)
                    class MaxPriorityFeePerGas private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer :
                            StringOrInteger.Deserializer<MaxPriorityFeePerGas>(
                                MaxPriorityFeePerGas::class,
                                ::MaxPriorityFeePerGas,
                            )
                        companion object {
                            @JvmStatic fun ofString(string: String) = MaxPriorityFeePerGas(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = MaxPriorityFeePerGas(null, integer, null)
                        }
                    }

                    // nonce, as a string or a Long. ofInteger(7) and ofString("7") fill different
                    // slots of the wrapper.
                    @JsonDeserialize(using = Nonce.Deserializer::class)
                    class Nonce private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<Nonce>(Nonce::class, ::Nonce)
                        companion object {
                            @JvmStatic fun ofString(string: String) = Nonce(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = Nonce(null, integer, null)
                        }
                    }

                    // The integer form of value is a Long, so an amount above Long.MAX_VALUE
                    // (9,223,372,036,854,775,807) can only be given through ofString.
                    @JsonDeserialize(using = Value.Deserializer::class)
                    class Value private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<Value>(Value::class, ::Value)
                        companion object {
                            @JvmStatic fun ofString(string: String) = Value(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = Value(null, integer, null)
                        }
                    }

                    /** The transaction type: 0 (legacy), 1, 2 (EIP-1559) or 4. */
                    class Type @JsonCreator private constructor(value: JsonField<Long>) : EthTransactionType(value) {
                        companion object {
                            /**
                             * of wraps any Long, for example of(3). The listed values come from
                             * EthTransactionType and are not checked here.
                             */
                            @JvmStatic fun of(value: Long) = Type(JsonField.of(value))
                        }
                    }
                }
            }

            // The single-value method enum for this variant. The builder still requires it to be
            // set, so pass Method.ETH_SIGN_TRANSACTION.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "eth_signTransaction") {
                companion object {
                    @JvmField val ETH_SIGN_TRANSACTION = of("eth_signTransaction")
                    /**
                     * of wraps any string, so of("personal_sign") yields an
                     * EthSignTransaction.Method holding another variant's name. Only
                     * eth_signTransaction is listed to ModelEnum.
                     */
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            // Each variant declares its own ChainType subclass of RpcChainType with the same two
            // constants. The types differ per variant even though the listed values match, so a
            // constant from one variant does not fit another's builder.
            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `eth_sendTransaction`: signs an Ethereum transaction and broadcasts it on `caip2`. */
        class EthSendTransaction
        /**
         * The same body as EthSignTransaction plus caip2, which is passed to RpcRequest as its
         * fifth argument.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
            @JsonProperty("caip2") @ExcludeMissing caip2: JsonField<String> = JsonMissing.of(),
        ) : RpcRequest<EthSendTransaction.Method, EthSendTransaction.Params, EthSendTransaction.ChainType>(method, params, address, chainType, caip2) {

            // Like the sign variant, address and chain_type stay optional when sending.
            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            /** The chain, as `{namespace}:{reference}`. */
            fun caip2(): String = _caip2().getRequired("caip2")

            companion object {

                /** `method`, `params` and `caip2` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [EthSendTransaction]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, EthSendTransaction, Builder>() {

                /**
                 * Sets the protected caip2 field of RpcRequest.Builder, which starts as null. The
                 * no-argument caip2() used by build then checks that it was set, for example after
                 * caip2("eip155:1").
                 */
                fun caip2(caip2: String) = apply { this.caip2 = JsonField.of(caip2) }

                /**
                 * Unlike the four-field variants, build here requires caip2 as well as method and
                 * params.
                 */
                override fun build() = EthSendTransaction(method(), params(), address, chainType, caip2())
            }

            // These Params and Transaction mirror EthSignTransaction's field for field but are
            // separate types, so a transaction built for one variant can't be passed to the
            // other's builder.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("transaction") @ExcludeMissing transaction: JsonField<Transaction> = JsonMissing.of()
            ) : TransactionParams<Params.Transaction>(transaction) {

                companion object {

                    /** The `transaction` is required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : TransactionParams.Builder<Transaction, Params>(::Params)

                class Transaction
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
                        Transaction.ChainId,
                        Transaction.GasLimit,
                        Transaction.GasPrice,
                        Transaction.MaxFeePerGas,
                        Transaction.MaxPriorityFeePerGas,
                        Transaction.Nonce,
                        Transaction.Value,
                        Transaction.Type,
                    >(
                        chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce, to, type,
                        value,
                    ) {

                    // As with the sign variant, every transaction field is optional, so
                    // builder().build() succeeds with none set.
                    companion object {

                        @JvmStatic fun builder() = Builder()
                    }

                    /** A builder for [Transaction]; every field is optional. */
                    class Builder internal constructor() :
                        EthTransaction.Builder<
                            ChainId, GasLimit, GasPrice, MaxFeePerGas, MaxPriorityFeePerGas, Nonce, Value, Type,
                            Transaction,
                        >() {

                        /**
                         * The positional order again matches the constructor: type is the tenth
                         * argument and value the eleventh.
                         */
                        override fun build() =
                            Transaction(
                                chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce,
                                to, type, value,
                            )
                    }

                    // chain_id for a sent transaction, as a string or a Long; it is not compared
                    // with caip2 anywhere here.
                    @JsonDeserialize(using = ChainId.Deserializer::class)
                    class ChainId private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<ChainId>(ChainId::class, ::ChainId)
                        companion object {
                            @JvmStatic fun ofString(string: String) = ChainId(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = ChainId(null, integer, null)
                        }
                    }

                    @JsonDeserialize(using = GasLimit.Deserializer::class)
                    class GasLimit private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<GasLimit>(GasLimit::class, ::GasLimit)
                        companion object {
                            @JvmStatic fun ofString(string: String) = GasLimit(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = GasLimit(null, integer, null)
                        }
                    }

                    @JsonDeserialize(using = GasPrice.Deserializer::class)
                    class GasPrice private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<GasPrice>(GasPrice::class, ::GasPrice)
                        companion object {
                            @JvmStatic fun ofString(string: String) = GasPrice(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = GasPrice(null, integer, null)
                        }
                    }

                    @JsonDeserialize(using = MaxFeePerGas.Deserializer::class)
                    class MaxFeePerGas private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer :
                            StringOrInteger.Deserializer<MaxFeePerGas>(MaxFeePerGas::class, ::MaxFeePerGas)
                        companion object {
                            @JvmStatic fun ofString(string: String) = MaxFeePerGas(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = MaxFeePerGas(null, integer, null)
                        }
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
                        companion object {
                            @JvmStatic fun ofString(string: String) = MaxPriorityFeePerGas(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = MaxPriorityFeePerGas(null, integer, null)
                        }
                    }

                    @JsonDeserialize(using = Nonce.Deserializer::class)
                    class Nonce private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<Nonce>(Nonce::class, ::Nonce)
                        companion object {
                            @JvmStatic fun ofString(string: String) = Nonce(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = Nonce(null, integer, null)
                        }
                    }

                    // As in the sign variant, the Long form of value caps integer amounts at
                    // Long.MAX_VALUE, and larger amounts go through ofString.
                    @JsonDeserialize(using = Value.Deserializer::class)
                    class Value private constructor(string: String?, integer: Long?, json: JsonValue?) :
                        StringOrInteger(string, integer, json) {
                        interface Visitor<out T> : StringOrInteger.Visitor<T>
                        internal class Deserializer : StringOrInteger.Deserializer<Value>(Value::class, ::Value)
                        companion object {
                            @JvmStatic fun ofString(string: String) = Value(string, null, null)
                            @JvmStatic fun ofInteger(integer: Long) = Value(null, integer, null)
                        }
                    }

                    /** The transaction type: 0 (legacy), 1, 2 (EIP-1559) or 4. */
                    class Type @JsonCreator private constructor(value: JsonField<Long>) : EthTransactionType(value) {
                        companion object {
                            /**
                             * Accepts any Long; the listed values come from EthTransactionType.
                             */
                            @JvmStatic fun of(value: Long) = Type(JsonField.of(value))
                        }
                    }
                }
            }

            // The single listed value is eth_sendTransaction, and Method.ETH_SEND_TRANSACTION is
            // the constant to pass to the builder.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "eth_sendTransaction") {
                companion object {
                    @JvmField val ETH_SEND_TRANSACTION = of("eth_sendTransaction")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            // Separate from EthSignTransaction.ChainType, because each builder's C parameter is
            // its own variant's ChainType.
            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `personal_sign`: signs a message, given as UTF-8 text or as hex. */
        class PersonalSign
        /**
         * personal_sign has no caip2. Its params hold a message and the encoding of that message
         * rather than a transaction.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<PersonalSign.Method, PersonalSign.Params, PersonalSign.ChainType>(method, params, address, chainType) {

            fun address(): Optional<String> = _address().optional("address")

            // chain_type is optional here, and when present RpcRequest validates it.
            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            companion object {

                /** `method` and `params` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [PersonalSign]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, PersonalSign, Builder>() {

                /**
                 * Requires method and params; address and chainType may be left unset.
                 */
                override fun build() = PersonalSign(method(), params(), address, chainType)
            }

            // Reuses MessageParams, so its builder requires both message and encoding, and
            // validation reads the message and validates the encoding.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("message") @ExcludeMissing message: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<Encoding> = JsonMissing.of(),
            ) : MessageParams<Params.Encoding>(message, encoding) {

                companion object {

                    /** `message` and `encoding` are required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : MessageParams.Builder<Encoding, Params>(::Params)

                // utf-8 and hex are listed to ModelEnum. of accepts any other string as well, for
                // example of("base64"), which is the only encoding SignMessage lists.
                class Encoding @JsonCreator private constructor(value: JsonField<String>) :
                    ModelEnum<String>(value, "utf-8", "hex") {
                    companion object {
                        @JvmField val UTF_8 = of("utf-8")
                        @JvmField val HEX = of("hex")
                        @JvmStatic fun of(value: String) = Encoding(JsonField.of(value))
                    }
                }
            }

            // Pass Method.PERSONAL_SIGN to the builder; of can wrap any string.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "personal_sign") {
                companion object {
                    @JvmField val PERSONAL_SIGN = of("personal_sign")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `eth_signTypedData_v4`: signs EIP-712 typed data; `address` and `chain_type` are required. */
        class EthSignTypedDataV4
        /**
         * The same four keys as the other non-send variants, but unlike them address and
         * chain_type are read with getRequired.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<EthSignTypedDataV4.Method, EthSignTypedDataV4.Params, EthSignTypedDataV4.ChainType>(method, params, address, chainType) {

            fun address(): String = _address().getRequired("address")

            // Returns the value itself rather than an Optional, because this variant requires the
            // key.
            fun chainType(): ChainType = _chainType().getRequired("chain_type")

            // Adds two required reads after the shared checks. super validates method and params
            // and reads address and chain_type only through optional, validating the chain type
            // when present. Then address() and chainType() read both through getRequired.
            override fun validateFields() {
                super.validateFields()
                address()
                chainType()
            }

            companion object {

                /** `method`, `params`, `address` and `chainType` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [EthSignTypedDataV4]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, EthSignTypedDataV4, Builder>() {

                /**
                 * The builder does not check address or chainType, so leaving them out still
                 * builds; only validateFields reads them with getRequired.
                 */
                override fun build() = EthSignTypedDataV4(method(), params(), address, chainType)
            }

            // Params here has no builder. Use of(typedData), which wraps the value with
            // JsonField.of.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("typed_data") @ExcludeMissing private val typedData: JsonField<TypedData> = JsonMissing.of()
            ) : ModelObject() {

                // typed_data is the only key, and it is required.
                fun typedData(): TypedData = typedData.getRequired("typed_data")

                @JsonProperty("typed_data") @ExcludeMissing fun _typedData(): JsonField<TypedData> = typedData

                // Validation goes down into TypedData, so its checks on domain, message and types
                // run as part of this one.
                override fun validateFields() {
                    typedData().validate()
                }

                // The score comes from the one field, so it reflects only typed_data.
                @JvmSynthetic override fun validity(): Int = validityOf(typedData)

                companion object {

                    @JvmStatic fun of(typedData: TypedData) = Params(JsonField.of(typedData))
                }

                /** EIP-712 typed data; `domain`, `message` and `types` are free-form JSON objects. */
                class TypedData
                // The constructor order is domain, message, primary_type, types. domain, message
                // and types are raw JsonValue, not JsonField, so Jackson accepts any JSON shape
                // for them and only validateFields checks that they are objects.
                @JsonCreator
                private constructor(
                    @JsonProperty("domain") @ExcludeMissing private val domain: JsonValue = JsonMissing.of(),
                    @JsonProperty("message") @ExcludeMissing private val message: JsonValue = JsonMissing.of(),
                    @JsonProperty("primary_type")
                    @ExcludeMissing
                    private val primaryType: JsonField<String> = JsonMissing.of(),
                    @JsonProperty("types") @ExcludeMissing private val types: JsonValue = JsonMissing.of(),
                ) : ModelObject() {

                    // The raw parts have no underscore accessor. domain(), message() and types()
                    // return them as given, and these are the methods annotated for Jackson.
                    @JsonProperty("domain") @ExcludeMissing fun domain(): JsonValue = domain

                    @JsonProperty("message") @ExcludeMissing fun message(): JsonValue = message

                    // primary_type is the only typed, required field; it is read with getRequired.
                    fun primaryType(): String = primaryType.getRequired("primary_type")

                    @JsonProperty("types") @ExcludeMissing fun types(): JsonValue = types

                    // The underscore accessor is annotated for Jackson, while primaryType()
                    // returns the plain string.
                    @JsonProperty("primary_type") @ExcludeMissing fun _primaryType(): JsonField<String> = primaryType

                    override fun validateFields() {
                        // Each of domain, message and types has to be a JSON object. The first
                        // that is not throws, with its value in the exception message, so later
                        // parts and primary_type are not reached.
                        listOf(domain, message, types).forEach {
                            it.asObject().orElseThrow { LanviraApiInvalidDataException("Typed data part is not an object: $it") }
                        }
                        // primary_type is read last, only after all three parts passed the object
                        // check.
                        primaryType()
                    }

                    // The score is validityOf(primaryType) plus one for each part that is an
                    // object. With domain and types objects and message a string, the parts add 2.
                    @JvmSynthetic
                    override fun validity(): Int =
                        validityOf(primaryType) + listOf(domain, message, types).count { it.asObject().isPresent }

                    companion object {

                        /**
                         * The argument order (domain, types, message, primaryType) differs from
                         * the constructor's (domain, message, primaryType, types). This factory
                         * reorders them, so both orders matter when either one is edited.
                         */
                        @JvmStatic
                        fun of(domain: JsonValue, types: JsonValue, message: JsonValue, primaryType: String) =
                            TypedData(domain, message, JsonField.of(primaryType), types)
                    }
                }
            }

            // Pass Method.ETH_SIGN_TYPED_DATA_V4 to the builder; of can wrap any string.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "eth_signTypedData_v4") {
                companion object {
                    @JvmField val ETH_SIGN_TYPED_DATA_V4 = of("eth_signTypedData_v4")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            // Because chainType() is required for this variant, one of these constants, or a value
            // from of, must be set before validation.
            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `secp256k1_sign`: signs a hash with the wallet's secp256k1 key. */
        class Secp256k1Sign
        /**
         * secp256k1_sign takes no caip2 and leaves address and chain_type optional.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<Secp256k1Sign.Method, Secp256k1Sign.Params, Secp256k1Sign.ChainType>(method, params, address, chainType) {

            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            companion object {

                /** `method` and `params` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [Secp256k1Sign]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, Secp256k1Sign, Builder>() {

                /**
                 * Requires only method and params.
                 */
                override fun build() = Secp256k1Sign(method(), params(), address, chainType)
            }

            // Params holds only the hash string and has no builder, so in code of(hash) is the way
            // to make one.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("hash") @ExcludeMissing private val hash: JsonField<String> = JsonMissing.of()
            ) : ModelObject() {

                fun hash(): String = hash.getRequired("hash")

                @JsonProperty("hash") @ExcludeMissing fun _hash(): JsonField<String> = hash

                // Validation only reads hash; nothing here checks its format or length.
                override fun validateFields() {
                    hash()
                }

                @JvmSynthetic override fun validity(): Int = validityOf(hash)

                companion object {

                    // Wraps the given string as is, with no normalising.
                    @JvmStatic fun of(hash: String) = Params(JsonField.of(hash))
                }
            }

            // Pass Method.SECP256K1_SIGN; it is the one value listed to ModelEnum.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "secp256k1_sign") {
                companion object {
                    @JvmField val SECP256K1_SIGN = of("secp256k1_sign")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `signTransaction`: signs a base64 Solana transaction without sending it. */
        class SignTransaction
        /**
         * Has the same optional address and chain_type as the other non-send variants. Its params
         * hold an encoded transaction string rather than a structured transaction.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<SignTransaction.Method, SignTransaction.Params, SignTransaction.ChainType>(method, params, address, chainType) {

            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            companion object {

                /** `method` and `params` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [SignTransaction]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, SignTransaction, Builder>() {

                /**
                 * Requires method and params; no caip2 is involved.
                 */
                override fun build() = SignTransaction(method(), params(), address, chainType)
            }

            // Reuses EncodedTransactionParams, so its builder requires both transaction and
            // encoding, and validation reads both.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("transaction") @ExcludeMissing transaction: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<Encoding> = JsonMissing.of(),
            ) : EncodedTransactionParams<Params.Encoding>(transaction, encoding) {

                companion object {

                    /** `transaction` and `encoding` are required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : EncodedTransactionParams.Builder<Encoding, Params>(::Params)

                // Only base64 is listed for this encoding, and Encoding.BASE64 is the value to
                // pass.
                class Encoding @JsonCreator private constructor(value: JsonField<String>) :
                    ModelEnum<String>(value, "base64") {
                    companion object {
                        @JvmField val BASE64 = of("base64")
                        @JvmStatic fun of(value: String) = Encoding(JsonField.of(value))
                    }
                }
            }

            // Pass Method.SIGN_TRANSACTION; of can wrap any string.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "signTransaction") {
                companion object {
                    @JvmField val SIGN_TRANSACTION = of("signTransaction")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `signAndSendTransaction`: signs a base64 Solana transaction and broadcasts it on `caip2`. */
        class SignAndSendTransaction
        /**
         * The send counterpart of SignTransaction: the same params plus caip2, which is passed on
         * to RpcRequest.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
            @JsonProperty("caip2") @ExcludeMissing caip2: JsonField<String> = JsonMissing.of(),
        ) : RpcRequest<SignAndSendTransaction.Method, SignAndSendTransaction.Params, SignAndSendTransaction.ChainType>(method, params, address, chainType, caip2) {

            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            /** The chain, as `{namespace}:{reference}`. */
            fun caip2(): String = _caip2().getRequired("caip2")

            companion object {

                /** `method`, `params` and `caip2` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [SignAndSendTransaction]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, SignAndSendTransaction, Builder>() {

                /**
                 * As in EthSendTransaction, this sets the builder's caip2, and build fails its
                 * check if it was never called.
                 */
                fun caip2(caip2: String) = apply { this.caip2 = JsonField.of(caip2) }

                /**
                 * Requires method, params and caip2; address and chainType stay optional.
                 */
                override fun build() = SignAndSendTransaction(method(), params(), address, chainType, caip2())
            }

            // Distinct from SignTransaction.Params even though both wrap EncodedTransactionParams
            // with an Encoding that lists only base64.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("transaction") @ExcludeMissing transaction: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<Encoding> = JsonMissing.of(),
            ) : EncodedTransactionParams<Params.Encoding>(transaction, encoding) {

                companion object {

                    /** `transaction` and `encoding` are required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : EncodedTransactionParams.Builder<Encoding, Params>(::Params)

                class Encoding @JsonCreator private constructor(value: JsonField<String>) :
                    ModelEnum<String>(value, "base64") {
                    companion object {
                        @JvmField val BASE64 = of("base64")
                        @JvmStatic fun of(value: String) = Encoding(JsonField.of(value))
                    }
                }
            }

            // Pass Method.SIGN_AND_SEND_TRANSACTION; of can wrap any string.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "signAndSendTransaction") {
                companion object {
                    @JvmField val SIGN_AND_SEND_TRANSACTION = of("signAndSendTransaction")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }

        /** `signMessage`: signs a base64 message with a Solana wallet. */
        class SignMessage
        /**
         * Message signing with the Solana-style methods. Like PersonalSign it uses MessageParams,
         * but its Encoding lists only base64.
         */
        @JsonCreator
        private constructor(
            @JsonProperty("method") @ExcludeMissing method: JsonField<Method> = JsonMissing.of(),
            @JsonProperty("params") @ExcludeMissing params: JsonField<Params> = JsonMissing.of(),
            @JsonProperty("address") @ExcludeMissing address: JsonField<String> = JsonMissing.of(),
            @JsonProperty("chain_type") @ExcludeMissing chainType: JsonField<ChainType> = JsonMissing.of(),
        ) : RpcRequest<SignMessage.Method, SignMessage.Params, SignMessage.ChainType>(method, params, address, chainType) {

            fun address(): Optional<String> = _address().optional("address")

            fun chainType(): Optional<ChainType> = _chainType().optional("chain_type")

            companion object {

                /** `method` and `params` are required. */
                @JvmStatic fun builder() = Builder()
            }

            /** A builder for [SignMessage]. */
            class Builder internal constructor() :
                RpcRequest.Builder<Method, Params, ChainType, SignMessage, Builder>() {

                /**
                 * Requires method and params.
                 */
                override fun build() = SignMessage(method(), params(), address, chainType)
            }

            // Nothing here decodes or checks the message; it is kept as the given string next to
            // its encoding.
            class Params
            @JsonCreator
            private constructor(
                @JsonProperty("message") @ExcludeMissing message: JsonField<String> = JsonMissing.of(),
                @JsonProperty("encoding") @ExcludeMissing encoding: JsonField<Encoding> = JsonMissing.of(),
            ) : MessageParams<Params.Encoding>(message, encoding) {

                companion object {

                    /** `message` and `encoding` are required. */
                    @JvmStatic fun builder() = Builder()
                }

                /** A builder for [Params]. */
                class Builder internal constructor() : MessageParams.Builder<Encoding, Params>(::Params)

                // Only base64 is listed, unlike PersonalSign's utf-8 and hex.
                class Encoding @JsonCreator private constructor(value: JsonField<String>) :
                    ModelEnum<String>(value, "base64") {
                    companion object {
                        @JvmField val BASE64 = of("base64")
                        @JvmStatic fun of(value: String) = Encoding(JsonField.of(value))
                    }
                }
            }

            // Pass Method.SIGN_MESSAGE; of can wrap any string.
            class Method @JsonCreator private constructor(value: JsonField<String>) :
                ModelEnum<String>(value, "signMessage") {
                companion object {
                    @JvmField val SIGN_MESSAGE = of("signMessage")
                    @JvmStatic fun of(value: String) = Method(JsonField.of(value))
                }
            }

            class ChainType @JsonCreator private constructor(value: JsonField<String>) : RpcChainType(value) {
                companion object {
                    @JvmField val ETHEREUM = of("ethereum")
                    @JvmField val SOLANA = of("solana")
                    @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
                }
            }
        }
    }
}

/**
 * The fields of every rpc request body: `method`, `params`, and the optional `address`,
 * `chain_type` and (send methods) `caip2`. Each variant adds its typed accessors.
 */
abstract class RpcRequest<M : ModelEnum<String>, P : ModelObject, C : ModelEnum<String>>
/**
 * The constructor is internal, so only code in this module can extend it. caip2 defaults to
 * JsonMissing, and that default is what the four-argument variants get.
 */
internal constructor(
    private val method: JsonField<M>,
    private val params: JsonField<P>,
    private val address: JsonField<String>,
    private val chainType: JsonField<C>,
    private val caip2: JsonField<String> = JsonMissing.of(),
) : ModelObject() {

    /**
     * method and params are the only fields RpcRequest reads with getRequired. Code that requires
     * more, such as EthSignTypedDataV4 or the send variants' caip2 accessors, does so itself.
     */
    fun method(): M = method.getRequired("method")

    fun params(): P = params.getRequired("params")

    /**
     * The underscore accessors carry the JSON keys. Every variant inherits _caip2, including those
     * whose constructor never sets it.
     */
    @JsonProperty("method") @ExcludeMissing fun _method(): JsonField<M> = method

    @JsonProperty("params") @ExcludeMissing fun _params(): JsonField<P> = params

    @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

    @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<C> = chainType

    @JsonProperty("caip2") @ExcludeMissing fun _caip2(): JsonField<String> = caip2

    /**
     * Variants that override this call super first, as EthSignTypedDataV4 does, so these shared
     * checks run before theirs.
     */
    override fun validateFields() {
        method().validate()
        params().validate()
        // address and caip2 are only read here, so their presence is not required at this level.
        address.optional("address")
        // The chain type is validated only when present; a missing chain_type is skipped.
        chainType.optional("chain_type").ifPresent { it.validate() }
        caip2.optional("caip2")
    }

    /**
     * Sums over all five fields, so a variant without caip2 still passes its JsonMissing default
     * here.
     */
    @JvmSynthetic override fun validity(): Int = validityOf(method, params, address, chainType, caip2)

    /**
     * B is the concrete builder. Each setter returns this, cast to B, so chained calls keep the
     * subclass type. For example, EthSendTransaction.builder().method(m).caip2(c) compiles because
     * method returns EthSendTransaction.Builder.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<M : Any, P : Any, C : Any, R, B : Builder<M, P, C, R, B>> internal constructor() {

        // method and params start as null, so checkRequired can tell unset from set.
        private var method: JsonField<M>? = null
        private var params: JsonField<P>? = null
        // address and chainType start as JsonMissing because they may be left out; subclasses pass
        // them straight to the constructor.
        protected var address: JsonField<String> = JsonMissing.of()
        protected var chainType: JsonField<C> = JsonMissing.of()
        // caip2 is null until a send builder sets it. The no-argument caip2() is called only by
        // the two send builders' build, so the other builders never check it.
        protected var caip2: JsonField<String>? = null

        fun method(method: M): B = apply { this.method = JsonField.of(method) } as B

        // Setting params again replaces the earlier value; only the last call is kept.
        fun params(params: P): B = apply { this.params = JsonField.of(params) } as B

        fun address(address: String): B = apply { this.address = JsonField.of(address) } as B

        // C is the variant's own ChainType, so a ChainType constant from another variant is
        // rejected at compile time.
        fun chainType(chainType: C): B = apply { this.chainType = JsonField.of(chainType) } as B

        /** @throws IllegalStateException if `method` is unset. */
        protected fun method(): JsonField<M> = checkRequired("method", method)

        /** @throws IllegalStateException if `params` is unset. */
        protected fun params(): JsonField<P> = checkRequired("params", params)

        /** @throws IllegalStateException if `caip2` is unset. */
        protected fun caip2(): JsonField<String> = checkRequired("caip2", caip2)

        /** @throws IllegalStateException if a required field is unset. */
        abstract fun build(): R
    }
}

/** The `chain_type` of an rpc request. */
abstract class RpcChainType internal constructor(value: JsonField<String>) :
    ModelEnum<String>(value, "ethereum", "solana")

/** The Ethereum transaction `type`: 0, 1, 2 or 4. */
abstract class EthTransactionType internal constructor(value: JsonField<Long>) : ModelEnum<Long>(value, 0L, 1L, 2L, 4L)

/** `params` holding one Ethereum `transaction`. */
abstract class TransactionParams<T : ModelObject> internal constructor(private val transaction: JsonField<T>) :
    ModelObject() {

    fun transaction(): T = transaction.getRequired("transaction")

    @JsonProperty("transaction") @ExcludeMissing fun _transaction(): JsonField<T> = transaction

    /**
     * Validation goes through the typed transaction, so its own checks run as part of the params.
     */
    override fun validateFields() {
        transaction().validate()
    }

    /**
     * The score comes only from the transaction field.
     */
    @JvmSynthetic override fun validity(): Int = validityOf(transaction)

    /**
     * The shared builder receives the concrete Params constructor as create, so it can build a
     * subclass whose constructor is private. build checks the transaction and hands its JsonField
     * to create.
     */
    abstract class Builder<T : ModelObject, R> internal constructor(private val create: (JsonField<T>) -> R) {

        // null means unset; transaction(...) wraps the value with JsonField.of.
        private var transaction: JsonField<T>? = null

        fun transaction(transaction: T) = apply { this.transaction = JsonField.of(transaction) }

        /** @throws IllegalStateException if `transaction` is unset. */
        fun build(): R = create(checkRequired("transaction", transaction))
    }
}

/** `params` holding a `message` and its `encoding`. */
abstract class MessageParams<E : ModelEnum<String>> internal constructor(
    private val message: JsonField<String>,
    private val encoding: JsonField<E>,
) : ModelObject() {

    fun message(): String = message.getRequired("message")

    fun encoding(): E = encoding.getRequired("encoding")

    @JsonProperty("message") @ExcludeMissing fun _message(): JsonField<String> = message

    @JsonProperty("encoding") @ExcludeMissing fun _encoding(): JsonField<E> = encoding

    /**
     * The message is only read, while the encoding is read and then validated.
     */
    override fun validateFields() {
        message()
        encoding().validate()
    }

    /**
     * Sums the message and encoding fields, the only two this params model holds.
     */
    @JvmSynthetic override fun validity(): Int = validityOf(message, encoding)

    /**
     * create takes the message and then the encoding, matching the Params constructors passed in
     * as ::Params.
     */
    abstract class Builder<E : ModelEnum<String>, R> internal constructor(
        private val create: (JsonField<String>, JsonField<E>) -> R
    ) {

        // Both start as null, so build rejects a builder with either one unset.
        private var message: JsonField<String>? = null
        private var encoding: JsonField<E>? = null

        fun message(message: String) = apply { this.message = JsonField.of(message) }

        fun encoding(encoding: E) = apply { this.encoding = JsonField.of(encoding) }

        /** @throws IllegalStateException if `message` or `encoding` is unset. */
        fun build(): R = create(checkRequired("message", message), checkRequired("encoding", encoding))
    }
}

/** `params` holding an encoded (Solana) `transaction` and its `encoding`. */
abstract class EncodedTransactionParams<E : ModelEnum<String>> internal constructor(
    private val transaction: JsonField<String>,
    private val encoding: JsonField<E>,
) : ModelObject() {

    fun transaction(): String = transaction.getRequired("transaction")

    fun encoding(): E = encoding.getRequired("encoding")

    @JsonProperty("transaction") @ExcludeMissing fun _transaction(): JsonField<String> = transaction

    @JsonProperty("encoding") @ExcludeMissing fun _encoding(): JsonField<E> = encoding

    /**
     * The transaction is only read, never decoded here, while the encoding is also validated.
     */
    override fun validateFields() {
        transaction()
        encoding().validate()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(transaction, encoding)

    /**
     * Follows the same pattern as MessageParams.Builder. create receives the transaction and then
     * the encoding, in the order the SignTransaction and SignAndSendTransaction Params
     * constructors declare them.
     */
    abstract class Builder<E : ModelEnum<String>, R> internal constructor(
        private val create: (JsonField<String>, JsonField<E>) -> R
    ) {

        // Both start as null, so build rejects a builder with either one unset.
        private var transaction: JsonField<String>? = null
        private var encoding: JsonField<E>? = null

        fun transaction(transaction: String) = apply { this.transaction = JsonField.of(transaction) }

        fun encoding(encoding: E) = apply { this.encoding = JsonField.of(encoding) }

        /** @throws IllegalStateException if `transaction` or `encoding` is unset. */
        fun build(): R = create(checkRequired("transaction", transaction), checkRequired("encoding", encoding))
    }
}
