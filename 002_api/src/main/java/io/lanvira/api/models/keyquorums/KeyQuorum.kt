package io.lanvira.api.models.keyquorums

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.errors.LanviraApiInvalidDataException
import java.util.Collections
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/** A set of keys and users of which a threshold must sign. */
class KeyQuorum
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
    @JsonProperty("authorization_threshold") @ExcludeMissing private val authorizationThreshold: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("authorization_keys") @ExcludeMissing private val authorizationKeys: JsonField<List<AuthorizationKey>> = JsonMissing.of(),
    @JsonProperty("user_ids") @ExcludeMissing private val userIds: JsonField<List<String>> = JsonMissing.of(),
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun id(): String = id.getRequired("id")
    fun displayName(): Optional<out String> = displayName.getOptional("display_name")
    fun authorizationThreshold(): Optional<out Double> = authorizationThreshold.getOptional("authorization_threshold")
    fun authorizationKeys(): List<AuthorizationKey> = authorizationKeys.getRequired("authorization_keys")
    fun userIds(): Optional<out List<String>> = userIds.getOptional("user_ids")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id
    @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName
    @JsonProperty("authorization_threshold") @ExcludeMissing fun _authorizationThreshold(): JsonField<Double> = authorizationThreshold
    @JsonProperty("authorization_keys") @ExcludeMissing fun _authorizationKeys(): JsonField<List<AuthorizationKey>> = authorizationKeys
    @JsonProperty("user_ids") @ExcludeMissing fun _userIds(): JsonField<List<String>> = userIds

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    private var validated: Boolean = false

    fun validate(): KeyQuorum = apply {
        if (validated) {
            return@apply
        }

        id()
        displayName()
        authorizationThreshold()
        authorizationKeys().forEach { it.validate() }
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

    /** A public key of the quorum. */
    class AuthorizationKey
    @JsonCreator
    private constructor(
        @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
        @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
    ) {

        private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

        fun publicKey(): String = publicKey.getRequired("public_key")
        fun displayName(): Optional<out String> = displayName.getOptional("display_name")

        @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey
        @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

        private var validated: Boolean = false

        fun validate(): AuthorizationKey = apply {
            if (validated) {
                return@apply
            }

            publicKey()
            displayName()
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
