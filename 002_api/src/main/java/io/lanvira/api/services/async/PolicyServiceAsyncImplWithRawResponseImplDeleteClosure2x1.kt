/*
 * Deferred step that parses a Policy with the delete handler, closing the response through use
 * even if parsing throws, then validates it when enabled.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.policies.Policy

internal class PolicyServiceAsyncImplWithRawResponseImplDeleteClosure2x1(
    private val response: HttpResponse,
    private val impl: PolicyServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> Policy {

    override fun invoke(): Policy =
        response
            .use { impl.deleteHandler.handle(it) }
            .apply {
                // A null responseValidation makes !! throw NullPointerException at this point.
                if (requestOptions.responseValidation!!) {
                    validate()
                }
            }
}
