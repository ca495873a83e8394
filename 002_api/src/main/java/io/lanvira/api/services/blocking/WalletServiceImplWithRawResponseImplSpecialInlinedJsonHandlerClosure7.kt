/*
 * Serves as an HttpResponse.Handler that decodes a response body into a WalletRpcResponse with the
 * JsonMapper given at construction. It neither closes the response nor validates the result;
 * whoever calls handle does both.
 */
package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletRpcResponse

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure7 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<WalletRpcResponse> {

  override fun handle(response: HttpResponse): WalletRpcResponse {
    // Read or mapping errors are rewrapped as LanviraApiInvalidDataException with the cause
    // preserved.
    try {
      // The whole body is mapped in one call. Anything that cannot be read as WalletRpcResponse
      // fails here instead of being returned partly filled.
      return jsonMapper.readValue(response.body(), jacksonTypeRef<WalletRpcResponse>())
    } catch (e: Exception) {
      // The single exception type with the cause attached keeps error handling uniform for callers
      // while the original error stays available.
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
