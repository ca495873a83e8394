package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.Wallet

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<Wallet> {

  /**
   * Decodes the body as a Wallet; closing the response is left to the caller.
   */
  override fun handle(response: HttpResponse): Wallet {
    // Every exception, including I/O errors reading the body, is rewrapped as
    // LanviraApiInvalidDataException with the cause attached.
    try {
      return jsonMapper.readValue(response.body(), jacksonTypeRef<Wallet>())
    } catch (e: Exception) {
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
