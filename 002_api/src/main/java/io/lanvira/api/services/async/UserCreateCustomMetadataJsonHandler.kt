/*
 * Reads a response body as JSON into a custom-metadata response object. Any exception raised while
 * reading or mapping is rethrown as the API's invalid-data exception, with the original as its
 * cause.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse

class UserCreateCustomMetadataJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<UserCreateCustomMetadataResponse> {

    override fun handle(response: HttpResponse): UserCreateCustomMetadataResponse =
        try {
            jsonMapper.readValue(response.body(), UserCreateCustomMetadataJsonTypeRef())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
