package io.lanvira.api.signing;

/**
 * Service that handles the exchange of user JWTs for authorization keys.
 * <p>
 * This service is responsible for converting user JWTs into authorization keys that can be used for signing requests.
 */
public interface JwtExchange {

    /**
     * Exchange a JWT token for an authorization key.
     *
     * @param userJwt The JWT token to exchange
     * @return The authorization key corresponding to the JWT
     */
    String exchangeJwtForAuthorizationKey(String userJwt);

}
