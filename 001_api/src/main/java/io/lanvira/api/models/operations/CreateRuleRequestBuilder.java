/*
 * Gives a fluent front end for the create-rule call. Each setter forwards its value to a
 * CreateRuleRequest.Builder and records that a setter ran. call() then builds the request, sends
 * it through a new CreateRule.Sync operation made from the shared SDKConfiguration, and returns
 * the handled response.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.operations.CreateRule;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class CreateRuleRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final CreateRuleRequest.Builder pojoBuilder;
    private CreateRuleRequest request;
    /**
     * Set by any setter and never reset, so once it is true each later call() rebuilds the request
     * from all values gathered so far.
     */
    private boolean _setterCalled;

    public CreateRuleRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = CreateRuleRequest.builder();
    }

    public CreateRuleRequestBuilder policyId(
            @Nonnull final String policyId) {
        pojoBuilder.policyId(policyId);
        _setterCalled = true;
        return this;
    }

    public CreateRuleRequestBuilder lanviraAppId(
            @Nullable final String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public CreateRuleRequestBuilder lanviraAuthorizationSignature(
            @Nullable final String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    public CreateRuleRequestBuilder policyRuleRequestBody(
            @Nonnull final PolicyRuleRequestBody policyRuleRequestBody) {
        pojoBuilder.policyRuleRequestBody(policyRuleRequestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * If no setter has been called, request has never been assigned, so null is returned and
     * passed on to doRequest.
     */
    private CreateRuleRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public CreateRuleResponse call() throws Exception {
        Operations.RequestOperation<CreateRuleRequest, CreateRuleResponse> operation = new CreateRule.Sync(sdkConfiguration);
        // The result of doRequest is passed straight to handleResponse, so the request is sent
        // first and its result is then handled.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
