/*
 * Collects a policy ID and two optional header values for a policy-delete request, then sends it
 * through a synchronous operation. Each setter forwards to a PolicyDeleteRequest builder and sets
 * a flag. call() builds the request from that builder, passes it to doRequest, and hands the
 * result to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.PolicyDelete;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class PolicyDeleteRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final PolicyDeleteRequest.Builder pojoBuilder;
    private PolicyDeleteRequest request;
    /**
     * Stays false until a setter runs. From then on, every call rebuilds request from the current
     * builder state.
     */
    private boolean _setterCalled;

    public PolicyDeleteRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = PolicyDeleteRequest.builder();
    }

    /**
     * The ID of the policy.
     * 
     */
    public PolicyDeleteRequestBuilder policyId(@Nonnull  String policyId) {
        pojoBuilder.policyId(policyId);
        _setterCalled = true;
        return this;
    }

    /**
     * Lanvira App ID.
     * 
     */
    public PolicyDeleteRequestBuilder lanviraAppId(@Nullable  String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Authorization signature over the body of the request.
     * 
     */
    public PolicyDeleteRequestBuilder lanviraAuthorizationSignature(@Nullable  String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    private PolicyDeleteRequest _buildRequest() {
        if (_setterCalled) {
            // Building runs PolicyDeleteRequest's constructor. If no policyId was set, for example
            // when only lanviraAppId was called, this throws IllegalArgumentException before any
            // request is sent.
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Delete a policy by specifying its `policy_id`.
     * 
     */
    public PolicyDeleteResponse call() throws Exception {
        // A new operation is made for each call, from the stored configuration.
        Operations.RequestOperation<PolicyDeleteRequest, PolicyDeleteResponse> operation
            = new PolicyDelete.Sync(sdkConfiguration);

        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
