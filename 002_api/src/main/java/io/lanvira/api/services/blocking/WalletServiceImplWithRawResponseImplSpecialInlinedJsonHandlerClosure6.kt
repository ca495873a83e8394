/*
 * Serves as an HttpResponse.Handler that decodes a response body into a
 * WalletCreateWalletsWithRecoveryResponse with the injected JsonMapper. It only maps the body and
 * leaves closing the response and any validation to the caller.
 */
package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure6 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<WalletCreateWalletsWithRecoveryResponse> {

  override fun handle(response: HttpResponse): WalletCreateWalletsWithRecoveryResponse {
    // All exceptions, I/O or mapping, become LanviraApiInvalidDataException carrying the original as
    // cause.
    try {
      // readValue receives the body and a type reference built by jacksonTypeRef. On success the
      // mapped object is returned directly.
      return jsonMapper.readValue(
        response.body(),
        jacksonTypeRef<WalletCreateWalletsWithRecoveryResponse>(),
      )
    } catch (e: Exception) {
      // Callers need to catch only LanviraApiInvalidDataException. The underlying exception stays
      // reachable as its cause.
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
