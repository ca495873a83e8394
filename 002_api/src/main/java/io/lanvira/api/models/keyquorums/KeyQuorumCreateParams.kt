package io.lanvira.api.models.keyquorums

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.Params
import io.lanvira.api.core.QueryParams
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional

/** Creates a key quorum. */
class KeyQuorumCreateParams
private constructor(
    private val lanviraIdempotencyKey: String?,
    private val body: Body,
    private val additionalHeaders: Headers,
    private val additionalQueryParams: QueryParams,
) : Params {

    fun lanviraIdempotencyKey(): Optional<String> = Optional.ofNullable(lanviraIdempotencyKey)

    fun publicKeys(): Optional<out List<String>> = body.publicKeys()

    fun authorizationThreshold(): Optional<out Double> = body.authorizationThreshold()

    fun displayName(): Optional<out String> = body.displayName()

    fun userIds(): Optional<out List<String>> = body.userIds()

    fun _body(): Body = body

    override fun _headers(): Headers =
        Headers.builder()
            .apply {
                lanviraIdempotencyKey?.let { put("lanvira-idempotency-key", it) }
                replaceAll(additionalHeaders)
            }
            .build()

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumCreateParams]. */
    class Builder internal constructor() {

        private var lanviraIdempotencyKey: String? = null
        private val body: Body.Builder = Body.builder()
        private var additionalHeaders: Headers.Builder = Headers.builder()
        private var additionalQueryParams: QueryParams.Builder = QueryParams.builder()

        /** Sent as the `lanvira-idempotency-key` header. */
        fun lanviraIdempotencyKey(lanviraIdempotencyKey: String?) = apply {
            this.lanviraIdempotencyKey = lanviraIdempotencyKey
        }

        fun publicKeys(publicKeys: List<String>) = apply { body.publicKeys(publicKeys) }

        fun authorizationThreshold(authorizationThreshold: Double) = apply {
            body.authorizationThreshold(authorizationThreshold)
        }

        fun displayName(displayName: String) = apply { body.displayName(displayName) }

        fun userIds(userIds: List<String>) = apply { body.userIds(userIds) }

        fun additionalHeaders(additionalHeaders: Headers) = apply {
            this.additionalHeaders = additionalHeaders.toBuilder()
        }

        fun putAdditionalHeader(name: String, value: String) = apply {
            additionalHeaders.put(name, value)
        }

        fun additionalQueryParams(additionalQueryParams: QueryParams) = apply {
            this.additionalQueryParams = additionalQueryParams.toBuilder()
        }

        fun putAdditionalQueryParam(key: String, value: String) = apply {
            additionalQueryParams.put(key, value)
        }

        fun build(): KeyQuorumCreateParams =
            KeyQuorumCreateParams(
                lanviraIdempotencyKey,
                body.build(),
                additionalHeaders.build(),
                additionalQueryParams.build(),
            )
    }

    /** The key quorum's fields, all optional; [KeyQuorumUpdateParams] sends the same body. */
    class Body
    @JsonCreator
    private constructor(
        @JsonProperty("public_keys")
        @ExcludeMissing
        private val publicKeys: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("authorization_threshold")
        @ExcludeMissing
        private val authorizationThreshold: JsonField<Double> = JsonMissing.of(),
        @JsonProperty("display_name")
        @ExcludeMissing
        private val displayName: JsonField<String> = JsonMissing.of(),
        @JsonProperty("user_ids")
        @ExcludeMissing
        private val userIds: JsonField<List<String>> = JsonMissing.of(),
    ) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        /** Public keys (P-256) of the quorum. */
        fun publicKeys(): Optional<out List<String>> = publicKeys.getOptional("public_keys")

        /** How many of the keys and users must sign. */
        fun authorizationThreshold(): Optional<out Double> =
            authorizationThreshold.getOptional("authorization_threshold")

        fun displayName(): Optional<out String> = displayName.getOptional("display_name")

        fun userIds(): Optional<out List<String>> = userIds.getOptional("user_ids")

        @JsonProperty("public_keys")
        @ExcludeMissing
        fun _publicKeys(): JsonField<List<String>> = publicKeys

        @JsonProperty("authorization_threshold")
        @ExcludeMissing
        fun _authorizationThreshold(): JsonField<Double> = authorizationThreshold

        @JsonProperty("display_name")
        @ExcludeMissing
        fun _displayName(): JsonField<String> = displayName

        @JsonProperty("user_ids") @ExcludeMissing fun _userIds(): JsonField<List<String>> = userIds

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(additionalProperties)

        fun toBuilder() = Builder().from(this)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() {

            private var publicKeys: JsonField<List<String>> = JsonMissing.of()
            private var authorizationThreshold: JsonField<Double> = JsonMissing.of()
            private var displayName: JsonField<String> = JsonMissing.of()
            private var userIds: JsonField<List<String>> = JsonMissing.of()

            @JvmSynthetic
            internal fun from(body: Body) = apply {
                publicKeys = body.publicKeys
                authorizationThreshold = body.authorizationThreshold
                displayName = body.displayName
                userIds = body.userIds
            }

            fun publicKeys(publicKeys: List<String>) = publicKeys(JsonField.of(publicKeys))

            fun publicKeys(publicKeys: JsonField<List<String>>) = apply {
                this.publicKeys = publicKeys
            }

            fun authorizationThreshold(authorizationThreshold: Double) =
                authorizationThreshold(JsonField.of(authorizationThreshold))

            fun authorizationThreshold(authorizationThreshold: JsonField<Double>) = apply {
                this.authorizationThreshold = authorizationThreshold
            }

            fun displayName(displayName: String) = displayName(JsonField.of(displayName))

            fun displayName(displayName: JsonField<String>) = apply {
                this.displayName = displayName
            }

            fun userIds(userIds: List<String>) = userIds(JsonField.of(userIds))

            fun userIds(userIds: JsonField<List<String>>) = apply { this.userIds = userIds }

            fun build(): Body = Body(publicKeys, authorizationThreshold, displayName, userIds)
        }

        private var validated: Boolean = false

        fun validate(): Body = apply {
            if (validated) {
                return@apply
            }

            publicKeys()
            authorizationThreshold()
            displayName()
            userIds()
            validated = true
        }

        fun isValid(): Boolean =
            try {
                validate()
                true
            } catch (e: LanviraApiInvalidDataException) {
                false
            }
    }
}
