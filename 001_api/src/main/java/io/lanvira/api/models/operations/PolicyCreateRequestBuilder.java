/*
 * Collects header values and a body for a policy-create request, then sends it through a
 * synchronous operation. Each setter forwards its value to a PolicyCreateRequest builder and sets
 * a flag. call() builds the request from that builder, passes it to doRequest, and hands the
 * result to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.PolicyCreate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class PolicyCreateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final PolicyCreateRequest.Builder pojoBuilder;
    private PolicyCreateRequest request;
    /**
     * Every setter sets this flag. While it stays false, _buildRequest does not build and returns
     * the request field as it was.
     */
    private boolean _setterCalled;

    public PolicyCreateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = PolicyCreateRequest.builder();
    }

    /**
     * Lanvira App ID.
     * 
     */
    public PolicyCreateRequestBuilder lanviraAppId(@Nullable  String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Idempotency key for request.
     * 
     */
    public PolicyCreateRequestBuilder lanviraIdempotencyKey(@Nullable  String lanviraIdempotencyKey) {
        pojoBuilder.lanviraIdempotencyKey(lanviraIdempotencyKey);
        _setterCalled = true;
        return this;
    }

    /**
     * Body param: An object containing information to create a specific policy.
     * 
     */
    public PolicyCreateRequestBuilder requestBody(@Nonnull  PolicyCreateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    private PolicyCreateRequest _buildRequest() {
        if (_setterCalled) {
            // The request is rebuilt on each call, so setters used between two calls change the
            // second request but not the first.
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Creates a policy.
     * 
     */
    public PolicyCreateResponse call() throws Exception {
        // A new operation is made for every call, from the configuration given to the constructor.
        Operations.RequestOperation<PolicyCreateRequest, PolicyCreateResponse> operation
            = new PolicyCreate.Sync(sdkConfiguration);

        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
