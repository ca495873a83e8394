package io.lanvira.api.models.users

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

/** A page of users; `next_cursor` is absent or null on the last page. */
class UserListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing private val data: JsonField<List<User>> = JsonMissing.of(),
    @JsonProperty("next_cursor") @ExcludeMissing private val nextCursor: JsonField<String> = JsonMissing.of(),
) {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    fun data(): List<User> = data.getRequired("data")
    fun nextCursor(): Optional<out String> = nextCursor.getOptional("next_cursor")

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<List<User>> = data
    @JsonProperty("next_cursor") @ExcludeMissing fun _nextCursor(): JsonField<String> = nextCursor

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    private var validated: Boolean = false

    fun validate(): UserListPageResponse = apply {
        if (validated) {
            return@apply
        }

        data().forEach { it.validate() }
        nextCursor()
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
