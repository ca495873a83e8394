/*
 * Writes a map of JSON values into the request builder as its body, encoded with the client's
 * configured JSON mapper.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.json

internal class DeleteBodySetter(
    private val builder: HttpRequest.Builder,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {
    override fun invoke(it: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper, it))
    }
}
