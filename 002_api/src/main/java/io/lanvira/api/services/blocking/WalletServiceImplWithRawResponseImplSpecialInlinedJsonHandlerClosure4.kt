/*
 * Serves as an HttpResponse.Handler that decodes a response body into a WalletListPageResponse
 * with the JsonMapper given at construction. It does nothing beyond mapping: it neither validates
 * the result nor closes the response, and both are left to whoever calls handle.
 */
package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletListPageResponse

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<WalletListPageResponse> {

  override fun handle(response: HttpResponse): WalletListPageResponse {
    // Any exception from reading or mapping is rewrapped as LanviraApiInvalidDataException, keeping
    // the cause.
    try {
      // jacksonTypeRef passes the full target type to readValue, so the body must match the shape
      // of WalletListPageResponse.
      return jsonMapper.readValue(response.body(), jacksonTypeRef<WalletListPageResponse>())
    } catch (e: Exception) {
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
