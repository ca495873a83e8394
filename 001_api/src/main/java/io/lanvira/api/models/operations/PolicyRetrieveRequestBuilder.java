/*
 * Collects a policy ID and an optional app ID for a policy-retrieve request, then sends it through
 * a synchronous operation. Setters forward to a PolicyRetrieveRequest builder and set a flag, and
 * call() builds the request, runs doRequest, and passes the result to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.PolicyRetrieve;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class PolicyRetrieveRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final PolicyRetrieveRequest.Builder pojoBuilder;
    private PolicyRetrieveRequest request;
    /**
     * While this is false, _buildRequest returns request unchanged instead of building one.
     */
    private boolean _setterCalled;

    public PolicyRetrieveRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = PolicyRetrieveRequest.builder();
    }

    /**
     * The ID of the policy.
     * 
     */
    public PolicyRetrieveRequestBuilder policyId(@Nonnull  String policyId) {
        pojoBuilder.policyId(policyId);
        _setterCalled = true;
        return this;
    }

    /**
     * Lanvira App ID.
     * 
     */
    public PolicyRetrieveRequestBuilder lanviraAppId(@Nullable  String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    private PolicyRetrieveRequest _buildRequest() {
        if (_setterCalled) {
            // Building runs the constructor check, so setting only lanviraAppId and then calling
            // call() throws IllegalArgumentException here.
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Get information about a specific policy.
     * 
     */
    public PolicyRetrieveResponse call() throws Exception {
        // A new operation is made for each call.
        Operations.RequestOperation<PolicyRetrieveRequest, PolicyRetrieveResponse> operation
            = new PolicyRetrieve.Sync(sdkConfiguration);

        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
