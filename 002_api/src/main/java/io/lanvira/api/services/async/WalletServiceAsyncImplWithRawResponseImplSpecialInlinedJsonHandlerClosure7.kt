/*
 * Response handler that deserializes an HTTP response body into WalletRpcResponse using the
 * JsonMapper passed in at construction, so its configuration decides how fields and unknown
 * properties are treated.
 */
package io.lanvira.api.services.async

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletRpcResponse

class WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure7(
    private val jsonMapper: JsonMapper
) : Handler<WalletRpcResponse> {

    override fun handle(response: HttpResponse): WalletRpcResponse =
        try {
            // Each call builds a new anonymous TypeReference so Jackson receives the concrete
            // WalletRpcResponse type rather than an erased generic one.
            jsonMapper.readValue(
                response.body(),
                object : TypeReference<WalletRpcResponse>() {},
            )
        } catch (e: Exception) {
            // Parsing and mapping errors surface as LanviraApiInvalidDataException with the cause
            // attached.
            throw LanviraApiInvalidDataException("Error reading response", e)
        }
}
