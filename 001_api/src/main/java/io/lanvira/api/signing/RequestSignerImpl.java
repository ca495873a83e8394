package io.lanvira.api.signing;

import io.lanvira.api.AuthorizationContext;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Signs with every key the context supplies: first its raw private keys, then the keys obtained by
 * exchanging each user JWT.
 */
public class RequestSignerImpl implements RequestSigner {
    private final RequestFormatter requestFormatter;
    private final JwtExchange jwtExchange;
    private final boolean isDebuggingEnabled;

    /**
     * Registers BouncyCastle on construction. Security.addProvider ignores a provider that is
     * already installed, so building several instances adds it only once.
     */
    public RequestSignerImpl(RequestFormatter requestFormatter,
                             JwtExchange jwtExchange,
                             boolean isDebuggingEnabled) {
        this.requestFormatter = requestFormatter;
        this.jwtExchange = jwtExchange;
        this.isDebuggingEnabled = isDebuggingEnabled;

        // Ensure BouncyCastle is registered
        Security.addProvider(new BouncyCastleProvider());
    }

    @Override
    public List<String> generateAuthorizationSignatures(AuthorizationContext authorizationContext,
                                                        WalletApiRequestSignatureInput request)
            throws Exception {
        List<String> authorizationSignatures = new ArrayList<>();

        // All JWT exchanges happen before any signing, so a failed exchange throws before any
        // signature is computed.
        List<String> authorizationPrivateKeys = convertAuthorizationContextToAuthorizationPrivateKeys(authorizationContext);

        for (String authorizationPrivateKey : authorizationPrivateKeys) {
            String signature = generateAuthorizationSignature(authorizationPrivateKey, request);
            authorizationSignatures.add(signature);
        }

        // The context's own signatures are appended unchanged after the generated ones. A context
        // with nothing in it yields an empty list.
        authorizationSignatures.addAll(authorizationContext.getSignatures());

        return authorizationSignatures;
    }

    /**
     * Generates an authorization signatures for a request.
     *
     * @param privateKey The P-256 private key that will perform the signing operation.
     * @param request    The contents of the request to be signed designated by the WalletApiRequestSignatureInput.
     * @return The generated authorization signature.
     * @throws Exception If signature generation fails.
     */
    public String generateAuthorizationSignature(String privateKey, WalletApiRequestSignatureInput request)
            throws Exception {
        // The request is formatted again for each key. The output must be identical each time for
        // all signatures to cover the same bytes.
        byte[] formattedRequest = requestFormatter.formatRequestForAuthorizationSignature(request);

        return sign(privateKey, formattedRequest);
    }

    /**
     * Converts the authorizationContext to a list of authorization private keys.
     *
     * @param authorizationContext The authorization context.
     * @return The list of authorization private keys.
     */
    private List<String> convertAuthorizationContextToAuthorizationPrivateKeys(AuthorizationContext authorizationContext) {
        List<String> authorizationPrivateKeys = new ArrayList<>();
        // Keys keep the context's order. Duplicates are not removed, so each one produces its own
        // signature.
        authorizationPrivateKeys.addAll(authorizationContext.getAuthorizationPrivateKeys());

        for (String userJwt : authorizationContext.getUserJwts()) {
            String authorizationKey = jwtExchange.exchangeJwtForAuthorizationKey(userJwt);
            authorizationPrivateKeys.add(authorizationKey);
        }

        return authorizationPrivateKeys;
    }

    /**
     * Signs the provided byte array with a base64 encoded private key.
     *
     * @param privateKey The base64 encoded private key.
     * @param value      The byte array to be signed
     * @return The base64 encoded signature
     * @throws Exception If signature generation fails.
     */
    private String sign(String privateKey, byte[] value) throws Exception {
        // Decode base64 private key to bytes
        byte[] keyBytes = Base64.getDecoder().decode(privateKey);
        
        // Create PrivateKey object
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        // The decoded bytes must be a PKCS#8 EC private key. Bad base64 fails in decode, and other
        // key encodings fail in generatePrivate.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privKey = keyFactory.generatePrivate(keySpec);
        
        // Create signature instance with BouncyCastle provider
        Signature signature = Signature.getInstance("SHA256WithECDDSA");
        signature.initSign(privKey);
        signature.update(value);
        
        // Sign and encode signature to base64
        byte[] signatureBytes = signature.sign();
        return Base64.getEncoder().encodeToString(signatureBytes);
    }
}
