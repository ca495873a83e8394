/*
 * Wraps the email authentication request in a fluent form. The setters forward values to an
 * AuthenticateWithEmailRequest.Builder and record that something was set. call() builds the
 * request, passes it through a new AuthenticateWithEmail.Sync operation created with the stored
 * SDKConfiguration, and returns the result.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthenticateWithEmailRequestBody;
import io.lanvira.api.operations.AuthenticateWithEmail;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class AuthenticateWithEmailRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final AuthenticateWithEmailRequest.Builder pojoBuilder;
    private AuthenticateWithEmailRequest request;
    /**
     * Set by either setter and never reset, so once any value is given, every later call()
     * rebuilds from the builder's current state.
     */
    private boolean _setterCalled;


    public AuthenticateWithEmailRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = AuthenticateWithEmailRequest.builder();
    }

    /**
     * Your Lanvira app ID
     */
    public AuthenticateWithEmailRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        this.pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Authenticate with email request
     */
    public AuthenticateWithEmailRequestBuilder authenticateWithEmailRequestBody(@Nonnull AuthenticateWithEmailRequestBody authenticateWithEmailRequestBody) {
        this.pojoBuilder.authenticateWithEmailRequestBody(authenticateWithEmailRequestBody);
        _setterCalled = true;
        return this;
    }

    
    /**
     * If no setter was called, nothing is built and the stored request, still null, is returned.
     * If only the app id was set, build() throws IllegalArgumentException because the body is
     * missing.
     */
    private AuthenticateWithEmailRequest _buildRequest() {
        if (_setterCalled) {
          this.request = this.pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Authenticate with email
     */
    public AuthenticateWithEmailResponse call() throws Exception {
        Operations.RequestOperation<AuthenticateWithEmailRequest, AuthenticateWithEmailResponse> operation = 
            new AuthenticateWithEmail.Sync(sdkConfiguration);

        // A new operation is created on each call(). doRequest receives the built request, and its
        // result goes straight to handleResponse, whose return value is handed back to the caller.
        return operation.handleResponse(operation.doRequest(
            _buildRequest()));
    }
}
