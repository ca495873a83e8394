package io.lanvira.api.signing

import io.lanvira.api.core.Headers
import io.lanvira.api.utils.JSON
import kotlinx.serialization.json.JsonElement
import io.lanvira.api.core.http.HttpMethod as RequestMethod

/** The parts of a Kotlin SDK request that its authorization signature covers. */
class SignableRequest(
    val body: JsonElement,
    val headers: Headers,
    val method: RequestMethod,
    val url: String,
)

/** Signs requests with one authorization key (base64 PKCS#8 P-256) through [RequestSignerImpl]. */
fun RequestSigner(privateKey: String, appId: String): AuthorizationKeySigner = AuthorizationKeySigner(privateKey, appId)

/**
 * The constructor is internal, so other modules go through RequestSigner. Each signRequest builds
 * a fresh signer. The body is re-read as a tree, the method name must match a signing HttpMethod
 * constant or valueOf throws, and a missing idempotency key passes null.
 */
class AuthorizationKeySigner internal constructor(private val privateKey: String, private val appId: String) {

    /** The base64 signature for the `lanvira-authorization-signature` header. */
    fun signRequest(request: SignableRequest): String =
        RequestSignerImpl(RequestFormatterImpl(appId, false), null, false)
            .generateAuthorizationSignature(
                privateKey,
                WalletApiRequestSignatureInput(
                    1,
                    JSON.getMapper().readTree(request.body.toString()),
                    HttpMethod.valueOf(request.method.name),
                    request.url,
                    request.headers.values("lanvira-idempotency-key").firstOrNull(),
                ),
            )
}
