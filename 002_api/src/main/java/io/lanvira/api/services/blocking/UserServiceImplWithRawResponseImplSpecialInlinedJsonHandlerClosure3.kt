package io.lanvira.api.services.blocking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.users.UserListPageResponse

/** Reads the response body as a [UserListPageResponse]. */
class UserServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(
    private val jsonMapper: JsonMapper
) : HttpResponse.Handler<UserListPageResponse> {

    override fun handle(response: HttpResponse): UserListPageResponse {
        // Any exception from reading or mapping, including a body that does not match the page
        // shape, becomes LanviraApiInvalidDataException with the original as cause.
        try {
            // The TypeReference subclass preserves the target type for Jackson.
            return jsonMapper.readValue(
                response.body(),
                object : TypeReference<UserListPageResponse>() {},
            )
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
