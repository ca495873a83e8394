/*
 * Reads a user list response body into a page response object with Jackson. Any exception thrown
 * during reading, not only parse errors, is wrapped in the API's invalid-data exception.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.UserListPageResponse

class UserListPageJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<UserListPageResponse> {

    override fun handle(response: HttpResponse): UserListPageResponse =
        try {
            jsonMapper.readValue(response.body(), UserListPageJsonTypeRef())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
