/*
 * Checks how generated models read, hold and write JSON fields, using the JWT authentication
 * answer and its without-encryption variant. A field whose JSON fits is known. One that is
 * mistyped or null is kept as JSON, so typed getters throw but writing gives back the input. A
 * missing field is left out on write. A union read picks a variant or keeps raw JSON, and equality
 * and hash follow the content read.
 */
package io.lanvira.api.core

import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse.WithoutEncryption
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class JsonFieldRulesTest {

    private val mapper = jsonMapper()

    @Test
    fun `a field is known when its JSON fits, else kept raw, null and missing stay apart`() {
        // expires_at holds a string where a number is read, and "x" is a key the model lacks, so
        // it lands in additional properties.
        val read =
            mapper.readValue(
                """{"authorization_key":null,"expires_at":"soon","wallets":[],"x":{"y":[1,true]}}""",
                jacksonTypeRef<WithoutEncryption>(),
            )

        // An explicit null is held as null, not as missing, and that distinction is checked again
        // below.
        assertTrue(read._authorizationKey().isNull())
        assertEquals(JsonValue.from("soon"), read._expiresAt())
        assertEquals(listOf<Any>(), read._wallets().asKnown().get())
        assertEquals(JsonValue.from(mapOf("y" to listOf(1, true))), read._additionalProperties()["x"])
        // Typed getters throw for the null key and for the mistyped expires_at, while the
        // underscore accessors above return the raw values.
        assertThrows<LanviraApiInvalidDataException> { read.authorizationKey() }
        assertThrows<LanviraApiInvalidDataException> { read.expiresAt() }
        assertFalse(read.isValid())
        // null and the mistyped value are written back as read.
        assertEquals(
            """{"authorization_key":null,"expires_at":"soon","wallets":[],"x":{"y":[1,true]}}""",
            mapper.writeValueAsString(read),
        )

        // Integer 2 reads as the number 2.0 and is written back as 2.0, so the integer form is not
        // kept.
        val missing = mapper.readValue("""{"expires_at":2}""", jacksonTypeRef<WithoutEncryption>())
        assertTrue(missing._authorizationKey().isMissing())
        assertEquals(2.0, missing.expiresAt())
        // wallets is absent, so its typed getter throws.
        assertThrows<LanviraApiInvalidDataException> { missing.wallets() }
        // A missing field is not written at all.
        assertEquals("""{"expires_at":2.0}""", mapper.writeValueAsString(missing))
    }

    @Test
    fun `a union takes the variant with the most valid fields, or keeps unreadable JSON raw`() {
        fun read(json: String) = mapper.readValue(json, jacksonTypeRef<WalletAuthenticateWithJwtResponse>())

        val encrypted =
            read(
                """{"encrypted_authorization_key":{"ciphertext":"c","encapsulated_key":"e","encryption_type":"HPKE"},"expires_at":1,"wallets":[]}"""
            )
        // The encrypted key object has all three fields, so the with-encryption variant is chosen
        // and its ciphertext reads back as "c".
        assertEquals("c", encrypted.asWithEncryption().encryptedAuthorizationKey().ciphertext())

        // Both variants read this object; the plain key with a bad encrypted key scores higher.
        val plain =
            read("""{"authorization_key":"k","encrypted_authorization_key":{"encryption_type":"X"},"expires_at":1,"wallets":[]}""")
        assertEquals("k", plain.asWithoutEncryption().authorizationKey())

        // A JSON array fits neither object variant, so the union holds it raw, and validate
        // throws.
        val unknown = read("[1]")
        assertFalse(unknown.isWithEncryption() || unknown.isWithoutEncryption())
        assertEquals(JsonValue.from(listOf(1)), unknown._json().get())
        assertThrows<LanviraApiInvalidDataException> { unknown.validate() }
    }

    @Test
    fun `answers read from the same JSON are equal with the same hash, and unequal when a wallet field differs`() {
        fun read(json: String) = mapper.readValue(json, jacksonTypeRef<WalletAuthenticateWithJwtResponse>())
        val json =
            """{"authorization_key":"k","expires_at":1,"wallets":[{"id":"w","address":"0x1","chain_type":"ethereum"}]}"""

        // Two separate reads of one string are compared, so equality rests on content, not
        // identity.
        assertEquals(read(json), read(json))
        assertEquals(read(json).hashCode(), read(json).hashCode())
        // Changing one nested wallet address is enough to make the answers unequal.
        assertNotEquals(read(json), read(json.replace("0x1", "0x2")))
    }
}
