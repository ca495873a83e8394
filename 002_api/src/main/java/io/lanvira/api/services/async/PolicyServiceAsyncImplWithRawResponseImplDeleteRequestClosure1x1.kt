/*
 * Callback that takes a map of JSON values and sets the captured request builder's body to a JSON
 * body built from that map with the client's mapper.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpRequestBodiesJsonClosure

internal class PolicyServiceAsyncImplWithRawResponseImplDeleteRequestClosure1x1(
    private val thisApply: HttpRequest.Builder,
    private val impl: PolicyServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(it: Map<String, JsonValue>) {
        thisApply.body(HttpRequestBodiesJsonClosure(impl.clientOptions.jsonMapper(), it))
    }
}
