package io.lanvira.api.usersigners

import io.lanvira.api.errors.LanviraClientError
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtParams
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse
import io.lanvira.api.services.blocking.WalletService
import java.util.Base64
import kotlin.text.Charsets

/** Utilities for exchanging JWTs for authorization keys */
internal class JwtExchange internal constructor(private val walletService: WalletService) {

    private val hpke: LanviraHPKE = LanviraHPKE()

    class AuthenticatedWalletResponse(
        val authorizationKey: String,
        val wallets: List<Wallet>,
    )

    /**
     * Exchange a User JWT for an authorization key
     *
     * @param userJwt The user's JWT token
     * @return The decrypted authorization key together with the user's wallets
     * @throws LanviraClientError if no wallets are received
     */
    fun exchangeJwtForAuthorizationKey(userJwt: String): AuthenticatedWalletResponse {
        // The public key sent must come from the same hpke instance that later opens the reply, or
        // decryption cannot succeed.
        val derPublicKey = hpke.derFormattedPublicKey()

        val params = WalletAuthenticateWithJwtParams.builder()
            .userJwt(userJwt)
            .recipientPublicKey(derPublicKey)
            .encryptionType(WalletAuthenticateWithJwtParams.EncryptionType.HPKE)
            .build()

        val response = walletService.authenticateWithJwt(params).asWithEncryption()

        val encryptedAuthKey = response.encryptedAuthorizationKey()
        
        // Both fields arrive Base64-encoded; malformed input makes decode throw
        // IllegalArgumentException.
        val decodedCiphertext = Base64.getDecoder().decode(encryptedAuthKey.ciphertext())
        val decodedEncapsulatedKey = Base64.getDecoder().decode(encryptedAuthKey.encapsulatedKey())

        // The opened plaintext is read as UTF-8 text.
        val decodedAuthKey: String = String(
            bytes = hpke.open(decodedEncapsulatedKey, decodedCiphertext),
            charset = Charsets.UTF_8
        )

        val wallets = response.wallets()

        // Checked only after decryption, so a decryption error surfaces before an empty wallet
        // list does.
        if (wallets.size == 0) {
            throw LanviraClientError("No wallets received")
        }

        return AuthenticatedWalletResponse(decodedAuthKey, wallets)
    }
}
