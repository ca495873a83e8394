/*
 * Tests how policy rule conditions are read according to their field_source, and how create params
 * write them back. A helper wraps condition JSON in a one-rule policy. A visitor returns the
 * variant object a condition was read as, or null for JSON kept raw. The tests check that seven
 * known sources map to seven variants with their values, that an unknown source or a non-object
 * fails validation, and that a built create request serializes to the expected JSON tree.
 */
package io.lanvira.api.models.policies

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.readValue
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.jsonMapper
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.policies.Policy.Rule.Condition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PolicyTest {

    private val mapper = jsonMapper()

    /**
     * Conditions are joined with ", " inside the rules array, so each argument must be a whole
     * JSON value. Passing none gives an empty conditions list.
     */
    private fun policy(vararg conditions: String): Policy =
        mapper.readValue(
            """{"id": "p1", "name": "limits", "version": "1.0", "chain_type": "ethereum",
                "created_at": 1700000000000, "rules": [{"id": "r1", "name": "r", "method": "*",
                "action": "ALLOW", "conditions": [${conditions.joinToString()}]}]}"""
        )

    // The variant a condition was read as; null for unknown JSON.
    private object Variant : Condition.Visitor<PolicyCondition<*>?> {
        // Each visit returns its argument widened to PolicyCondition<*>, so a test can read the
        // class name and call value() on it.
        override fun visitEthereumTransaction(ethereumTransaction: Condition.EthereumTransaction) = ethereumTransaction
        override fun visitEthereumCalldata(ethereumCalldata: Condition.EthereumCalldata) = ethereumCalldata
        override fun visitEthereumTypedDataDomain(ethereumTypedDataDomain: Condition.EthereumTypedDataDomain) = ethereumTypedDataDomain
        override fun visitEthereumTypedDataMessage(ethereumTypedDataMessage: Condition.EthereumTypedDataMessage) = ethereumTypedDataMessage
        override fun visitSolanaProgramInstruction(solanaProgramInstruction: Condition.SolanaProgramInstruction) = solanaProgramInstruction
        override fun visitSolanaSystemProgramInstruction(solanaSystemProgramInstruction: Condition.SolanaSystemProgramInstruction) = solanaSystemProgramInstruction
        override fun visitSolanaTokenProgramInstruction(solanaTokenProgramInstruction: Condition.SolanaTokenProgramInstruction) = solanaTokenProgramInstruction
        // Unknown JSON yields null, so the !! in the first test fails if any condition is not read
        // as a variant.
        override fun unknown(json: JsonValue?) = null
    }

    @Test
    fun `conditions parse into the variant their field_source names`() {
        val policy =
            policy(
                """{"field_source": "ethereum_transaction", "field": "to", "operator": "eq", "value": "0xab"}""",
                """{"field_source": "ethereum_calldata", "field": "transfer.amount", "abi": [{"type": "function"}], "operator": "lte", "value": "100"}""",
                """{"field_source": "ethereum_typed_data_domain", "field": "chainId", "operator": "eq", "value": "1"}""",
                """{"field_source": "ethereum_typed_data_message", "field": "to", "typed_data": {"primary_type": "Mail"}, "operator": "eq", "value": "0xcd"}""",
                """{"field_source": "solana_program_instruction", "field": "programId", "operator": "in", "value": ["a", "b"]}""",
                """{"field_source": "solana_system_program_instruction", "field": "Transfer.to", "operator": "in", "value": ["c", "d", "e"]}""",
                """{"field_source": "solana_token_program_instruction", "field": "TransferChecked.mint", "operator": "eq", "value": "m"}""",
            )

        // Validation must pass here, before the variants are inspected.
        policy.validate()
        // single() also checks that the helper produced exactly one rule.
        val variants = policy.rules().single().conditions().map { it.accept(Variant)!! }
        // Conditions keep their input order, so each position names the variant for the source
        // passed at that position.
        assertEquals(
            listOf(
                "EthereumTransaction",
                "EthereumCalldata",
                "EthereumTypedDataDomain",
                "EthereumTypedDataMessage",
                "SolanaProgramInstruction",
                "SolanaSystemProgramInstruction",
                "SolanaTokenProgramInstruction",
            ),
            variants.map { it.javaClass.simpleName },
        )
        // Condition values are read as JSON: the eq condition holds a string, while the in
        // condition at index 5 holds a list.
        assertEquals("0xab", variants[0].value().asString())
        assertEquals(listOf("c", "d", "e"), variants[5].value().asStrings())
        // The abi array is kept as JSON and compared as a list holding one map.
        assertEquals(JsonValue.from(listOf(mapOf("type" to "function"))), (variants[1] as Condition.EthereumCalldata)._abi())
    }

    @Test
    fun `a condition of no known kind is reported by validation`() {
        // A kind this client does not model, and JSON that is no condition at all.
        val unknownKind =
            policy("""{"field_source": "ethereum_7702_authorization", "field": "contract", "operator": "eq", "value": "0x1"}""")
        // A bare JSON string stands where a condition object belongs.
        val notACondition = policy("\"to\"")

        // Both policies must fail the same way: isValid returns false without throwing, and
        // validate throws.
        for (policy in listOf(unknownKind, notACondition)) {
            assertFalse(policy.isValid())
            assertThrows<LanviraApiInvalidDataException> { policy.validate() }
        }
        // The non-object reaches the visitor's unknown branch and yields null.
        assertNull(notACondition.rules().single().conditions().single().accept(Variant))
    }

    @Test
    fun `create params body carries each condition's field_source`() {
        // No id or created_at is set, and the expected tree below holds neither.
        val params =
            PolicyCreateParams.builder()
                .version("1.0")
                .name("limits")
                .chainType("solana")
                .addRule(
                    PolicyCreateParams.Rule.builder()
                        .name("r")
                        .method("signAndSendTransaction")
                        .action("DENY")
                        .addCondition(
                            PolicyCreateParams.Rule.Condition.ofSolanaSystemProgramInstruction(
                                PolicyCreateParams.Rule.Condition.SolanaSystemProgramInstruction.builder()
                                    .field("Transfer.to")
                                    .operator("in")
                                    .value(listOf("a", "b"))
                                    .build()
                            )
                        )
                        .build()
                )
                .build()

        // The expected tree includes field_source even though the builder never set it, so the
        // variant factory supplies it. Comparing JsonNode trees ignores key order and whitespace.
        assertEquals(
            mapper.readTree(
                """{"version": "1.0", "name": "limits", "chain_type": "solana", "rules": [{"name": "r",
                    "method": "signAndSendTransaction", "action": "DENY", "conditions": [{"field_source":
                    "solana_system_program_instruction", "field": "Transfer.to", "operator": "in",
                    "value": ["a", "b"]}]}]}"""
            ),
            mapper.valueToTree<JsonNode>(params._body()),
        )
    }
}
