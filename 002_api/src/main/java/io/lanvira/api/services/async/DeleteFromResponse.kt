/*
 * Runs the delete handler on a response, closes it afterwards, and yields the handler's nullable
 * Void result.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponse

internal class DeleteFromResponse(
    private val httpResponse: HttpResponse,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {
    override fun invoke(): Void? = httpResponse.use { impl.deleteHandler.handle(it) }
}
