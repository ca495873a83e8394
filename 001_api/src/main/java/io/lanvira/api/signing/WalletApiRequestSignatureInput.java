/*
 * Holds the parts of a wallet API request that go into its authorization signature.
 * RequestFormatterImpl reads these parts through the getters. The body can be any object and is
 * turned into a JsonNode only when it is read.
 */
package io.lanvira.api.signing;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.lanvira.api.utils.JSON;

import java.util.Optional;

public class WalletApiRequestSignatureInput {
    private final int version;
    /**
     * Not final because getBodyAsJsonNode replaces a null body with an empty string.
     */
    private Object body;
    private final HttpMethod method;
    private final String url;
    private final String idempotencyKey;

    public WalletApiRequestSignatureInput(int version, 
                                    Object body, 
                                    HttpMethod method, 
                                    String url,
                                    String idempotencyKey) {
        this.version = version;
        this.body = body;
        this.method = method;
        this.url = url;
        this.idempotencyKey = idempotencyKey;
    }

    public int getVersion() {
        return version;
    }

    public JsonNode getBodyAsJsonNode() {
        // This writes back to the field, so after the first call a null body is treated as "" for
        // good.
        if (body == null) {
            body = "";
        }
        
        if (body instanceof JsonNode) {
            return (JsonNode) body;
        }
        
        ObjectMapper objectMapper = JSON.getMapper();
        // Non-JsonNode bodies are converted with the shared mapper from JSON.getMapper, so they
        // follow that mapper's settings.
        return objectMapper.valueToTree(body);
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Optional<String> getIdempotencyKey() {
        // An empty Optional tells the formatter to leave out the idempotency header.
        return Optional.ofNullable(idempotencyKey);
    }

}
