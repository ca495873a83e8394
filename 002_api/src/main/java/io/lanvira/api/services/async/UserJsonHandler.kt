/*
 * Deserializes a response body into a User using Jackson. Any exception while reading becomes the
 * API's invalid-data exception, which keeps the original as its cause.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.User

class UserJsonHandler(private val jsonMapper: JsonMapper) : HttpResponse.Handler<User> {

    override fun handle(response: HttpResponse): User =
        try {
            // A new type reference on each call keeps the User type available to Jackson.
            jsonMapper.readValue(response.body(), UserJsonTypeRef())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
