/*
 * Fluent entry point for the policy-update call: setters forward into a
 * PolicyUpdateRequest.Builder and raise a flag, and call() builds the request and runs it through
 * PolicyUpdate.Sync using the stored SDK configuration. The builder state persists between calls,
 * so call() can be repeated and each time rebuilds from the current values.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.PolicyUpdate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class PolicyUpdateRequestBuilder {

	private final SDKConfiguration sdkConfiguration;
    private final PolicyUpdateRequest.Builder pojoBuilder;
    private PolicyUpdateRequest request;
    private boolean _setterCalled;

	public PolicyUpdateRequestBuilder(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = PolicyUpdateRequest.builder();
    }

	/**
	 * Policy ID
	 */
    public PolicyUpdateRequestBuilder policyId(@Nonnull String policyId) {
    	pojoBuilder.policyId(policyId);
    	_setterCalled = true;
        return this;
    }
    
    public PolicyUpdateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
    	pojoBuilder.lanviraAppId(lanviraAppId);
    	_setterCalled = true;
        return this;
    }

    public PolicyUpdateRequestBuilder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
    	pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
    	_setterCalled = true;
        return this;
    }

    public PolicyUpdateRequestBuilder requestBody(@Nonnull PolicyUpdateRequestBody requestBody) {
    	pojoBuilder.requestBody(requestBody);
    	_setterCalled = true;
        return this;
    }

    /**
     * Builds only if some setter ran; otherwise request still holds its initial null, and that
     * null is returned. If a setter ran but policyId or requestBody is missing, build() throws
     * IllegalArgumentException.
     */
    private PolicyUpdateRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

	/**
	 * Update policy
	 */

	public PolicyUpdateResponse call()
			throws Exception {
		// A new operation object is created on every call, and the result of doRequest goes
		// straight to handleResponse.
		Operations.RequestOperation<PolicyUpdateRequest, PolicyUpdateResponse> operation =
			new PolicyUpdate.Sync(sdkConfiguration);
		return operation.handleResponse(operation.doRequest(_buildRequest()));
	}
}
