/*
 * Covers the Wallets service, plus one Transactions call, against the fresh LanviraStandIn server
 * that StandInTest starts. The first test creates an Ethereum wallet and a Solana wallet, pages
 * through them one at a time, then retrieves and updates the first. The second test makes a single
 * Ethereum wallet and runs it through personal_sign, raw hash signing, eth_sendTransaction,
 * transaction listing, balances, and an HPKE export to a newly generated P-256 key. It ends by
 * creating wallets that have a recovery user. Ids returned by earlier calls, such as the wallet id
 * and the sent transaction id, are fed into later calls and compared against their results.
 */
package io.lanvira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.lanvira.api.models.components.Asset;
import io.lanvira.api.models.components.BalanceChainType;
import io.lanvira.api.models.components.Encoding;
import io.lanvira.api.models.components.EncodingUtf8;
import io.lanvira.api.models.components.EthereumPersonalSignRpcInput;
import io.lanvira.api.models.components.EthereumPersonalSignRpcInputMethod;
import io.lanvira.api.models.components.EthereumPersonalSignRpcInputParams;
import io.lanvira.api.models.components.EthereumPersonalSignRpcResponse;
import io.lanvira.api.models.components.EthereumSendTransactionRpcInput;
import io.lanvira.api.models.components.EthereumSendTransactionRpcInputMethod;
import io.lanvira.api.models.components.EthereumSendTransactionRpcInputParams;
import io.lanvira.api.models.components.EthereumSendTransactionRpcInputTransaction;
import io.lanvira.api.models.components.EthereumSendTransactionRpcResponse;
import io.lanvira.api.models.components.HPKEEncryption;
import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.models.components.WalletExportRequestBody;
import io.lanvira.api.models.components.WalletExportResponseBody;
import io.lanvira.api.models.operations.Balance;
import io.lanvira.api.models.operations.LinkedAccount;
import io.lanvira.api.models.operations.LinkedAccountEmail;
import io.lanvira.api.models.operations.PrimarySigner;
import io.lanvira.api.models.operations.RawSignRequest;
import io.lanvira.api.models.operations.RawSignRequestParams;
import io.lanvira.api.models.operations.RecoveryUser;
import io.lanvira.api.models.operations.Transaction;
import io.lanvira.api.models.operations.TypeEmail;
import io.lanvira.api.models.operations.WalletBalanceAsset;
import io.lanvira.api.models.operations.WalletBalanceChain;
import io.lanvira.api.models.operations.WalletBalanceRequest;
import io.lanvira.api.models.operations.WalletCreateRequestBody;
import io.lanvira.api.models.operations.WalletCreateResponseBody;
import io.lanvira.api.models.operations.WalletListRequest;
import io.lanvira.api.models.operations.WalletListResponseBody;
import io.lanvira.api.models.operations.WalletRawSignRequest;
import io.lanvira.api.models.operations.WalletRetrieveWallet;
import io.lanvira.api.models.operations.WalletRpcRequest;
import io.lanvira.api.models.operations.WalletRpcRequestBody;
import io.lanvira.api.models.operations.WalletTransactionsAsset;
import io.lanvira.api.models.operations.WalletTransactionsChain;
import io.lanvira.api.models.operations.WalletTransactionsRequest;
import io.lanvira.api.models.operations.WalletUpdateRequestBody;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateRequestBody;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateResponseBody;
import io.lanvira.api.models.operations.WalletWithRecoveryCreateWallet;

import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openapitools.jackson.nullable.JsonNullable;

class WalletsTest extends StandInTest {

    private Wallets wallets;

    @BeforeEach
    void front() {
        wallets = lanvira.wallets();
    }

    @Test
    void createListRetrieveUpdate() throws Exception {
        // Positional create: the first Optional carries "idem-1" and the next two are empty. The
        // body sets only the chain type.
        WalletCreateResponseBody first = wallets.create(Optional.of("idem-1"), Optional.empty(), Optional.empty(),
                Optional.of(WalletCreateRequestBody.builder().chainType(WalletChainType.ETHEREUM).build())).object().orElseThrow();
        WalletCreateResponseBody second = wallets.create().requestBody(WalletCreateRequestBody.builder()
                .chainType(WalletChainType.SOLANA).build()).call().object().orElseThrow();

        // With limit 1.0 the first page must hold only the first wallet created, which relies on
        // wallets being listed in creation order.
        WalletListResponseBody page = wallets.list().request(WalletListRequest.builder().limit(1.0).build()).call()
                .object().orElseThrow();
        assertEquals(first.id(), page.data().get(0).id());
        // The page's next cursor is passed straight through as the first argument, and the second
        // argument is JsonNullable.undefined rather than a null value. The remaining page must
        // hold exactly the second wallet.
        WalletListResponseBody rest = wallets.list(page.nextCursor(), JsonNullable.undefined(), Optional.empty(),
                Optional.empty()).object().orElseThrow();
        assertEquals(List.of(second.id()), rest.data().stream().map(w -> w.id()).toList());

        // Retrieve must give back the same address and chain type that create returned.
        WalletRetrieveWallet retrieved = wallets.retrieve(first.id(), Optional.empty()).wallet().orElseThrow();
        assertEquals(first.address(), retrieved.address());
        assertEquals(WalletChainType.ETHEREUM, retrieved.chainType());

        // Setting policy ids needs the signature header, and the response must carry the new list.
        List<String> policyIds = wallets.update().walletId(first.id()).lanviraAuthorizationSignature("c2lnbmVk")
                .requestBody(WalletUpdateRequestBody.builder().policyIds(List.of("policy-1")).build()).call()
                .wallet().orElseThrow().policyIds();
        assertEquals(List.of("policy-1"), policyIds);
    }

    @Test
    void signingBalanceTransactionsExportAndRecovery() throws Exception {
        // A new Ethereum wallet whose id every later call in this test acts on.
        String walletId = wallets.create(Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(
                WalletCreateRequestBody.builder().chainType(WalletChainType.ETHEREUM).build())).object().orElseThrow().id();

        // rpc returns one response type for many methods, and the cast matches the personal_sign
        // input that was sent. The signature must be "0x" followed by exactly 64 lowercase hex
        // digits.
        EthereumPersonalSignRpcResponse signed = (EthereumPersonalSignRpcResponse) wallets.rpc(rpc(walletId,
                EthereumPersonalSignRpcInput.builder().method(EthereumPersonalSignRpcInputMethod.PERSONAL_SIGN)
                        .params(EthereumPersonalSignRpcInputParams.builder().message("hello")
                                .encoding(Encoding.of(EncodingUtf8.UTF8)).build()).build())).object().orElseThrow();
        assertTrue(signed.data().signature().matches("0x[0-9a-f]{64}"));

        // Signs the raw hash "0xabcd". The test only requires that this signature differ from the
        // personal_sign signature over "hello".
        String rawSignature = wallets.rawSign(WalletRawSignRequest.builder().walletId(walletId).requestBody(RawSignRequest
                .builder().params(RawSignRequestParams.builder().hash("0xabcd").build()).build()).build())
                .rawSignResponse().orElseThrow().data().signature();
        assertNotEquals(signed.data().signature(), rawSignature);

        // Sends a transaction to "0x01" on CAIP-2 chain "eip155:1", through the fluent form this
        // time. The cast matches the eth_sendTransaction input.
        EthereumSendTransactionRpcResponse sent = (EthereumSendTransactionRpcResponse) wallets.rpc().request(rpc(walletId,
                EthereumSendTransactionRpcInput.builder().method(EthereumSendTransactionRpcInputMethod.ETH_SEND_TRANSACTION)
                        .caip2("eip155:1").params(EthereumSendTransactionRpcInputParams.builder().transaction(
                                EthereumSendTransactionRpcInputTransaction.builder().to("0x01").build()).build()).build()))
                .call().object().orElseThrow();
        // Listing this wallet's ETH transactions on Ethereum must give exactly the one just sent,
        // matched by transaction id.
        List<Transaction> transactions = wallets.transactions(WalletTransactionsRequest.builder().walletId(walletId)
                .chain(WalletTransactionsChain.ETHEREUM).asset(WalletTransactionsAsset.of(Asset.ETH)).build())
                .object().orElseThrow().transactions();
        assertEquals(List.of(sent.data().transactionId().orElseThrow()), transactions.stream().map(Transaction::id).toList());
        // The Transactions service, reached from the root client, must report the same hash that
        // the send call returned.
        assertEquals(Optional.of(sent.data().hash()), lanvira.transactions().retrieve()
                .transactionId(sent.data().transactionId().orElseThrow()).call().object().orElseThrow().transactionHash());

        // Asks for ETH and USDC on BASE. The balances must come back in the same order as the
        // requested assets.
        List<Balance> balances = wallets.balance(WalletBalanceRequest.builder().walletId(walletId)
                .asset(WalletBalanceAsset.of(List.of(Asset.ETH, Asset.USDC))).chain(WalletBalanceChain.of(BalanceChainType.BASE))
                .build()).object().orElseThrow().balances();
        assertEquals(List.of(Asset.ETH, Asset.USDC), balances.stream().map(Balance::asset).toList());

        // A secp256r1 key pair is made on each run. Only its public key is sent: getEncoded gives
        // the X.509 encoding, which is then Base64-encoded.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        // Export takes the wallet id, a null second argument and the signature string before the
        // body. The test checks only that the answer names HPKE as its encryption.
        WalletExportResponseBody exported = wallets.export(walletId, null, "c2lnbmVk", WalletExportRequestBody.builder()
                .encryptionType(HPKEEncryption.HPKE).recipientPublicKey(Base64.getEncoder()
                        .encodeToString(generator.generateKeyPair().getPublic().getEncoded())).build())
                .walletExportResponseBody().orElseThrow();
        assertEquals(HPKEEncryption.HPKE, exported.encryptionType());

        // Asks for one Solana wallet with primary signer subject "quorum-1" and a recovery user
        // identified by one email linked account. The first returned wallet must be Solana.
        WalletWithRecoveryCreateResponseBody recovered = wallets.createWalletsWithRecovery().requestBody(
                WalletWithRecoveryCreateRequestBody.builder()
                        .wallets(List.of(WalletWithRecoveryCreateWallet.builder().chainType(WalletChainType.SOLANA).build()))
                        .primarySigner(PrimarySigner.builder().subjectId("quorum-1").build())
                        .recoveryUser(RecoveryUser.builder().linkedAccounts(List.of(LinkedAccount.of(LinkedAccountEmail
                                .builder().type(TypeEmail.EMAIL).address("ann@example.com").build()))).build())
                        .build()).call().object().orElseThrow();
        assertEquals(WalletChainType.SOLANA, recovered.wallets().get(0).chainType());
    }

    /**
     * Wraps any RPC body with the wallet id and the same signature header, so both rpc calls share
     * one setup.
     */
    private static WalletRpcRequest rpc(String walletId, WalletRpcRequestBody body) {
        return WalletRpcRequest.builder().walletId(walletId).lanviraAuthorizationSignature("c2lnbmVk").requestBody(body).build();
    }
}
