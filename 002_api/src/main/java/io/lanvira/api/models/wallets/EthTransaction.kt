/*
 * Models an Ethereum transaction whose numeric fields are generic union types bounded by
 * StringOrInteger and whose type field is a ModelEnum, so each subclass fixes its own types
 * through the eight type parameters. Every field is held as a JsonField, read through an Optional
 * accessor that uses its JSON name, and exposed raw through an underscore accessor for Jackson.
 * The nested Builder starts every field as missing, stores only what its setters are given, and
 * leaves build() and its result type R to the subclass.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelEnum
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.StringOrInteger
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import java.util.Optional

/**
 * The Ethereum transaction of the rpc request bodies and of a sent transaction's answer. Every
 * field is optional; each subclass names its own union types for the numeric fields.
 */
abstract class EthTransaction<
    CI : StringOrInteger,
    GL : StringOrInteger,
    GP : StringOrInteger,
    MF : StringOrInteger,
    MP : StringOrInteger,
    N : StringOrInteger,
    V : StringOrInteger,
    TY : ModelEnum<*>,
> internal constructor(
    private val chainId: JsonField<CI>,
    private val data: JsonField<String>,
    private val from: JsonField<String>,
    private val gasLimit: JsonField<GL>,
    private val gasPrice: JsonField<GP>,
    private val maxFeePerGas: JsonField<MF>,
    private val maxPriorityFeePerGas: JsonField<MP>,
    private val nonce: JsonField<N>,
    private val to: JsonField<String>,
    private val type: JsonField<TY>,
    private val value: JsonField<V>,
) : ModelObject() {

    /**
     * Each typed accessor reads its field through optional with the field's JSON name, the same
     * name its underscore accessor is serialized under.
     */
    fun chainId(): Optional<CI> = chainId.optional("chain_id")

    fun data(): Optional<String> = data.optional("data")

    fun from(): Optional<String> = from.optional("from")

    fun gasLimit(): Optional<GL> = gasLimit.optional("gas_limit")

    fun gasPrice(): Optional<GP> = gasPrice.optional("gas_price")

    fun maxFeePerGas(): Optional<MF> = maxFeePerGas.optional("max_fee_per_gas")

    fun maxPriorityFeePerGas(): Optional<MP> = maxPriorityFeePerGas.optional("max_priority_fee_per_gas")

    fun nonce(): Optional<N> = nonce.optional("nonce")

    fun to(): Optional<String> = to.optional("to")

    fun type(): Optional<TY> = type.optional("type")

    fun value(): Optional<V> = value.optional("value")

    /**
     * The underscore accessors return the stored JsonField itself under the same JSON names, and
     * that is what Jackson writes out.
     */
    @JsonProperty("chain_id") @ExcludeMissing fun _chainId(): JsonField<CI> = chainId

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<String> = data

    @JsonProperty("from") @ExcludeMissing fun _from(): JsonField<String> = from

    @JsonProperty("gas_limit") @ExcludeMissing fun _gasLimit(): JsonField<GL> = gasLimit

    @JsonProperty("gas_price") @ExcludeMissing fun _gasPrice(): JsonField<GP> = gasPrice

    @JsonProperty("max_fee_per_gas") @ExcludeMissing fun _maxFeePerGas(): JsonField<MF> = maxFeePerGas

    @JsonProperty("max_priority_fee_per_gas")
    @ExcludeMissing
    fun _maxPriorityFeePerGas(): JsonField<MP> = maxPriorityFeePerGas

    @JsonProperty("nonce") @ExcludeMissing fun _nonce(): JsonField<N> = nonce

    @JsonProperty("to") @ExcludeMissing fun _to(): JsonField<String> = to

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<TY> = type

    @JsonProperty("value") @ExcludeMissing fun _value(): JsonField<V> = value

    /**
     * Reads every field; the seven numeric unions and the type enum are validated only when
     * present, while data, from and to are just read through their accessors.
     */
    override fun validateFields() {
        // ifPresent skips absent numbers, so a transaction with no fields set still passes this
        // loop.
        listOf(chainId(), gasLimit(), gasPrice(), maxFeePerGas(), maxPriorityFeePerGas(), nonce(), value())
            .forEach { it.ifPresent { number -> number.validate() } }
        data()
        from()
        to()
        type().ifPresent { it.validate() }
    }

    /**
     * validityOf gets all eleven fields, the same ones the constructor takes.
     */
    @JvmSynthetic
    override fun validity(): Int =
        validityOf(chainId, data, from, gasLimit, gasPrice, maxFeePerGas, maxPriorityFeePerGas, nonce, to, type, value)

    /** A builder of a transaction; every field is optional. */
    abstract class Builder<
        CI : StringOrInteger,
        GL : StringOrInteger,
        GP : StringOrInteger,
        MF : StringOrInteger,
        MP : StringOrInteger,
        N : StringOrInteger,
        V : StringOrInteger,
        TY : ModelEnum<*>,
        R,
    > internal constructor() {

        // Every field starts as JsonMissing and is protected, so subclasses read them in build();
        // a field that is never set stays missing in the result.
        protected var chainId: JsonField<CI> = JsonMissing.of()
        protected var data: JsonField<String> = JsonMissing.of()
        protected var from: JsonField<String> = JsonMissing.of()
        protected var gasLimit: JsonField<GL> = JsonMissing.of()
        protected var gasPrice: JsonField<GP> = JsonMissing.of()
        protected var maxFeePerGas: JsonField<MF> = JsonMissing.of()
        protected var maxPriorityFeePerGas: JsonField<MP> = JsonMissing.of()
        protected var nonce: JsonField<N> = JsonMissing.of()
        protected var to: JsonField<String> = JsonMissing.of()
        protected var type: JsonField<TY> = JsonMissing.of()
        protected var value: JsonField<V> = JsonMissing.of()

        // Each setter wraps a non-null value in JsonField.of; no setter takes null or clears a
        // field, and each returns this builder typed as the base Builder.
        fun chainId(chainId: CI) = apply { this.chainId = JsonField.of(chainId) }

        fun data(data: String) = apply { this.data = JsonField.of(data) }

        fun from(from: String) = apply { this.from = JsonField.of(from) }

        fun gasLimit(gasLimit: GL) = apply { this.gasLimit = JsonField.of(gasLimit) }

        fun gasPrice(gasPrice: GP) = apply { this.gasPrice = JsonField.of(gasPrice) }

        fun maxFeePerGas(maxFeePerGas: MF) = apply { this.maxFeePerGas = JsonField.of(maxFeePerGas) }

        fun maxPriorityFeePerGas(maxPriorityFeePerGas: MP) = apply {
            this.maxPriorityFeePerGas = JsonField.of(maxPriorityFeePerGas)
        }

        fun nonce(nonce: N) = apply { this.nonce = JsonField.of(nonce) }

        fun to(to: String) = apply { this.to = JsonField.of(to) }

        fun type(type: TY) = apply { this.type = JsonField.of(type) }

        fun value(value: V) = apply { this.value = JsonField.of(value) }

        // R is the built type, chosen by the subclass.
        abstract fun build(): R
    }
}
