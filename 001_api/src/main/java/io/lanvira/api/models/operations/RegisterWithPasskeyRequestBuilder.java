/*
 * Fluent front end for the register-with-passkey call: each setter forwards to a
 * RegisterWithPasskeyRequest.Builder and records that a value was supplied. call() then assembles
 * the request and hands it to a new RegisterWithPasskey.Sync built from the stored configuration.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyRegistrationRequestBody;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.RegisterWithPasskey;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class RegisterWithPasskeyRequestBuilder {

	private final SDKConfiguration sdkConfiguration;
    private final RegisterWithPasskeyRequest.Builder pojoBuilder;
    private RegisterWithPasskeyRequest request;
    private boolean _setterCalled;

	public RegisterWithPasskeyRequestBuilder(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = RegisterWithPasskeyRequest.builder();
    }

    public RegisterWithPasskeyRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
    	pojoBuilder.lanviraAppId(lanviraAppId);
    	_setterCalled = true;
        return this;
    }

    public RegisterWithPasskeyRequestBuilder authPasskeyRegistrationRequestBody(@Nonnull AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody) {
    	pojoBuilder.authPasskeyRegistrationRequestBody(authPasskeyRegistrationRequestBody);
    	_setterCalled = true;
        return this;
    }

    /**
     * With no setter call, request keeps its initial null and that null is returned. Once a setter
     * has run, every call rebuilds from the builder and throws IllegalArgumentException if the
     * body was never set.
     */
    private RegisterWithPasskeyRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

	/**
	 * Register with passkey
	 */

	public RegisterWithPasskeyResponse call()
			throws Exception {
		Operations.RequestOperation<RegisterWithPasskeyRequest, RegisterWithPasskeyResponse> operation =
			new RegisterWithPasskey.Sync(sdkConfiguration);
		return operation.handleResponse(operation.doRequest(_buildRequest()));
	}
}
