/*
 * A single shared function that returns the parsed body of a typed HTTP response for the
 * custom-metadata call.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.users.UserCreateCustomMetadataResponse

internal object UserCreateCustomMetadataParser :
    (HttpResponseFor<UserCreateCustomMetadataResponse>) -> UserCreateCustomMetadataResponse {

    override fun invoke(it: HttpResponseFor<UserCreateCustomMetadataResponse>): UserCreateCustomMetadataResponse =
        it.parse()
}
