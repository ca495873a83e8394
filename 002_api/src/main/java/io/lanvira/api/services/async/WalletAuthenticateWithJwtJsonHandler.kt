/*
 * Deserializes an HTTP response body into a JWT-authentication response with Jackson, using a
 * TypeReference subclass to name the target type.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

class WalletAuthenticateWithJwtJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<WalletAuthenticateWithJwtResponse> {

    override fun handle(response: HttpResponse): WalletAuthenticateWithJwtResponse {
        return try {
            jsonMapper.readValue(response.body(), WalletAuthenticateWithJwtJsonHandlerType())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
