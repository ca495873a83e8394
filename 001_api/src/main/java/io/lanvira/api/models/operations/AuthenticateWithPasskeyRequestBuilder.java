/*
 * Offers a fluent front end for passkey authentication. Each setter passes its value to an
 * AuthenticateWithPasskeyRequest.Builder and records that a value was given. call() builds the
 * request, runs it through a fresh AuthenticateWithPasskey.Sync operation made from the stored
 * SDKConfiguration, and returns what that operation produces.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody;
import io.lanvira.api.operations.AuthenticateWithPasskey;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class AuthenticateWithPasskeyRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final AuthenticateWithPasskeyRequest.Builder pojoBuilder;
    private AuthenticateWithPasskeyRequest request;
    /**
     * Becomes true on the first setter call and is never cleared, so after that each call() builds
     * a new request from the current builder values.
     */
    private boolean _setterCalled;


    public AuthenticateWithPasskeyRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AuthenticateWithPasskeyRequest.builder();
    }

    /**
     * Your lanvira app id
     */
    public AuthenticateWithPasskeyRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        this.pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Authenticate with passkey request
     */
    public AuthenticateWithPasskeyRequestBuilder authPasskeyAuthenticationRequestBody(@Nonnull AuthPasskeyAuthenticationRequestBody authPasskeyAuthenticationRequestBody) {
        this.pojoBuilder.authPasskeyAuthenticationRequestBody(authPasskeyAuthenticationRequestBody);
        _setterCalled = true;
        return this;
    }

    
    /**
     * If no setter has run, nothing is built and the stored request, still null, is returned. If
     * only the app id was given, build() throws IllegalArgumentException for the missing body.
     */
    private AuthenticateWithPasskeyRequest _buildRequest() {
        if (_setterCalled) {
          this.request = this.pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Authenticate with passkey
     */
    public AuthenticateWithPasskeyResponse call() throws Exception {
        Operations.RequestOperation<AuthenticateWithPasskeyRequest, AuthenticateWithPasskeyResponse> operation = 
            new AuthenticateWithPasskey.Sync(sdkConfiguration);

        // A new operation is created for every call(). The built request goes to doRequest, and
        // that result is passed directly to handleResponse, whose return value the caller
        // receives.
        return operation.handleResponse(operation.doRequest(
            _buildRequest()));
    }
}
