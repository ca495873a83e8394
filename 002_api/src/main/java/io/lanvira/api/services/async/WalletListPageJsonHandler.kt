/*
 * Maps an HTTP response body to a WalletListPageResponse with Jackson; any exception from reading
 * or mapping is rethrown as LanviraApiInvalidDataException with the cause attached, so callers see
 * one error type.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletListPageResponse

class WalletListPageJsonHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<WalletListPageResponse> {

    override fun handle(response: HttpResponse): WalletListPageResponse {
        return try {
            jsonMapper.readValue(response.body(), WalletListPageJsonHandlerType())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
