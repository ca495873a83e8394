/*
 * Builds the authorization-signature input for a wallet API request as a JSON object. The object
 * holds version, method, url, body and a headers object. It is serialized with JsonCanonicalizer
 * and returned as UTF-8 bytes, which RequestSignerImpl signs with each private key.
 */
package io.lanvira.api.signing;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.lanvira.api.util.JsonCanonicalizer;

import java.nio.charset.StandardCharsets;

public class RequestFormatterImpl implements RequestFormatter {
    private final JsonCanonicalizer jsonCanonicalizer;
    private final String appId;
    private final boolean isDebuggingEnabled;

    public RequestFormatterImpl(String appId, boolean isDebuggingEnabled) {
        this.jsonCanonicalizer = new JsonCanonicalizer();
        this.appId = appId;
        this.isDebuggingEnabled = isDebuggingEnabled;
    }

    @Override
    public byte[] formatRequestForAuthorizationSignature(WalletApiRequestSignatureInput request) {
        // Create the payload object with all data in a single structure
        ObjectNode payload = buildPayload(request);

        // The bytes come from this serialized text, not from the ObjectNode, so any change to its
        // form changes every signature.
        String canonicalizedJson = jsonCanonicalizer.serialize(payload);
        if (isDebuggingEnabled) {
            System.out.println("Canonicalized JSON:\n" + canonicalizedJson + "\n\n");
        }
        return canonicalizedJson.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Builds the payload object containing version, url, method, headers, and body.
     */
    private ObjectNode buildPayload(WalletApiRequestSignatureInput request) {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode payload = mapper.createObjectNode();

        payload.put("version", request.getVersion());
        payload.put("method", request.getMethod().getValue());
        payload.put("url", request.getUrl());
        // A null body comes back from getBodyAsJsonNode as an empty-string node, so the "body"
        // field is always present.
        payload.set("body", request.getBodyAsJsonNode());

        ObjectNode headersNode = payload.putObject("headers");
        headersNode.put("lanvira-app-id", this.appId);
        // With no idempotency key, the header is left out entirely rather than set to null.
        request.getIdempotencyKey().ifPresent(key -> headersNode.put("lanvira-idempotency-key", key));

        return payload;
    }
}
