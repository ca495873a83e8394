/*
 * Response handler that deserializes an HTTP response body with the injected Jackson mapper into
 * whatever target type a new
 * WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5x1 instance describes,
 * returning it untyped.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.errors.LanviraApiInvalidDataException

class WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5(
    private val jsonMapper: JsonMapper
) : Handler<Any?> {

    override fun handle(response: HttpResponse): Any? =
        try {
            // A fresh type descriptor is built on every call, and the result comes back as Any?,
            // so callers must cast it to the type they expect.
            jsonMapper.readValue(
                response.body(),
                WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5x1(),
            )
        } catch (e: Exception) {
            // Any read or mapping failure becomes LanviraApiInvalidDataException, keeping the
            // original exception as the cause.
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
