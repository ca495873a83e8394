package io.lanvira.example

import io.lanvira.api.Lanvira
import io.lanvira.api.client.LanviraClient
import io.lanvira.api.models.users.UserCreateParams
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletCreateParams
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64

/**
 * Creates a user and a wallet and signs a message through the Kotlin client, then lists the users
 * through the Java SDK. Arguments: the server URL, the app id and the app secret.
 */
fun main(args: Array<String>) {
    // Exactly three arguments are needed. Fewer throw at this destructuring, and extra ones are
    // ignored.
    val (serverUrl, appId, appSecret) = args
    val client = LanviraClient(appId, appSecret, serverUrl)

    val email = UserCreateParams.LinkedAccount.Email.builder().address("ada@example.com").build()
    val user = client.users().create(
        UserCreateParams.builder().linkedAccounts(listOf(UserCreateParams.LinkedAccount.ofEmail(email))).build()
    )
    println("user: ${user.id()}")

    // The wallet is owned by a fresh P-256 authorization key, whose private half signs the request.
    val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val base64 = Base64.getEncoder()
    // The owner public key is sent as base64 of Java's encoded EC public key, which is DER
    // SubjectPublicKeyInfo.
    val wallet = client.wallets().create(
        WalletCreateParams.builder()
            .body(
                WalletCreateParams.Body.builder()
                    .chainType(Wallet.ChainType.ETHEREUM)
                    .owner(WalletCreateParams.Owner.ofPublicKey(base64.encodeToString(key.public.encoded)))
                    .build()
            )
            .build()
    )
    println("wallet: ${wallet.id()} ${wallet.address()}")

    // The private key is sent as base64 of Java's encoded EC private key, which is PKCS#8 DER.
    val signed = client.wallets().ethereum()
        .signMessage(wallet.id(), "Hello, Lanvira", base64.encodeToString(key.private.encoded))
    println("signature: ${signed.signature()}")

    val lanvira = Lanvira.builder().serverURL(serverUrl).appId(appId).appSecret(appSecret).build()
    // The answer object is optional, and nothing is printed when it is absent.
    lanvira.users().list().call().`object`().ifPresent { page ->
        println("users: ${page.data().map { it.id() }}")
    }
}
