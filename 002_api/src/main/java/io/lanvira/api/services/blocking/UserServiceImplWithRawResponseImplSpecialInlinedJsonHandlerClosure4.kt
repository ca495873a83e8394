package io.lanvira.api.services.blocking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse

/** Reads the response body as a [UserCreateCustomMetadataResponse]. */
class UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4(
    private val jsonMapper: JsonMapper
) : HttpResponse.Handler<UserCreateCustomMetadataResponse> {

    override fun handle(response: HttpResponse): UserCreateCustomMetadataResponse {
        // Every exception from reading the body or binding JSON to
        // UserCreateCustomMetadataResponse is wrapped in LanviraApiInvalidDataException, keeping the
        // original as cause.
        try {
            // The anonymous TypeReference subclass keeps UserCreateCustomMetadataResponse
            // available to Jackson at runtime.
            return jsonMapper.readValue(
                response.body(),
                object : TypeReference<UserCreateCustomMetadataResponse>() {},
            )
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
