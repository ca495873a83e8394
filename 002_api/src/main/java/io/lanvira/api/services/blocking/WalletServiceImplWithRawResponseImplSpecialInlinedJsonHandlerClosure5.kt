/*
 * Serves as an HttpResponse.Handler that decodes a response body into a
 * WalletAuthenticateWithJwtResponse with the injected JsonMapper. It only maps the body: the
 * caller must close the response and decide whether to validate the result.
 */
package io.lanvira.api.services.blocking

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.core.http.HttpResponse
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse

class WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5 constructor(
  private val jsonMapper: JsonMapper
) : HttpResponse.Handler<WalletAuthenticateWithJwtResponse> {

  override fun handle(response: HttpResponse): WalletAuthenticateWithJwtResponse {
    // Read or mapping failures are rewrapped as LanviraApiInvalidDataException with the cause kept.
    try {
      // The body is read once and mapped straight to the target type. No intermediate tree is
      // kept, so a failure leaves nothing partly parsed.
      return jsonMapper.readValue(
        response.body(),
        jacksonTypeRef<WalletAuthenticateWithJwtResponse>()
      )
    } catch (e: Exception) {
      // The fixed message hides which step failed, so the attached cause is what separates a read
      // error from a mapping error.
      throw LanviraApiInvalidDataException("Error reading response", e)
    }
  }
}
