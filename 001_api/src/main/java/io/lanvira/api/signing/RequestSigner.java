package io.lanvira.api.signing;

import io.lanvira.api.AuthorizationContext;

import java.util.List;

/**
 * Signatures are base64 strings over the bytes from a RequestFormatter. The plural method returns
 * one combined list: signatures computed here, plus any signatures the context already carries.
 */
public interface RequestSigner {

    /**
     * Generates all of the authorization signatures for a request.
     *
     * @param authorizationContext The authorization context.
     * @param requestSignatureInput The contents of the request to be signed designated by the WalletApiRequestSignatureInput.
     * @return The full list of authorization signatures.
     * @throws Exception If signature generation fails.
     */
    List<String> generateAuthorizationSignatures(AuthorizationContext authorizationContext,
                                                 WalletApiRequestSignatureInput requestSignatureInput)
            throws Exception;

    /**
     * Generates an authorization signatures for a request.
     *
     * @param privateKey        The P-256 private key that will perform the signing operation.
     * @param requestSignatureInput The contents of the request to be signed designated by the WalletApiRequestSignatureInput.
     * @return The generated authorization signature.
     * @throws Exception If signature generation fails.
     */
    String generateAuthorizationSignature(String privateKey,
                                          WalletApiRequestSignatureInput requestSignatureInput)
            throws Exception;
}
