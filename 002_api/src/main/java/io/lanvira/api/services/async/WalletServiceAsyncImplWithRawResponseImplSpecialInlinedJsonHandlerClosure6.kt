/*
 * Response handler that reads an HTTP response body with the injected Jackson mapper into
 * WalletCreateWalletsWithRecoveryResponse.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

class WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure6(
    private val jsonMapper: JsonMapper
) : Handler<WalletCreateWalletsWithRecoveryResponse> {

    override fun handle(response: HttpResponse): WalletCreateWalletsWithRecoveryResponse =
        try {
            // The anonymous TypeReference subclass keeps the full target type available to Jackson
            // at runtime.
            jsonMapper.readValue(
                response.body(),
                object : TypeReference<WalletCreateWalletsWithRecoveryResponse>() {},
            )
        } catch (e: Exception) {
            // Wrapping gives callers a single exception type for read and mapping failures, with
            // the original exception kept as the cause.
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
