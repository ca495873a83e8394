/*
 * Gathers the link-passkey inputs and runs the operation synchronously. Setters write into a
 * LinkPasskeyRequest.Builder and flag that input was given. call() turns that input into a
 * LinkPasskeyRequest, sends it through a new LinkPasskey.Sync, and converts the raw reply with
 * handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyLinkedRegistrationRequestBody;
import io.lanvira.api.operations.LinkPasskey;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class LinkPasskeyRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final LinkPasskeyRequest.Builder pojoBuilder;

    private LinkPasskeyRequest request;
    /**
     * True after any setter, and _buildRequest rebuilds the request only when it is set.
     */
    private boolean _setterCalled;

    public LinkPasskeyRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = LinkPasskeyRequest.builder();
    }

    public LinkPasskeyRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    public LinkPasskeyRequestBuilder authPasskeyLinkedRegistrationRequestBody(@Nonnull AuthPasskeyLinkedRegistrationRequestBody authPasskeyLinkedRegistrationRequestBody) {
        pojoBuilder.authPasskeyLinkedRegistrationRequestBody(authPasskeyLinkedRegistrationRequestBody);
        _setterCalled = true;
        return this;
    }
    
    private LinkPasskeyRequest _buildRequest() {
        if (_setterCalled) {
            // The request is rebuilt on every call, so setter changes made between two call()
            // invocations reach the second one. A missing body makes build() throw here, before
            // doRequest runs.
            request = pojoBuilder.build();
        }

        return request;
    }

    public LinkPasskeyResponse call() throws Exception {
        Operations.RequestOperation<LinkPasskeyRequest, LinkPasskeyResponse> operation = new LinkPasskey.Sync(sdkConfiguration);
        // handleResponse consumes what doRequest returns, and exceptions from either call go to
        // the caller unchanged.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
