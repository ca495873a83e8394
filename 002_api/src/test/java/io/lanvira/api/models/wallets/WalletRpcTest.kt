/*
 * Exercises the wallet RPC models against JSON. A send-transaction request body is built, written
 * and read back unchanged. Request bodies and responses that share a shape are told apart by their
 * method field, and a wallet's chain_type is checked. Each test reads or writes through one
 * jsonMapper and then calls validate or isValid, because reading alone accepts unknown methods and
 * missing data. Union fields such as chain id, value and nonce are checked for which branch,
 * integer or string, the reader picked.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.module.kotlin.readValue
import io.lanvira.api.core.jsonMapper
import io.lanvira.api.errors.LanviraApiInvalidDataException
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSendTransaction.Params.Transaction
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WalletRpcTest {

    private val mapper = jsonMapper()

    @Test
    fun sendTransactionBodyRoundTripsThroughTheMapper() {
        // chainId is given as an integer and value as a hex string, so the round trip covers both
        // branches of these unions.
        val transaction =
            Transaction.builder()
                .to("0xabc")
                .chainId(Transaction.ChainId.ofInteger(1))
                .value(Transaction.Value.ofString("0x10"))
                .type(Transaction.Type.of(2))
                .build()
        val body =
            WalletRpcParams.Body.EthSendTransaction.builder()
                .params(WalletRpcParams.Body.EthSendTransaction.Params.builder().transaction(transaction).build())
                .caip2("eip155:1")
                .method(WalletRpcParams.Body.EthSendTransaction.Method.ETH_SEND_TRANSACTION)
                .build()
        // The wallet id goes on the params, not in the body; the expected JSON below has no w1.
        val params = WalletRpcParams.builder().walletId("w1").body(body).build()

        val json = mapper.writeValueAsString(params._body().get())
        // Keys come out as method, params, caip2, with the transaction fields in alphabetical
        // order, whatever order the builders were called in. So this comparison also pins the
        // writer's key order.
        assertEquals(
            """{"method":"eth_sendTransaction","params":{"transaction":{"chain_id":1,"to":"0xabc","type":2,""" +
                """"value":"0x10"}},"caip2":"eip155:1"}""",
            json,
        )

        val read = mapper.readValue<WalletRpcParams.Body>(json)
        assertTrue(read.isEthSendTransaction)
        read.validate()
        val readTransaction = read.asEthSendTransaction().params().transaction()
        // chain_id was written as the number 1, so reading picks the integer branch rather than
        // the string one.
        assertFalse(readTransaction.chainId().get().isString)
        assertTrue(readTransaction.value().get().isString())
        assertEquals("2", readTransaction.type().get().toString())
        // Writing the read body gives the identical string, so reading neither lost nor added
        // fields.
        assertEquals(json, mapper.writeValueAsString(read))
    }

    @Test
    fun bodiesOfTheSameShapeAreToldApartByMethod() {
        // The signMessage and personal_sign bodies both hold message and encoding; only method
        // decides the variant.
        val signMessage =
            mapper.readValue<WalletRpcParams.Body>(
                """{"method":"signMessage","params":{"message":"aGk=","encoding":"base64"}}"""
            )
        assertTrue(signMessage.isSignMessage)
        assertEquals("aGk=", signMessage.asSignMessage().params().message())

        val personalSign =
            mapper.readValue<WalletRpcParams.Body>(
                """{"method":"personal_sign","params":{"message":"hi","encoding":"utf-8"}}"""
            )
        assertTrue(personalSign.isPersonalSign)
        assertTrue(personalSign.isValid())

        // An unknown method still reads into a Body, but isValid is false.
        val unknown = mapper.readValue<WalletRpcParams.Body>("""{"method":"eth_unknown","params":{}}""")
        assertFalse(unknown.isValid())
    }

    @Test
    fun sendAnswersPickTheirVariantWithDataOrError() {
        // chain_id inside transaction_request is the string 0x1, while nonce is the number 3;
        // asInteger below reads nonce's integer branch as 3L.
        val sent =
            mapper.readValue<WalletRpcResponse>(
                """{"method":"eth_sendTransaction","data":{"hash":"0x1","caip2":"eip155:1","transaction_id":"t1",
                   "transaction_request":{"chain_id":"0x1","nonce":3}}}"""
            )
        sent.validate()
        val data = sent.asEthSendTransaction().data().get()
        assertEquals("0x1", data.hash())
        assertEquals(3L, data.transactionRequest().get().nonce().get().asInteger())

        // An answer with error and no data reads as the same variant, with data absent.
        val failed =
            mapper.readValue<WalletRpcResponse>(
                """{"method":"eth_sendTransaction","error":{"code":"transaction_failed","message":"no funds"}}"""
            )
        failed.validate()
        val send = failed.asEthSendTransaction()
        assertFalse(send.data().isPresent)
        assertEquals("transaction_failed", send.error().get().code())

        val solanaFailed =
            mapper.readValue<WalletRpcResponse>(
                """{"method":"signAndSendTransaction","error":{"code":"transaction_failed","message":"no funds"}}"""
            )
        assertEquals("no funds", solanaFailed.asSignAndSendTransaction().error().get().message())

        // With neither data nor error, reading succeeds but validate throws, so one of the two is
        // needed.
        val neither = mapper.readValue<WalletRpcResponse>("""{"method":"eth_sendTransaction"}""")
        assertThrows(LanviraApiInvalidDataException::class.java) { neither.validate() }
    }

    @Test
    fun signAnswersNeedTheirDataAndKnownMethod() {
        val signed =
            mapper.readValue<WalletRpcResponse>(
                """{"method":"personal_sign","data":{"signature":"0xs","encoding":"hex"}}"""
            )
        signed.validate()
        // For sign methods, data() is used directly rather than unwrapped as an optional value.
        assertEquals("0xs", signed.asPersonalSign().data().signature())
        // Asking for a variant other than the one method picked throws instead of returning empty.
        assertThrows(LanviraApiInvalidDataException::class.java) { signed.asSignMessage() }

        val other = mapper.readValue<WalletRpcResponse>("""{"method":"eth_sign7702Authorization","data":{}}""")
        assertThrows(LanviraApiInvalidDataException::class.java) { other.validate() }
    }

    @Test
    fun walletValidatesItsChainType() {
        // Splices the chain_type text into a fixed wallet JSON in which owner_id and exported_at
        // are explicit nulls.
        fun wallet(chainType: String): Wallet =
            mapper.readValue(
                """{"id":"w1","address":"0xabc","chain_type":"$chainType","created_at":1700000000,
                   "policy_ids":["p1"],"additional_signers":[{"signer_id":"s1"}],"owner_id":null,"exported_at":null}"""
            )

        val wallet = wallet("ethereum")
        assertTrue(wallet.isValid())
        assertEquals(Wallet.ChainType.ETHEREUM, wallet.chainType())
        assertEquals("s1", wallet.additionalSigners().single().signerId())
        assertFalse(wallet.ownerId().isPresent)
        // An unrecognized chain_type still reads into a Wallet; only isValid reports false.
        assertFalse(wallet("dogecoin").isValid())
    }
}
