/*
 * Handler that turns a response body into a KeyQuorum via the injected Jackson mapper. Read and
 * parse failures are rethrown as one library exception.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.keyquorums.KeyQuorum

class KeyQuorumServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4
constructor(
    private val jsonMapper: JsonMapper,
) : HttpResponse.Handler<KeyQuorum> {

    override fun handle(response: HttpResponse): KeyQuorum =
        try {
            // The body stream is handed straight to Jackson, with jacksonTypeRef naming KeyQuorum
            // as the target.
            jsonMapper.readValue(response.body(), jacksonTypeRef<KeyQuorum>())
        } catch (e: Exception) {
            // Any Exception raised while reading or binding is wrapped in
            // LanviraApiInvalidDataException, so callers catch a single type and the cause is
            // kept.
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
