/*
 * Holds one page of the user list as Jackson reads and writes it: the users under "data" and the
 * next page's cursor under "next_cursor". UserListPage and UserListPageAsync read _data()
 * leniently and use an empty list when it isn't known. They treat a page as the last when its list
 * is empty or nextCursor() is empty.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import java.util.Optional

/** A page of users; `next_cursor` is absent or null on the last page. */
class UserListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("data") @ExcludeMissing private val data: JsonField<List<User>> = JsonMissing.of(),
    @JsonProperty("next_cursor") @ExcludeMissing private val nextCursor: JsonField<String> = JsonMissing.of(),
) : ModelObject() {

    fun data(): List<User> = data.getRequired("data")

    fun nextCursor(): Optional<String> = nextCursor.optional("next_cursor")

    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<List<User>> = data

    @JsonProperty("next_cursor") @ExcludeMissing fun _nextCursor(): JsonField<String> = nextCursor

    override fun validateFields() {
        // Unlike the pagers, validation reads data() through getRequired and then validates each
        // User.
        data().forEach { it.validate() }
        nextCursor()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(data, nextCursor)
}
