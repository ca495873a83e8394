package io.lanvira.api.errors

import io.lanvira.api.core.Headers
import io.lanvira.api.core.JsonValue

/**
 * Base of the two exceptions below, so one catch handles both unreadable answers and non-2xx
 * statuses.
 */
open class LanviraException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)

/** The answer could not be read as the expected type, or a field of it is missing or invalid. */
class LanviraApiInvalidDataException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    LanviraException(message, cause)

/** The service answered with a status outside 2xx. */
class LanviraServiceException(
    private val statusCode: Int,
    private val headers: Headers,
    private val body: JsonValue,
) : LanviraException("$statusCode: $body") {

    /**
     * The message also starts with this status, as in "404: " followed by the body.
     */
    fun statusCode(): Int = statusCode

    fun headers(): Headers = headers

    fun body(): JsonValue = body
}
