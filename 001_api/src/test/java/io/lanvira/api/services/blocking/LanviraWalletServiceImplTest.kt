/*
 * Tests the blocking wallet service against a LanviraStandIn: signed update and RPC calls, signing
 * with a key obtained for a user JWT, and the Ethereum and Solana helpers with their error path.
 * The `wallets` service runs over an HttpClient that appends each outgoing request to `sent`. The
 * checks rebuild the expected payload and verify the signature header of `sent.last()` with the
 * public half of `keyPair`, so each check must directly follow the call it checks. Wallet creation
 * and the chain helpers go through the separate `client`, whose requests are not recorded. JUnit
 * builds a new instance per test, so each test gets its own standIn, key pair and request list.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.client.LanviraClient
import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpClient
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.JdkHttpClient
import io.lanvira.api.errors.RpcError
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletCreateParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams.Wallet.ChainType
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSendTransaction
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTypedDataV4
import io.lanvira.api.models.wallets.WalletRpcParams.Body.PersonalSign
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.stubs.LanviraStandIn
import io.lanvira.api.util.JsonCanonicalizer
import io.lanvira.api.utils.JSON
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LanviraWalletServiceImplTest {

    /**
     * Each test instance starts its own LanviraStandIn with this app id and secret, which the
     * clients below repeat.
     */
    private val standIn = LanviraStandIn.start(0, "app-id", "app-secret")

    @AfterEach fun stop() = standIn.stop()

    /**
     * Property initializers run in declaration order, and wallets and client read base while they
     * are built, so base, like standIn, must stay declared above them.
     */
    private val base = standIn.baseUrl()

    /**
     * Every request sent through `wallets`, in order; requests sent through `client` are not
     * added.
     */
    private val sent = mutableListOf<HttpRequest>()

    /** The wallets service as LanviraClient builds it, over an HTTP client that keeps each request it sends. */
    private val wallets: LanviraWalletService = run {
        // The recording client delegates every HttpClient member to jdk through `by` and overrides
        // only execute.
        val jdk = JdkHttpClient()
        val recording =
            object : HttpClient by jdk {
                // `also` appends the request before it is executed, so a request is recorded even
                // when sending it fails.
                override fun execute(request: HttpRequest, requestOptions: RequestOptions) =
                    jdk.execute(request.also { sent += it }, requestOptions)
            }
        val options =
            ClientOptions.builder().baseUrl(base).appId("app-id").appSecret("app-secret").httpClient(recording).build()
        // The app id and base URL given here reappear in the signed payload as the lanvira-app-id
        // header and the URL prefix, as the expected payloads below require.
        LanviraWalletServiceImpl(WalletServiceImpl(options), "app-id", base)
    }

    private val client = LanviraClient("app-id", "app-secret", base)

    /**
     * Creates a wallet through the unrecorded client and returns its id; the JWT tests pass here
     * the same owner id that they later give as the user JWT.
     */
    private fun wallet(chainType: Wallet.ChainType, ownerId: String? = null) =
        client.wallets()
            .create(WalletCreateParams.builder().body(WalletCreateParams.Body.builder().chainType(chainType).ownerId(ownerId).build()).build())
            .id()

    /**
     * A personal_sign request for the UTF-8 message "hi", reused by the key-signed and JWT-signed
     * tests.
     */
    private fun personalSign(walletId: String) =
        WalletRpcParams.builder()
            .walletId(walletId)
            .body(
                PersonalSign.builder()
                    .method(PersonalSign.Method.PERSONAL_SIGN)
                    .params(PersonalSign.Params.builder().message("hi").encoding(PersonalSign.Params.Encoding.UTF_8).build())
                    .build()
            )
            .build()

    /**
     * The expected canonical payload, written out by hand: keys sorted at every level, no spaces,
     * the app-id header and version 1. A signer that changed key order or spacing would fail
     * verification against it.
     */
    private fun personalSignPayload(walletId: String) =
        """{"body":{"method":"personal_sign","params":{"encoding":"utf-8","message":"hi"}},""" +
            """"headers":{"lanvira-app-id":"app-id"},"method":"POST","url":"$base/v1/wallets/$walletId/rpc","version":1}"""

    /** Whether the last request sent carries a signature by [publicKey] over [payload]. */
    private fun lastSignatureVerifies(publicKey: PublicKey, payload: String): Boolean {
        // single() fails the test if the signature header is missing or repeated; last() throws if
        // nothing has been sent yet.
        val header = sent.last().headers.values("lanvira-authorization-signature").single()
        // Java's SHA256withECDSA expects a DER-encoded signature, so the header must carry DER
        // bytes in standard Base64, signed over the payload's UTF-8 bytes.
        return Signature.getInstance("SHA256withECDSA").run {
            initVerify(publicKey)
            update(payload.toByteArray())
            verify(Base64.getDecoder().decode(header))
        }
    }

    /** The canonical payload of the last request sent, built from the body that went out. */
    private fun sentPayload(method: String, url: String): String {
        // Copies the exact body bytes that went out; the test fails here on a request without a
        // body.
        val body = ByteArrayOutputStream().also { sent.last().body!!.writeTo(it) }
        val payload = """{"body":$body,"headers":{"lanvira-app-id":"app-id"},"method":"$method","url":"$url","version":1}"""
        // Parsing and reserializing through JsonCanonicalizer makes the expected payload
        // independent of the order in which the body fields were written.
        return JsonCanonicalizer().serialize(JSON.getMapper().readTree(payload))
    }

    /**
     * A fresh P-256 pair per test instance; only its private half is handed to the service.
     */
    private val keyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    /**
     * The JDK encodes an EC private key as PKCS#8, so this is that encoding in standard Base64.
     */
    private val privateKey = Base64.getEncoder().encodeToString(keyPair.private.encoded)

    @Test
    fun `a signed update and a signed rpc carry a signature over the canonical payload`() {
        val walletId = wallet(Wallet.ChainType.ETHEREUM)

        val body = WalletUpdateParams.Body.builder().policyIds(listOf("policy-1")).build()
        // The update is signed with the private key and sent as a PATCH to the wallet's URL, which
        // the payload rebuilt below must match.
        val updated = wallets.update(WalletUpdateParams.builder().walletId(walletId).body(body).build(), privateKey)
        assertEquals(listOf("policy-1"), updated.policyIds())
        assertTrue(lastSignatureVerifies(keyPair.public, sentPayload("PATCH", "$base/v1/wallets/$walletId")))

        // The personal_sign result is checked first. Its signature header is then verified against
        // the hand-written payload rather than a rebuilt one.
        assertTrue(wallets.rpc(personalSign(walletId), privateKey).asPersonalSign().data().signature().startsWith("0x"))
        assertTrue(lastSignatureVerifies(keyPair.public, personalSignPayload(walletId)))

        val rpcUrl = "$base/v1/wallets/$walletId/rpc"
        // Chain id and nonce are given as integers and the type as 2, so the rebuilt payload
        // covers numeric transaction fields.
        val transaction =
            EthSignTransaction.Params.Transaction.builder()
                .chainId(EthSignTransaction.Params.Transaction.ChainId.ofInteger(11155111))
                .nonce(EthSignTransaction.Params.Transaction.Nonce.ofInteger(7))
                .type(EthSignTransaction.Params.Transaction.Type.of(2))
                .to("0xabc")
                .build()
        // This call also goes through the recording client, as a POST to the wallet's rpc URL.
        wallets.ethereum().signTransaction(walletId, transaction, privateKey)
        assertTrue(lastSignatureVerifies(keyPair.public, sentPayload("POST", rpcUrl)))

        val part = JsonValue.from(mapOf("name" to "mail", "version" to 1))
        // Typed data with nested maps, an empty list and an integer checks that nested values also
        // come out canonical in the signed payload.
        val typedData = EthSignTypedDataV4.Params.TypedData.of(part, JsonValue.from(mapOf("Mail" to listOf<Any>())), part, "Mail")
        val typedDataRpc =
            EthSignTypedDataV4.builder()
                .method(EthSignTypedDataV4.Method.ETH_SIGN_TYPED_DATA_V4)
                .params(EthSignTypedDataV4.Params.of(typedData))
                .address("0xabc")
                .chainType(EthSignTypedDataV4.ChainType.ETHEREUM)
                .build()
        wallets.rpc(WalletRpcParams.builder().walletId(walletId).body(typedDataRpc).build(), privateKey)
        assertTrue(lastSignatureVerifies(keyPair.public, sentPayload("POST", rpcUrl)))
    }

    @Test
    fun `rpcWithJwt signs with the key the JWT is exchanged for`() {
        val walletId = wallet(Wallet.ChainType.ETHEREUM, ownerId = "user-1")

        // No private key is given: the service gets a signing key for the user JWT and signs with
        // it.
        wallets.rpcWithJwt(personalSign(walletId), "user-1")

        // single() requires the standIn to have issued exactly one authorization key for this
        // wallet; the key comes as a Base64 X.509 SubjectPublicKeyInfo.
        val issued = standIn.authorizationPublicKeys(walletId).single()
        val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(issued)))
        // The request must verify under that issued key, over the same payload as the key-signed
        // personal_sign.
        assertTrue(lastSignatureVerifies(publicKey, personalSignPayload(walletId)))
    }

    @Test
    fun `the ethereum helpers sign and send, and an error answer raises RpcError`() {
        // These calls go through the unrecorded client, so only results and errors are checked.
        val ethereum = client.wallets().ethereum()
        val walletId = wallet(Wallet.ChainType.ETHEREUM, ownerId = "user-1")

        // A text message comes back with hex encoding.
        val text = ethereum.signMessage(walletId, "hi", privateKey)
        assertEquals("hex", text.encoding())
        // Signing the bytes of "hi" must give a different signature from signing the text "hi", so
        // the two overloads do not send the same message.
        assertNotEquals(text.signature(), ethereum.signMessage(walletId, "hi".toByteArray(), privateKey).signature())
        val toSign = EthSignTransaction.Params.Transaction.builder().to("0xabc").build()
        val signed = ethereum.signTransaction(walletId, toSign, privateKey)
        assertEquals("rlp", signed.encoding())
        // Signing with a key and signing with a user JWT must give the same signed transaction for
        // the same input.
        assertEquals(signed.signedTransaction(), ethereum.signTransactionWithJwt(walletId, toSign, "user-1").signedTransaction())
        val toSend = EthSendTransaction.Params.Transaction.builder().to("0xabc").build()
        val sentTx = ethereum.sendTransaction(walletId, "eip155:1", toSend, privateKey)
        assertEquals("eip155:1", sentTx.caip2())
        assertEquals(sentTx.hash(), ethereum.sendTransactionWithJwt(walletId, "eip155:1", toSend, "user-1").hash())
        // A transaction to "fail" makes the standIn answer with an error, which the helper raises
        // as RpcError instead of returning a result.
        val failing = EthSendTransaction.Params.Transaction.builder().to("fail").build()
        val error = assertThrows(RpcError::class.java) { ethereum.sendTransaction(walletId, "eip155:1", failing, privateKey) }
        assertEquals("transaction_failed", error.code)

        assertEquals(Wallet.ChainType.ETHEREUM, ethereum.createWalletWithEmailRecovery("quorum-1", "r@x.io").wallets().single().chainType())
        // Creating wallets for two chain types returns them in the order requested.
        val both = client.wallets().createWalletsWithEmailRecovery(listOf(ChainType.ETHEREUM, ChainType.SOLANA), "quorum-1", "r@x.io")
        assertEquals(listOf(Wallet.ChainType.ETHEREUM, Wallet.ChainType.SOLANA), both.wallets().map { it.chainType() })
    }

    @Test
    fun `the solana helpers sign and send, and an error answer raises RpcError`() {
        val solana = client.wallets().solana()
        val walletId = wallet(Wallet.ChainType.SOLANA, ownerId = "user-2")

        // Solana messages and transactions are passed already Base64-encoded and come back with
        // base64 encoding.
        assertEquals("base64", solana.signMessage(walletId, "aGk=", privateKey).encoding())
        val signed = solana.signTransaction(walletId, "dHg=", privateKey)
        assertEquals("base64", signed.encoding())
        // As on Ethereum, key-signed and JWT-signed results of the same transaction must match.
        assertEquals(signed.signedTransaction(), solana.signTransactionWithJwt(walletId, "dHg=", "user-2").signedTransaction())
        val sentTx = solana.signAndSendTransaction(walletId, "solana:mainnet", "dHg=", privateKey)
        assertEquals("solana:mainnet", sentTx.caip2())
        assertEquals(sentTx.hash(), solana.signAndSendTransactionWithJwt(walletId, "solana:mainnet", "dHg=", "user-2").hash())
        // The "fail" transaction raises RpcError on Solana too.
        val error = assertThrows(RpcError::class.java) { solana.signAndSendTransaction(walletId, "solana:mainnet", "fail", privateKey) }
        assertEquals("transaction_failed", error.code)

        assertEquals(Wallet.ChainType.SOLANA, solana.createWalletWithEmailRecovery("quorum-1", "r@x.io").wallets().single().chainType())
    }
}
