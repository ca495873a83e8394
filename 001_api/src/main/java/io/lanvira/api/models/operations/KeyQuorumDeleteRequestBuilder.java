/*
 * Fluent front end for keyQuorumDelete. Each setter forwards to a KeyQuorumDeleteRequest.Builder
 * and marks that a value was set. call() builds the request and runs it through a
 * KeyQuorumDelete.Sync operation made from the stored SDKConfiguration.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.KeyQuorumDelete;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Building a request for operation keyQuorumDelete
 */
public class KeyQuorumDeleteRequestBuilder {
    
    private final SDKConfiguration sdkConfiguration;
    private final KeyQuorumDeleteRequest.Builder pojoBuilder;
    private KeyQuorumDeleteRequest request;
    /**
     * Flips to true on the first setter and stays true, so each later _buildRequest builds a new
     * request from all the values set so far.
     */
    private boolean _setterCalled;

    public KeyQuorumDeleteRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = KeyQuorumDeleteRequest.builder();
    }

    public KeyQuorumDeleteRequestBuilder keyQuorumId(@Nonnull String keyQuorumId) {
        pojoBuilder.keyQuorumId(keyQuorumId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumDeleteRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumDeleteRequestBuilder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    /**
     * Builds again on every call once a setter has run, so values set between two call()
     * invocations take effect on the second.
     */
    private KeyQuorumDeleteRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }
    
    /**
     * A new operation is created per call. keyQuorumId must have been set, or pojoBuilder.build()
     * throws IllegalArgumentException before doRequest is reached.
     */
    public KeyQuorumDeleteResponse call() throws Exception {
        Operations.RequestOperation<KeyQuorumDeleteRequest, KeyQuorumDeleteResponse> operation = new KeyQuorumDelete.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
