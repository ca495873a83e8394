package io.lanvira.api.models.users

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import io.lanvira.api.models.wallets.ParamsBuilder
import java.util.Optional

/** Deletes a user by id. */
class UserDeleteParams
private constructor(
    private val userId: String?,
    private val additionalBodyProperties: Map<String, JsonValue>,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun userId(): Optional<String> = Optional.ofNullable(userId)

    /** The additional body properties, or no body when there are none. */
    fun _body(): Optional<Map<String, JsonValue>> =
        Optional.ofNullable(additionalBodyProperties.ifEmpty { null })

    fun _pathParam(index: Int): String = if (index == 0) userId ?: "" else ""

    override fun _headers(): Headers = additionalHeaders

    override fun _queryParams(): QueryParams = additionalQueryParams

    fun toBuilder() = Builder().from(this)

    companion object {

        @JvmStatic fun none(): UserDeleteParams = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [UserDeleteParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var userId: String? = null
        private var additionalBodyProperties: MutableMap<String, JsonValue> = mutableMapOf()

        @JvmSynthetic
        internal fun from(params: UserDeleteParams) = apply {
            userId = params.userId
            additionalBodyProperties = params.additionalBodyProperties.toMutableMap()
            extrasFrom(params.additionalHeaders, params.additionalQueryParams)
        }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun additionalBodyProperties(additionalBodyProperties: Map<String, JsonValue>) = apply {
            this.additionalBodyProperties = additionalBodyProperties.toMutableMap()
        }

        fun putAdditionalBodyProperty(key: String, value: JsonValue) =
            apply { additionalBodyProperties[key] = value }

        fun build(): UserDeleteParams =
            UserDeleteParams(
                userId,
                additionalBodyProperties.toMap(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }
}
