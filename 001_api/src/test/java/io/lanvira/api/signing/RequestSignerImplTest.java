/*
 * Tests that RequestSignerImpl turns an AuthorizationContext into a list of authorization
 * signatures over one canonical payload. The list holds one signature per private key, then one
 * per key obtained by exchanging each user JWT, then the context's ready signatures appended
 * unchanged. A LanviraStandIn is started before and stopped after each test, and a wallet owned by
 * the JWT's user is created first so the exchange has a key to report. The signatures are checked
 * with SHA256withECDSA against a hand-written payload, and a key that is not PKCS#8 must throw.
 */
package io.lanvira.api.signing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.lanvira.api.AuthorizationContext;
import io.lanvira.api.Lanvira;
import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.models.operations.WalletCreateRequestBody;
import io.lanvira.api.stubs.LanviraStandIn;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RequestSignerImplTest {

    private LanviraStandIn standIn;

    @BeforeEach
    void startStandIn() throws Exception {
        standIn = LanviraStandIn.start(0, "app-1", "secret-1");
    }

    @AfterEach
    void stopStandIn() {
        standIn.stop();
    }

    /**
     * A fresh secp256r1 (P-256) key pair on each call.
     */
    static KeyPair p256() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /**
     * The private key's PKCS#8 encoding in standard Base64, the form the context takes.
     */
    static String privateKey(KeyPair keyPair) {
        return Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
    }

    /**
     * Verifies a standard-Base64 DER signature over the payload's UTF-8 bytes.
     */
    static boolean verifies(PublicKey publicKey, String payload, String signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(publicKey);
        verifier.update(payload.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.getDecoder().decode(signature));
    }

    @Test
    void signsWithEachKeyOfTheContextAndOfItsExchangedJwtsAndAppendsItsSignatures() throws Exception {
        KeyPair first = p256();
        KeyPair second = p256();
        Lanvira lanvira = Lanvira.builder().serverURL(standIn.baseUrl()).appId("app-1").appSecret("secret-1").build();
        String walletId = lanvira.wallets().create().requestBody(WalletCreateRequestBody.builder()
                .chainType(WalletChainType.ETHEREUM).ownerId("user-1").build()).call().object().orElseThrow().id();
        // The order of the added entries matters: the result lists the key signatures first, in
        // the order the keys were added.
        AuthorizationContext context = AuthorizationContext.builder()
                .addAuthorizationPrivateKey(privateKey(first))
                .addAuthorizationPrivateKey(privateKey(second))
                .addUserJwt("user-1")
                .addSignature("cmVhZHk=")
                .build();
        // Map.of has no iteration order, so the expected payload holds only if the formatter sorts
        // the body keys, putting a before z. The idempotency key reappears as the
        // lanvira-idempotency-key header.
        WalletApiRequestSignatureInput input = new WalletApiRequestSignatureInput(1, Map.of("z", 1, "a", "x"),
                HttpMethod.POST, "http://127.0.0.1/v1/wallets/w1/rpc", "idem-1");
        RequestSigner signer = new RequestSignerImpl(new RequestFormatterImpl("app-1", false),
                new JwtExchangeImpl(lanvira.wallets(), 10, false), false);

        List<String> signatures = signer.generateAuthorizationSignatures(context, input);

        // Keys are sorted at every level with no spaces; the headers are the app id given to the
        // formatter and the idempotency key.
        String payload = "{\"body\":{\"a\":\"x\",\"z\":1},\"headers\":{\"lanvira-app-id\":\"app-1\","
                + "\"lanvira-idempotency-key\":\"idem-1\"},\"method\":\"POST\","
                + "\"url\":\"http://127.0.0.1/v1/wallets/w1/rpc\",\"version\":1}";
        // The standIn reports the public key it issued in the JWT exchange for this wallet, as
        // Base64 X.509.
        PublicKey exchanged = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode(standIn.authorizationPublicKeys(walletId).get(0))));
        // Four signatures: two private keys, one exchanged JWT and one ready signature.
        assertEquals(4, signatures.size());
        assertTrue(verifies(first.getPublic(), payload, signatures.get(0)));
        assertTrue(verifies(second.getPublic(), payload, signatures.get(1)));
        assertTrue(verifies(exchanged, payload, signatures.get(2)));
        assertEquals("cmVhZHk=", signatures.get(3));
        // Valid Base64 that does not decode to a PKCS#8 key, so key parsing fails with
        // InvalidKeySpecException rather than producing a signature.
        String notPkcs8 = Base64.getEncoder().encodeToString("not a key".getBytes(StandardCharsets.UTF_8));
        assertThrows(InvalidKeySpecException.class, () -> signer.generateAuthorizationSignature(notPkcs8, input));
    }
}
