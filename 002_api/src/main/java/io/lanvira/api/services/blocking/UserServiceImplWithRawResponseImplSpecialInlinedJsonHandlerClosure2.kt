package io.lanvira.api.services.blocking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.User

/** Reads the response body as a [User]. */
class UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2(
    private val jsonMapper: JsonMapper
) : HttpResponse.Handler<User> {

    override fun handle(response: HttpResponse): User {
        // Body read errors and JSON mapping errors alike become LanviraApiInvalidDataException, with
        // the underlying exception kept as cause.
        try {
            // The anonymous TypeReference subclass carries the User type to Jackson at runtime.
            return jsonMapper.readValue(response.body(), object : TypeReference<User>() {})
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
