/*
 * Lets a caller set the fields of a key-quorum update one by one, then send it with call(). Each
 * setter passes its value to an inner KeyQuorumUpdateRequest.Builder and records that a setter
 * ran. call() builds the request, hands it to a KeyQuorumUpdate.Sync made from the shared SDK
 * configuration, and returns the result of doRequest passed through handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.KeyQuorumUpdate;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class KeyQuorumUpdateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    /**
     * Holds the values between setter calls. Its own null checks apply when keyQuorumId or
     * requestBody is set.
     */
    private final KeyQuorumUpdateRequest.Builder pojoBuilder;
    // set once any pojo builder setter is called
    private boolean _setterCalled;
    /**
     * Only ever assigned in _buildRequest, so it stays null until a setter has run.
     */
    private KeyQuorumUpdateRequest request;

    /**
     * Builder for KeyQuorumUpdateRequest.
     */
    public KeyQuorumUpdateRequestBuilder(SDKConfiguration sdkConfiguration) {
        
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = KeyQuorumUpdateRequest.builder();
    } 
       

    public KeyQuorumUpdateRequestBuilder keyQuorumId(
            @Nonnull String keyQuorumId) {
        pojoBuilder.keyQuorumId(keyQuorumId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumUpdateRequestBuilder lanviraAppId(
            @Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumUpdateRequestBuilder lanviraAuthorizationSignature(
            @Nullable String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    public KeyQuorumUpdateRequestBuilder requestBody(
            @Nonnull KeyQuorumUpdateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * Builds the request from the pojo builder if any setter was called; otherwise returns the unset request.
     */
    private KeyQuorumUpdateRequest _buildRequest() {
        if (_setterCalled) {
            // Builds a new request on every call. A setter used between two call() invocations is
            // picked up by the second one.
            request = pojoBuilder.build();
        }

        return request;
    }
 
    /**
     * Update key quorum
     * <p>
     * Update key quorum by id
     */
    public KeyQuorumUpdateResponse call() throws Exception {
        Operations.RequestOperation<KeyQuorumUpdateRequest, KeyQuorumUpdateResponse> operation = new KeyQuorumUpdate.Sync(sdkConfiguration);
        // If keyQuorumId or requestBody was never set, the build step throws
        // IllegalArgumentException before any request goes out.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
