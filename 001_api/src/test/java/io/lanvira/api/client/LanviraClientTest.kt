/*
 * Tests LanviraClient, a second client surface with its own params types, blocking services, and
 * an async view whose calls return futures. Each test runs against a LanviraStandIn server started
 * on a free port with a matching app id and secret. The tests call the wallets, users, policies,
 * key quorums and signers services, and most results are checked by reading them back through the
 * same client. For authorization keys, the test instead looks at the server's state directly.
 * Paging is checked with autoPager, errors as LanviraServiceException with a status code, and
 * strict response validation as LanviraApiInvalidDataException.
 */
package io.lanvira.api.client

import com.fasterxml.jackson.module.kotlin.readValue
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.jsonMapper
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.errors.LanviraServiceException
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams
import io.lanvira.api.models.policies.PolicyCreateParams
import io.lanvira.api.models.policies.PolicyUpdateParams
import io.lanvira.api.models.signers.SignerAuthenticateParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams.RecoveryUser
import io.lanvira.api.models.users.UserCreateCustomMetadataParams
import io.lanvira.api.models.users.UserCreateParams
import io.lanvira.api.models.users.UserListParams
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.Wallet.ChainType.Companion.SOLANA
import io.lanvira.api.models.wallets.WalletCreateParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0
import io.lanvira.api.models.wallets.WalletListParams
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.stubs.LanviraStandIn
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.concurrent.ExecutionException

class LanviraClientTest {

    /**
     * Property initializers run once per test instance, and JUnit by default makes a new instance
     * for each test. So every test gets its own server, which stop() shuts down afterwards.
     */
    private val standIn = LanviraStandIn.start(0, "app-id", "app-secret")

    /**
     * The app id and secret must be the same pair the server was started with.
     */
    private val client = LanviraClient("app-id", "app-secret", standIn.baseUrl())

    @AfterEach fun stop() = standIn.stop()

    /**
     * Params for a plain Ethereum wallet, shared by the blocking tests and the async test.
     */
    private val ethereumWallet = WalletCreateParams.builder().chainType(Wallet.ChainType.ETHEREUM).build()

    /**
     * Builds params for a user with a single email linked account. This is the shape the tests
     * later read back with linkedAccounts().single().
     */
    private fun userParams(email: String) =
        UserCreateParams.builder()
            .linkedAccounts(
                listOf(
                    UserCreateParams.LinkedAccount.ofEmail(
                        UserCreateParams.LinkedAccount.Email.builder().address(email).build()
                    )
                )
            )
            .build()

    /**
     * A fixed policy shape: version, name "limits" and chain type, all given as plain strings,
     * plus exactly one rule.
     */
    private fun policyParams(rule: PolicyCreateParams.Rule) =
        PolicyCreateParams.builder().version("1.0").name("limits").chainType("ethereum").addRule(rule).build()

    /**
     * Builds the rule by parsing JSON instead of through a builder, so the conditions can hold any
     * raw JSON, even a shape that fits no condition variant. readValue picks the target type from
     * the declared return type.
     */
    private fun rule(conditions: String): PolicyCreateParams.Rule =
        jsonMapper()
            .readValue("""{"name":"r","method":"eth_sendTransaction","action":"DENY","conditions":$conditions}""")

    /**
     * Runs the call and expects LanviraServiceException with status 404. Any other result,
     * including a normal return, fails the test.
     */
    private fun notFound(call: () -> Any?) =
        assertEquals(404, assertThrows(LanviraServiceException::class.java) { call() }.statusCode())

    @Test
    fun `wallets are created, retrieved, listed page by page and updated`() {
        val wallets = client.wallets()
        // Creates three wallets in order. With limit 2, the first page holds two of them, and
        // autoPager must go on to the next page and yield all three ids in creation order.
        val created = List(3) { wallets.create(ethereumWallet) }

        assertEquals(created[1].address(), wallets.retrieve(created[1].id()).address())
        val firstPage = wallets.list(WalletListParams.builder().limit(2).build())
        assertEquals(2, firstPage.data().size)
        assertEquals(created.map { it.id() }, firstPage.autoPager().map { it.id() }.toList())

        // The policy id list goes into a separate Body object, which is then passed through
        // WalletUpdateParams.body.
        val policyIds = WalletUpdateParams.Body.builder().policyIds(listOf("policy-1")).build()
        val updated = wallets.update(created[0].id(), WalletUpdateParams.builder().body(policyIds).build())
        assertEquals(listOf("policy-1"), updated.policyIds())
    }

    @Test
    fun `wallets with recovery are created through the wallets and the signers service`() {
        // The same primary signer object is reused later for the signers-service call.
        val signer = WalletCreateWalletsWithRecoveryParams.PrimarySigner.builder().subjectId("quorum-1").build()
        val email = UnionMember0.builder().type(UnionMember0.Type.EMAIL).address("r@x.io").build()
        val recoveryUser = WalletCreateWalletsWithRecoveryParams.RecoveryUser.builder().addLinkedAccount(email).build()
        val viaWallets =
            client.wallets().createWalletsWithRecovery(
                WalletCreateWalletsWithRecoveryParams.builder()
                    .addWallet(
                        WalletCreateWalletsWithRecoveryParams.Wallet.builder()
                            .chainType(WalletCreateWalletsWithRecoveryParams.Wallet.ChainType.ETHEREUM)
                            .build()
                    )
                    .primarySigner(signer)
                    .recoveryUser(recoveryUser)
                    .build()
            )
        // The primary signer's subject must become the wallet's owner id. The recovery user
        // created alongside can be fetched through users and must hold the one email account.
        assertEquals("quorum-1", viaWallets.wallets().single().ownerId().get())
        val recovered = client.users().retrieve(viaWallets.recoveryUserId())
        assertEquals("r@x.io", recovered.linkedAccounts().single().email().get().address())

        // Runs the same operation through the signers service, this time with a recovery user
        // holding a custom auth account. SOLANA here is the constant imported from
        // Wallet.ChainType.
        val viaSigners =
            client.signers().createWalletsWithRecovery(
                SignerCreateWalletsWithRecoveryParams.builder()
                    .wallets(listOf(SignerCreateWalletsWithRecoveryParams.Wallet.builder().chainType(SOLANA).build()))
                    .primarySigner(signer)
                    .recoveryUser(
                        SignerCreateWalletsWithRecoveryParams.RecoveryUser.builder()
                            .linkedAccounts(listOf(RecoveryUser.LinkedAccount.ofCustomAuth("c-1")))
                            .build()
                    )
                    .build()
            )
        assertEquals(SOLANA, viaSigners.wallets().single().chainType())
    }

    @Test
    fun `a signer authenticates with a user's JWT`() {
        // The answer must hold exactly one Ethereum wallet and an authorization key. The server
        // must have recorded exactly one authorization public key for that wallet.
        val answer = client.signers().authenticate(SignerAuthenticateParams.builder().userJwt("user-1").build())

        val wallet = answer.wallets().single()
        assertEquals(Wallet.ChainType.ETHEREUM, wallet.chainType())
        assertTrue(answer.authorizationKey().isPresent)
        assertEquals(1, standIn.authorizationPublicKeys(wallet.id()).size)
    }

    @Test
    fun `users are created, retrieved, listed page by page, given metadata and deleted`() {
        val users = client.users()
        // Creates three users in order; ids keeps that order for the paging check below.
        val ids = listOf("a@x.io", "b@x.io", "c@x.io").map { users.create(userParams(it)).id() }

        assertEquals("b@x.io", users.retrieve(ids[1]).linkedAccounts().single().email().get().address())
        val firstPage = users.list(UserListParams.builder().limit(2).build())
        assertEquals(2, firstPage.data().size)
        assertEquals(ids, firstPage.autoPager().map { it.id() }.toList())

        // custom_metadata is sent as an additional body property rather than a typed field, so it
        // is read back from the response's _additionalProperties map.
        val metadata =
            users.createCustomMetadata(
                ids[0],
                UserCreateCustomMetadataParams.builder()
                    .putAdditionalBodyProperty("custom_metadata", JsonValue.from(mapOf("tier" to "gold")))
                    .build(),
            )
        assertEquals(JsonValue.from(mapOf("tier" to "gold")), metadata._additionalProperties()["custom_metadata"])

        // After delete, a retrieve of the same id must give 404.
        users.delete(ids[0])
        notFound { users.retrieve(ids[0]) }
    }

    @Test
    fun `policies are created, retrieved, updated and deleted`() {
        val policies = client.policies()
        // rule("[]") gives a rule with no conditions.
        val created = policies.create(policyParams(rule("[]")))

        assertEquals("limits", policies.retrieve(created.id()).name())
        assertEquals("caps", policies.update(created.id(), PolicyUpdateParams.builder().name("caps").build()).name())
        // Delete answers with the removed policy, so it still shows the updated name.
        assertEquals("caps", policies.delete(created.id()).name())
        notFound { policies.retrieve(created.id()) }
    }

    @Test
    fun `key quorums are created, retrieved, updated and deleted`() {
        val keyQuorums = client.keyQuorums()
        val created =
            keyQuorums.create(
                KeyQuorumCreateParams.builder().publicKeys(listOf("k1", "k2")).authorizationThreshold(2.0).build()
            )

        assertEquals(listOf("k1", "k2"), keyQuorums.retrieve(created.id()).authorizationKeys().map { it.publicKey() })
        val updated = keyQuorums.update(created.id(), KeyQuorumUpdateParams.builder().displayName("ops").build())
        assertEquals("ops", updated.displayName().get())
        // Delete answers with the removed quorum. Its threshold is still 2.0 because the update
        // only set the display name.
        assertEquals(2.0, keyQuorums.delete(created.id()).authorizationThreshold().get())
        notFound { keyQuorums.retrieve(created.id()) }
    }

    @Test
    fun `the async services answer with futures`() {
        val async = client.async()
        // get() blocks on each future, so the wallets are created one after the other and the ids
        // keep creation order.
        val wallets = List(2) { async.wallets().create(ethereumWallet).get().id() }
        val listed = mutableListOf<String>()
        // Limit 1 over two wallets forces two pages. forEach visits items across pages and returns
        // a future, which get() waits on before the comparison.
        async.wallets().list(WalletListParams.builder().limit(1).build()).get().forEach { listed.add(it.id()) }.get()
        assertEquals(wallets, listed)

        val user = async.users().create(userParams("a@x.io")).get()
        // This test creates only this one user on a fresh server, so the unfiltered list must hold
        // exactly it.
        assertEquals(user.id(), async.users().list().get().data().single().id())
        async.users().delete(user.id()).get()
        // A failed future makes get() throw ExecutionException, and the service exception travels
        // as its cause.
        val failure = assertThrows(ExecutionException::class.java) { async.users().retrieve(user.id()).get() }
        assertTrue(failure.cause is LanviraServiceException)

        val policy = async.policies().create(policyParams(rule("[]"))).get()
        assertEquals("limits", async.policies().retrieve(policy.id()).get().name())
        val quorum = async.keyQuorums().create(KeyQuorumCreateParams.builder().displayName("ops").build()).get()
        assertEquals("ops", async.keyQuorums().delete(quorum.id()).get().displayName().get())
        // The user's id is passed as the JWT value.
        val signed = async.signers().authenticate(SignerAuthenticateParams.builder().userJwt(user.id()).build()).get()
        assertTrue(signed.authorizationKey().isPresent)
    }

    @Test
    fun `an error answer raises the service exception and validation rejects a bad body`() {
        notFound { client.policies().retrieve("policy-missing") }

        // The stand-in keeps the condition as sent; it fits no condition variant.
        val policy = client.policies().create(policyParams(rule("""[{"field_source":"mystery"}]""")))
        // Response validation is switched on per request. Without it, retrieve returns a policy
        // whose isValid is false; with it, the same retrieve throws.
        val strict = RequestOptions.builder().responseValidation(true).build()
        assertFalse(client.policies().retrieve(policy.id()).isValid())
        assertThrows(LanviraApiInvalidDataException::class.java) {
            client.policies().retrieve(policy.id(), strict)
        }
    }
}
