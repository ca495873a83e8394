package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.policies.Policy

/**
 * Decodes a response body into a Policy with the given mapper.
 */
class PolicyServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<Policy> {

    override fun handle(response: HttpResponse): Policy =
        try {
            jsonMapper.readValue(response.body(), WithRawResponseImplJsonHandler3TypeRef())
        } catch (e: Exception) {
            // Any read or mapping failure, including an empty or malformed body, surfaces as
            // LanviraApiInvalidDataException with the cause attached.
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
