/*
 * Serializes a map of JSON values with the JSON mapper from the service's client options and sets
 * the result as the request builder's body.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.json

internal class CreateCustomMetadataBodySetter(
    private val builder: HttpRequest.Builder,
    private val impl: UserServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {
    override fun invoke(it: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper, it))
    }
}
