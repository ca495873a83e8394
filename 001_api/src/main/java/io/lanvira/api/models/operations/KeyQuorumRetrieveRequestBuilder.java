package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.KeyQuorumRetrieve;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Fluent entry point that gathers request fields and runs the synchronous retrieve operation.
 */
public class KeyQuorumRetrieveRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final KeyQuorumRetrieveRequest.Builder pojoBuilder;
    // set once any pojo builder setter is called
    private boolean _setterCalled;
    private KeyQuorumRetrieveRequest request;

    /**
     * Builder for KeyQuorumRetrieveRequest.
     */
    public KeyQuorumRetrieveRequestBuilder(SDKConfiguration sdkConfiguration) {
        
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = KeyQuorumRetrieveRequest.builder();
    } 
       

    public KeyQuorumRetrieveRequestBuilder keyQuorumId(
            @Nonnull String keyQuorumId) {
        pojoBuilder.keyQuorumId(keyQuorumId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumRetrieveRequestBuilder lanviraAppId(
            @Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Builds the request from the pojo builder if any setter was called; otherwise returns the unset request.
     */
    private KeyQuorumRetrieveRequest _buildRequest() {
        // With no setter called, request stays null and a null request is passed to doRequest.
        if (_setterCalled) {
            // Rebuilt on each call so setters called after an earlier call() are picked up.
            request = pojoBuilder.build();
        }

        return request;
    }
 
    /**
     * Get key quorum
     * <p>
     * Get key quorum by id
     */
    public KeyQuorumRetrieveResponse call() throws Exception {
        // A new operation object is created for every call.
        Operations.RequestOperation<KeyQuorumRetrieveRequest, KeyQuorumRetrieveResponse> operation = new KeyQuorumRetrieve.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
