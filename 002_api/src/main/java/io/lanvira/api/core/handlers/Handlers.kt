package io.lanvira.api.core.handlers

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.errors.LanviraServiceException

/**
 * Reified so the full generic type, with its type arguments, reaches Jackson.
 */
inline fun <reified T> jsonHandler(jsonMapper: JsonMapper): Handler<T> =
    object : Handler<T> {
        override fun handle(response: HttpResponse): T =
            try {
                // This handler does not close the body stream; the response's close does that.
                jsonMapper.readValue(response.body(), jacksonTypeRef<T>())
            } catch (e: Exception) {
                // Any failure while reading, I/O included, surfaces as
                // LanviraApiInvalidDataException with the cause attached.
                throw LanviraApiInvalidDataException("Error reading response", e)
            }
    }

/** For calls whose answer has no body worth reading. */
fun emptyHandler(): Handler<Void?> = Handler { null }

/** Reads an error answer's body; a body that is not JSON gives [JsonMissing]. */
fun errorHandler(jsonMapper: JsonMapper): Handler<JsonValue> = Handler { response ->
    try {
        // Only the reading is guarded here; the status check that throws the service exception
        // happens in withErrorHandler.
        jsonMapper.readValue(response.body(), jacksonTypeRef<JsonValue>())
    } catch (e: Exception) {
        // An unreadable body gives JsonMissing instead of an exception, so the status error is
        // still the one reported.
        JsonMissing.of()
    }
}

/** Any status outside 2xx becomes a [LanviraServiceException]; the rest go to this handler. */
fun <T> Handler<T>.withErrorHandler(errorHandler: Handler<JsonValue>): Handler<T> = Handler { response ->
    when (response.statusCode()) {
        in 200..299 -> handle(response)
        else ->
            throw LanviraServiceException(response.statusCode(), response.headers(), errorHandler.handle(response))
    }
}
