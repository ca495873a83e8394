package io.lanvira.api.signing;

import io.lanvira.api.LanviraWalletsService;
import io.lanvira.api.Wallets;
import io.lanvira.api.models.operations.EncryptedAuthorizationKey;
import io.lanvira.api.models.operations.EncryptionTypeRequest;
import io.lanvira.api.models.operations.WalletAuthenticateRequestBody;
import io.lanvira.api.models.operations.WalletAuthenticateResponse;
import io.lanvira.api.models.operations.WalletAuthenticateResponseBody;
import io.lanvira.api.models.operations.WithEncryption;
import io.lanvira.api.usersigners.LanviraHPKE;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Exchanges user JWTs for decrypted authorization keys. Each key is cached under its JWT until one
 * minute before it expires.
 */
public class JwtExchangeImpl implements JwtExchange {

    private Wallets walletsService;
    private final LruCache<String, AuthorizationKeyDetails> authorizationKeyCache;
    private final LanviraHPKE hpke;
    private final boolean isDebuggingEnabled;

    /**
     * Each instance gets its own cache with the given capacity and its own LanviraHPKE.
     */
    public JwtExchangeImpl(Wallets walletsService, int authorizationKeyCacheMaxCapacity, boolean isDebuggingEnabled) {
        this.walletsService = walletsService;
        this.authorizationKeyCache = new LruCache<>(authorizationKeyCacheMaxCapacity);
        this.hpke = new LanviraHPKE();
        this.isDebuggingEnabled = isDebuggingEnabled;
    }

    /**
     * Constructor that accepts a provided HPKE instance.
     */
    public JwtExchangeImpl(LanviraWalletsService walletsService,
                           int authorizationKeyCacheMaxCapacity,
                           LanviraHPKE hpke,
                           boolean isDebuggingEnabled) {
        this.walletsService = walletsService;
        this.authorizationKeyCache = new LruCache<>(authorizationKeyCacheMaxCapacity);
        this.hpke = hpke;
        this.isDebuggingEnabled = isDebuggingEnabled;
    }

    @Override
    public String exchangeJwtForAuthorizationKey(String userJwt) {
        String cachedKey = getCachedAuthorizationKey(userJwt);
        // A null from the cache means the key is missing or expired. Either way it is fetched
        // again and the entry replaced.
        return cachedKey != null ? cachedKey : fetchAndCacheAuthorizationKey(userJwt);
    }

    /**
     * Gets a cached authorization key if it exists and is not expired.
     *
     * @param userJwt The user JWT to look up
     * @return The cached authorization key, or null if not found or expired
     */
    private String getCachedAuthorizationKey(String userJwt) {
        AuthorizationKeyDetails cachedInfo = authorizationKeyCache.get(userJwt);
        if (cachedInfo == null) {
            return null;
        }
        // Expired entries are removed when read, so a stale key is never returned and does not
        // keep a slot.
        if (isAuthorizationKeyExpired(cachedInfo.expiresAt())) {
            authorizationKeyCache.remove(userJwt);
            return null;
        }
        return cachedInfo.authorizationKey();
    }

    /**
     * Fetches a new authorization key from the API and caches it.
     *
     * @param userJwt The user JWT to authenticate with
     * @return The decoded authorization key
     */
    private String fetchAndCacheAuthorizationKey(String userJwt) {
        try {
            // The server seals the authorization key to the public key sent here, so only this
            // hpke can open the reply.
            WalletAuthenticateRequestBody params = WalletAuthenticateRequestBody.builder()
                    .userJwt(userJwt)
                    .recipientPublicKey(hpke.derFormattedPublicKey())
                    .encryptionType(EncryptionTypeRequest.HPKE)
                    .build();

            WalletAuthenticateResponse response = walletsService.authenticate()
                    .requestBody(params)
                    .call();

            // HPKE encryption was requested, so only the encrypted response shape is accepted. Any
            // other shape fails.
            if (response.oneOf().isEmpty() ||
                !(response.oneOf().get().value() instanceof WithEncryption)) {
                throw new IllegalStateException("Expected WithEncryption response");
            }

            WithEncryption withEncryption = (WithEncryption) response.oneOf().get().value();
            EncryptedAuthorizationKey encryptedAuthorizationKey = withEncryption.encryptedAuthorizationKey();

            // Both fields arrive base64 encoded. A malformed string throws
            // IllegalArgumentException, which is wrapped below.
            byte[] ciphertext = Base64.getDecoder().decode(encryptedAuthorizationKey.ciphertext());
            byte[] encapsulatedKey = Base64.getDecoder().decode(encryptedAuthorizationKey.encapsulatedKey());

            String decodedAuthorizationKey;
            try {
                // The encapsulated key goes first, then the ciphertext. The plaintext is the key
                // as UTF-8 text.
                decodedAuthorizationKey = new String(hpke.open(encapsulatedKey, ciphertext), StandardCharsets.UTF_8);
            } catch (InvalidCipherTextException e) {
                throw new RuntimeException("Failed to decrypt authorization key", e);
            }

            // The key is cached only after decryption succeeds, so a failed exchange leaves no
            // entry.
            authorizationKeyCache.put(userJwt,
                    new AuthorizationKeyDetails(decodedAuthorizationKey, withEncryption.expiresAt()));

            return decodedAuthorizationKey;
        } catch (Exception e) {
            // Every failure, including the decryption RuntimeException above, is rethrown as
            // "Failed to fetch authorization key" with the original as its cause.
            throw new RuntimeException("Failed to fetch authorization key", e);
        }
    }

    /**
     * Example: with expiresAt 1,000,000 ms, the effective expiry is 940,000 ms. From that instant
     * on, the key counts as expired. The cast drops fractional milliseconds.
     */
    private boolean isAuthorizationKeyExpired(double expiresAtInMillisecondsSinceEpoch) {
        // Convert expiration timestamp from milliseconds to Instant
        Instant actualExpirationInstant = Instant.ofEpochMilli((long) expiresAtInMillisecondsSinceEpoch);

        // Create expiration buffer by subtracting 1 minute from the actual expiration time
        Instant effectiveExpirationInstant = actualExpirationInstant.minus(Duration.ofMinutes(1));

        // Get current time and check against effective expiration with buffer
        // A key is considered expired if the current time is after or equal to
        // the effective expiration time (including the 1-minute buffer)
        Instant currentTime = Instant.now();

        boolean isExpired = currentTime.isAfter(effectiveExpirationInstant) ||
                currentTime.equals(effectiveExpirationInstant);


        // Prints to standard out only when debugging is on. The key itself is not printed.
        if (isDebuggingEnabled) {
            System.out.println("[JwtExchange] Checking authorization key expiration:");
            System.out.println("  Current time: " + currentTime);
            System.out.println("  Expiration time: " + effectiveExpirationInstant);
            System.out.println("  Is expired: " + isExpired);
        }

        return isExpired;
    }
}
