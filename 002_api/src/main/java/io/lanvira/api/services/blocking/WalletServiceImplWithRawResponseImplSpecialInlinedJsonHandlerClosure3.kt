/*
 * Serves as an HttpResponse.Handler that decodes a response body into a Wallet with the JsonMapper
 * given at construction. handle only reads the body and does not close the response, so closing it
 * is the caller's job.
 */
package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.Wallet

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<Wallet> {

  override fun handle(response: HttpResponse): Wallet {
    // Both read and mapping errors become LanviraApiInvalidDataException with the original exception
    // as cause.
    try {
      return jsonMapper.readValue(response.body(), jacksonTypeRef<Wallet>())
    } catch (e: Exception) {
      // The message is the same for every failure, so only the attached cause tells a malformed
      // payload from a read error.
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
