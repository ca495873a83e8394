/*
 * Fluent front end for the passkey registration init call. Its setters fill an
 * InitPasskeyRegistrationRequest.Builder and raise a flag. call builds the request, passes it to
 * doRequest on InitPasskeyRegistration.Sync, and hands the raw result to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyInitRequestBody;
import io.lanvira.api.operations.InitPasskeyRegistration;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class InitPasskeyRegistrationRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final InitPasskeyRegistrationRequest.Builder pojoBuilder;
    private InitPasskeyRegistrationRequest request;
    /**
     * Raised by any setter. Until then, _buildRequest returns the request field, which is still
     * null because only _buildRequest assigns it.
     */
    private boolean _setterCalled;

    public InitPasskeyRegistrationRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = InitPasskeyRegistrationRequest.builder();

    }
    
    /**
     * Lanvira app ID
     */
    public InitPasskeyRegistrationRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    public InitPasskeyRegistrationRequestBuilder authPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
        pojoBuilder.authPasskeyInitRequestBody(authPasskeyInitRequestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * Builds afresh on each call after any setter, so later setter calls show up in the next
     * request. If only lanviraAppId was set, build throws IllegalArgumentException because the
     * body is null.
     */
    private InitPasskeyRegistrationRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Initialize a passkey registration
     * 
     * @return The response
     */
    public InitPasskeyRegistrationResponse call()
            throws Exception {
        // Each call makes its own operation object from the configuration this builder was
        // constructed with.
        Operations.RequestOperation<InitPasskeyRegistrationRequest, InitPasskeyRegistrationResponse> op = new InitPasskeyRegistration.Sync(this.sdkConfiguration);
        return op.handleResponse(
            op.doRequest(
                _buildRequest()));
    }

}
