/*
 * Maps an HTTP response body to a Wallet with Jackson via its own TypeReference, and any exception
 * raised while doing so becomes LanviraApiInvalidDataException carrying the original as cause.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.databind.json.JsonMapper

import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.Wallet

class WalletJsonHandler2(private val jsonMapper: JsonMapper) : HttpResponse.Handler<Wallet> {

    override fun handle(response: HttpResponse): Wallet {
        return try {
            jsonMapper.readValue(response.body(), WalletJsonHandler2Type())
        } catch (e: Exception) {
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
    }
}
