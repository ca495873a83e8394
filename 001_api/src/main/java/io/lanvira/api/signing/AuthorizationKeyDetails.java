/*
 * Immutable pair of an authorization key and its expiry, stored per user JWT in JwtExchangeImpl's
 * cache.
 */
package io.lanvira.api.signing;

/**
 * Wrapper class to hold authorization key and its expiration
 */
public class AuthorizationKeyDetails {
    private final String authorizationKey;
    /**
     * Read by JwtExchangeImpl as milliseconds since the epoch; the key counts as expired one
     * minute before this instant.
     */
    private final double expiresAt;

    public AuthorizationKeyDetails(String authorizationKey, double expiresAt) {
        this.authorizationKey = authorizationKey;
        this.expiresAt = expiresAt;
    }

    public String authorizationKey() {
        return authorizationKey;
    }

    public double expiresAt() {
        return expiresAt;
    }
}
