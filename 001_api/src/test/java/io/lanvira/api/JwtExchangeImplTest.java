/*
 * Checks that JwtExchangeImpl returns a base64 PKCS#8 EC private key for a wallet owner, and that
 * the key's public half is registered with the server. The test first sets how long standIn issues
 * keys for, then makes three exchanges for "user-1", so it can tell a fresh fetch from a cached
 * result.
 */
package io.lanvira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.models.operations.WalletCreateRequestBody;
import io.lanvira.api.signing.JwtExchange;
import io.lanvira.api.signing.JwtExchangeImpl;
import io.lanvira.api.usersigners.LanviraHPKE;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class JwtExchangeImplTest extends StandInTest {

    @Test
    void opensTheSealedKeyAndCachesItUntilAMinuteBeforeExpiry() throws Exception {
        // The wallet's owner is "user-1", the same id passed to every exchange, and its id is used
        // to read back the public keys registered for it.
        String walletId = lanvira.wallets().create().requestBody(WalletCreateRequestBody.builder()
                .chainType(WalletChainType.ETHEREUM).ownerId("user-1").build()).call().object().orElseThrow().id();
        JwtExchange exchange = new JwtExchangeImpl(new LanviraWalletsService(lanvira.sdkConfiguration()), 10,
                new LanviraHPKE(), false);

        // A 30-second lifetime is already less than a minute from expiry, so the next exchange
        // must fetch a new key instead of reusing this one. That is why shortLived and key differ.
        standIn.authorizationKeyLifetime(Duration.ofSeconds(30));
        String shortLived = exchange.exchangeJwtForAuthorizationKey("user-1");
        standIn.authorizationKeyLifetime(Duration.ofHours(1));
        String key = exchange.exchangeJwtForAuthorizationKey("user-1");

        assertNotEquals(shortLived, key);
        // The one-hour key is still outside the last minute, so this third call returns the cached
        // key. Only two public keys are registered across three calls.
        assertEquals(key, exchange.exchangeJwtForAuthorizationKey("user-1"));
        assertEquals(2, standIn.authorizationPublicKeys(walletId).size());
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        Signature signature = Signature.getInstance("SHA256withECDSA");
        // Signing with the returned private key and verifying with public key index 1 (the second
        // one registered) shows that the key handed out matches the latest registered public key.
        signature.initSign(keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key))));
        signature.update("payload".getBytes(StandardCharsets.UTF_8));
        byte[] signed = signature.sign();
        signature.initVerify(keyFactory.generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode(standIn.authorizationPublicKeys(walletId).get(1)))));
        signature.update("payload".getBytes(StandardCharsets.UTF_8));
        assertTrue(signature.verify(signed));
    }
}
