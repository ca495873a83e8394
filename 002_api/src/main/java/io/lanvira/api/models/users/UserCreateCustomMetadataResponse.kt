package io.lanvira.api.models.users

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonValue
import java.util.Collections

/** The answer to setting custom metadata; its shape is not fixed, so all of it is kept as JSON. */
class UserCreateCustomMetadataResponse @JsonCreator private constructor() {

    private val additionalProperties: MutableMap<String, JsonValue> = mutableMapOf()

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    /** Free-form: every value is accepted. */
    fun validate(): UserCreateCustomMetadataResponse = this

    fun isValid(): Boolean = true
}
