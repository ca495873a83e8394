/*
 * Fluent front end for the keyQuorumCreate call. Setters feed a KeyQuorumCreateRequest.Builder,
 * and call() builds the request and hands it to a KeyQuorumCreate.Sync operation created from the
 * stored SDKConfiguration.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.KeyQuorumCreate;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Building a request for operation keyQuorumCreate
 */
public class KeyQuorumCreateRequestBuilder {
    
    private final SDKConfiguration sdkConfiguration;
    private final KeyQuorumCreateRequest.Builder pojoBuilder;
    private KeyQuorumCreateRequest request;
    /**
     * Any setter sets this flag. It tells _buildRequest to build from pojoBuilder instead of
     * returning the request field as it stands.
     */
    private boolean _setterCalled;

    public KeyQuorumCreateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = KeyQuorumCreateRequest.builder();
    }

    public KeyQuorumCreateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumCreateRequestBuilder requestBody(@Nonnull KeyQuorumCreateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    private KeyQuorumCreateRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }
    
    /**
     * Creates a new operation on each call and passes the result of doRequest to handleResponse.
     * If the body was never set, pojoBuilder.build() throws IllegalArgumentException before
     * doRequest runs.
     */
    public KeyQuorumCreateResponse call() throws Exception {
        Operations.RequestOperation<KeyQuorumCreateRequest, KeyQuorumCreateResponse> operation = new KeyQuorumCreate.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
