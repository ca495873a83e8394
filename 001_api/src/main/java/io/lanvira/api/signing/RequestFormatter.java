package io.lanvira.api.signing;

/**
 * The returned bytes are exactly what is signed, so changing them changes every signature.
 */
public interface RequestFormatter {

    /**
     * Formats the wallet api request input for the authorization signature.
     * Will encode the request in the following structure:
     *
     * version, url, method, body, lanvira-app-id, lanvira-idempotency-key
     *
     * @param request The request to be formatted
     * @return A byte array of the json encoded request signature input
     */
    byte[] formatRequestForAuthorizationSignature(WalletApiRequestSignatureInput request);
}
