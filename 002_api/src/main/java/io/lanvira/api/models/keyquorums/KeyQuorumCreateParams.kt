/*
 * Carries a key quorum create request. Builder gathers an optional idempotency key and forwards
 * each body-field setter to a nested Body.Builder. build() then fixes the body together with the
 * extra headers and query parameters from ParamsBuilder. When the request is sent, _headers merges
 * the idempotency key into the extra headers and _body supplies the JSON body. Body is a Jackson
 * model of four JsonField values that all start as JsonMissing, so unset fields stay distinct from
 * set ones; KeyQuorumUpdateParams reuses it.
 */
package io.lanvira.api.models.keyquorums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.Params
import io.lanvira.api.core.ParamsBuilder
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.headersOf
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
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

    fun _body(): Body = body

    // Adds the idempotency key to the extra headers through headersOf. The value is passed as it
    // is, which is null when the builder never set it.
    override fun _headers(): Headers =
        headersOf(additionalHeaders, "lanvira-idempotency-key" to lanviraIdempotencyKey)

    override fun _queryParams(): QueryParams = additionalQueryParams

    companion object {

        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [KeyQuorumCreateParams]. */
    class Builder internal constructor() : ParamsBuilder<Builder>() {

        private var lanviraIdempotencyKey: String? = null
        /**
         * A val holding the single Body.Builder that every body setter below writes into. The
         * setters can be called in any order, and a later call to the same setter replaces the
         * earlier value.
         */
        private val body: Body.Builder = Body.builder()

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

        /**
         * body.build() makes a new Body from the builder's current JsonField values, so setter
         * calls on this builder after build() do not alter the returned params.
         */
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
    // Jackson entry point. Each JSON key missing from the input keeps its JsonMissing.of()
    // default.
    @JsonCreator
    private constructor(
        @JsonProperty("public_keys") @ExcludeMissing private val publicKeys: JsonField<List<String>> = JsonMissing.of(),
        @JsonProperty("authorization_threshold")
        @ExcludeMissing
        private val authorizationThreshold: JsonField<Double> = JsonMissing.of(),
        @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
        @JsonProperty("user_ids") @ExcludeMissing private val userIds: JsonField<List<String>> = JsonMissing.of(),
    ) : ModelObject() {

        /** Public keys (P-256) of the quorum. */
        fun publicKeys(): Optional<List<String>> = publicKeys.optional("public_keys")

        /** How many of the keys and users must sign. */
        fun authorizationThreshold(): Optional<Double> =
            authorizationThreshold.optional("authorization_threshold")

        fun displayName(): Optional<String> = displayName.optional("display_name")

        fun userIds(): Optional<List<String>> = userIds.optional("user_ids")

        @JsonProperty("public_keys") @ExcludeMissing fun _publicKeys(): JsonField<List<String>> = publicKeys

        @JsonProperty("authorization_threshold")
        @ExcludeMissing
        fun _authorizationThreshold(): JsonField<Double> = authorizationThreshold

        @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

        @JsonProperty("user_ids") @ExcludeMissing fun _userIds(): JsonField<List<String>> = userIds

        // Starts a fresh Builder preloaded with this body's four JsonField values.
        // KeyQuorumUpdateParams.Builder.from uses this to copy a body for editing.
        fun toBuilder() = Builder().from(this)

        // Touches each field through its Optional accessor; none of the four is read with
        // getRequired.
        override fun validateFields() {
            publicKeys()
            authorizationThreshold()
            displayName()
            userIds()
        }

        @JvmSynthetic
        override fun validity(): Int = validityOf(publicKeys, authorizationThreshold, displayName, userIds)

        companion object {

            @JvmStatic fun builder() = Builder()
        }

        /** A builder for [Body]. */
        class Builder internal constructor() {

            private var publicKeys: JsonField<List<String>> = JsonMissing.of()
            private var authorizationThreshold: JsonField<Double> = JsonMissing.of()
            private var displayName: JsonField<String> = JsonMissing.of()
            private var userIds: JsonField<List<String>> = JsonMissing.of()

            /**
             * Copies the JsonField references as they are, so a field that is missing in the
             * source body stays missing instead of becoming a set value.
             */
            @JvmSynthetic
            internal fun from(body: Body) = apply {
                publicKeys = body.publicKeys
                authorizationThreshold = body.authorizationThreshold
                displayName = body.displayName
                userIds = body.userIds
            }

            /**
             * Stores a copy made by toList, so changing the caller's list after this call leaves
             * the body unchanged. userIds copies its list the same way.
             */
            fun publicKeys(publicKeys: List<String>) = apply { this.publicKeys = JsonField.of(publicKeys.toList()) }

            fun authorizationThreshold(authorizationThreshold: Double) = apply {
                this.authorizationThreshold = JsonField.of(authorizationThreshold)
            }

            fun displayName(displayName: String) = apply { this.displayName = JsonField.of(displayName) }

            fun userIds(userIds: List<String>) = apply { this.userIds = JsonField.of(userIds.toList()) }

            fun build(): Body = Body(publicKeys, authorizationThreshold, displayName, userIds)
        }
    }
}
