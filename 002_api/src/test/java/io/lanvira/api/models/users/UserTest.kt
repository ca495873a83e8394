/*
 * Checks how a user's linked accounts, read from JSON, are sorted into variants, how validation
 * treats accounts that fit no variant, and how create params write the variant type and read it
 * back. The helper user builds one fixed user JSON and splices the given raw account strings into
 * linked_accounts, so each test changes only the accounts. Reading alone succeeds even for bad
 * accounts; only isValid and validate reject them.
 */
package io.lanvira.api.models.users

import com.fasterxml.jackson.module.kotlin.readValue
import io.lanvira.api.core.jsonMapper
import io.lanvira.api.errors.LanviraApiInvalidDataException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class UserTest {

    private val mapper = jsonMapper()

    /**
     * The accounts are joined with commas inside the array brackets, so with no arguments
     * linked_accounts is empty. Each argument must already be a whole JSON value, as the bare
     * string in the second test shows.
     */
    private fun user(vararg accounts: String): User =
        mapper.readValue(
            """{"id":"u1","created_at":1700000000,"has_accepted_terms":true,"is_guest":false,
               "mfa_methods":[{"type":"totp","verified_at":1}],
               "linked_accounts":[${accounts.joinToString(",")}]}"""
        )

    /**
     * Has no leading comma and no closing brace, so callers put it after a comma as the last
     * fields of an account object. first_verified_at is null and latest_verified_at is 2, which
     * the first test reads back.
     */
    private val seen = """"verified_at":1,"first_verified_at":null,"latest_verified_at":2"""

    @Test
    fun linkedAccountsParseIntoTheirVariants() {
        // Five accounts, in order: email, Google, external Ethereum wallet, Solana embedded
        // wallet, cross-app. The assertions below pick accounts by this position.
        val user =
            user(
                """{"type":"email","address":"a@b.c",$seen}""",
                """{"type":"google_oauth","subject":"g1","email":"a@b.c","name":null,$seen}""",
                """{"type":"wallet","address":"0xabc","chain_type":"ethereum","chain_id":"eip155:1",
                   "wallet_client":"unknown","wallet_client_type":"metamask","connector_type":"injected",$seen}""",
                """{"type":"wallet","id":"w1","address":"So1","chain_type":"solana","chain_id":"solana:1",
                   "imported":false,"delegated":true,"wallet_index":0,"wallet_client":"lanvira",
                   "wallet_client_type":"lanvira","connector_type":"embedded","recovery_method":"lanvira",$seen}""",
                """{"type":"cross_app","subject":"s","provider_app_id":"app",
                   "embedded_wallets":[{"address":"0x1"}],"smart_wallets":[],$seen}""",
            )

        user.validate()
        val accounts = user.linkedAccounts()
        assertEquals("a@b.c", accounts[0].email().get().address())
        assertEquals("g1", accounts[1].google().get().subject())
        // name is null in the JSON and reads as an absent value, not as a present null.
        assertFalse(accounts[1].google().get().name().isPresent)
        // An external wallet also fits the embedded variant partly; the external one is chosen.
        assertTrue(accounts[2].ethereum().isPresent)
        // The fourth account reads as the Solana embedded variant, which carries delegated (true
        // in its JSON).
        assertTrue(accounts[3].solanaEmbeddedWallet().get().delegated())
        // single() also checks that exactly one embedded wallet was kept.
        assertEquals("0x1", accounts[4].crossApp().get().embeddedWallets().single().address())
        // The integer 2 from seen comes back as 2.0, so latest_verified_at is read as a
        // floating-point number.
        assertEquals(2.0, accounts[0].email().get().latestVerifiedAt().get())
    }

    @Test
    fun unknownLinkedAccountFailsValidation() {
        // Reading an account whose type fits no variant still succeeds; only isValid and validate
        // reject it.
        val unknownType = user("""{"type":"telegram","telegram_user_id":"t1",$seen}""")
        assertFalse(unknownType.isValid())
        assertThrows(LanviraApiInvalidDataException::class.java) { unknownType.validate() }

        val notAnObject = user("\"email\"")
        // The raw string is kept as the account's JSON, so _json() is not empty even though no
        // variant fits.
        assertFalse(notAnObject.linkedAccounts().single()._json().isEmpty)
        assertThrows(LanviraApiInvalidDataException::class.java) { notAnObject.validate() }
    }

    @Test
    fun createParamsWriteTheVariantType() {
        val params =
            UserCreateParams.builder()
                .linkedAccounts(
                    listOf(
                        UserCreateParams.LinkedAccount.ofEmail(
                            UserCreateParams.LinkedAccount.Email.builder().address("a@b.c").build()
                        ),
                        UserCreateParams.LinkedAccount.ofCustomJwt(
                            UserCreateParams.LinkedAccount.CustomJwt.builder().customUserId("c1").build()
                        ),
                    )
                )
                .build()

        val json = mapper.writeValueAsString(params._body())
        // The expected text fixes the key order, with type first. It also shows that the CustomJwt
        // variant is written with type custom_auth and field custom_user_id.
        assertEquals(
            """{"linked_accounts":[{"type":"email","address":"a@b.c"},{"type":"custom_auth","custom_user_id":"c1"}]}""",
            json,
        )
        // Reading the written JSON back and validating it checks that the type tag alone picks the
        // variant when reading.
        val back = mapper.readValue<UserCreateParams.Body>(json).apply { validate() }.linkedAccounts()
        assertTrue(back[0].email().isPresent && back[1].customJwt().isPresent)
    }
}
