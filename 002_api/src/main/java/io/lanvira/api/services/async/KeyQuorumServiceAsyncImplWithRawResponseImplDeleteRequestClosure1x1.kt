/*
 * Sets a request builder's body from a map of JsonValue entries, wrapped in
 * HttpRequestBodiesJsonClosure with the client options' JSON mapper.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpRequestBodiesJsonClosure

internal class KeyQuorumServiceAsyncImplWithRawResponseImplDeleteRequestClosure1x1
constructor(
    private val builder: HttpRequest.Builder,
    private val impl: KeyQuorumServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(it: Map<String, JsonValue>) {
        // An empty map is not skipped: every call passes a body to the builder.
        builder.body(HttpRequestBodiesJsonClosure(impl.clientOptions.jsonMapper, it))
    }
}
