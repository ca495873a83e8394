package io.lanvira.api.models.users

import com.fasterxml.jackson.annotation.JsonCreator
import io.lanvira.api.core.ModelObject

/**
 * The answer to setting custom metadata. Its shape is not fixed, so all of it is kept as JSON, in
 * [_additionalProperties].
 */
class UserCreateCustomMetadataResponse @JsonCreator private constructor() : ModelObject() {

    /**
     * No fields are declared, so there is nothing to check.
     */
    override fun validateFields() {}

    /**
     * Always 0, because no declared field can add to it.
     */
    @JvmSynthetic override fun validity(): Int = 0
}
