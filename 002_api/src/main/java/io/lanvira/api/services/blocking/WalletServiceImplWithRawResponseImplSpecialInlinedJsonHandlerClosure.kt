package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.Wallet

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<Wallet> {

  /**
   * Decodes the whole body as a Wallet; the caller owns closing the response.
   */
  override fun handle(response: HttpResponse): Wallet {
    // Any failure, whether from reading the body or mapping it, surfaces as
    // LanviraApiInvalidDataException with the cause kept.
    try {
      return jsonMapper.readValue(response.body(), jacksonTypeRef<Wallet>())
    } catch (e: Exception) {
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
