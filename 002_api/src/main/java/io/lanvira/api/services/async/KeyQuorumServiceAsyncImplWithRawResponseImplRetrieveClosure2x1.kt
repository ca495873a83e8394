/*
 * Deferred step that decodes a raw retrieve response with the service's retrieve handler and
 * closes the response, then optionally validates the decoded KeyQuorum.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.models.keyquorums.KeyQuorum

internal class KeyQuorumServiceAsyncImplWithRawResponseImplRetrieveClosure2x1
constructor(
    private val response: HttpResponse,
    private val impl: KeyQuorumServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> KeyQuorum {

    // Validation runs after use has closed the response, so it sees only the decoded object. A
    // handler failure still closes the response.
    override fun invoke(): KeyQuorum =
        response.use { impl.retrieveHandler.handle(it) }.also {
            // responseValidation must be set here; if it is null, the !! throws a
            // NullPointerException.
            if (requestOptions.responseValidation!!) {
                it.validate()
            }
        }
}
