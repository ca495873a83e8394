/*
 * Offers a fluent front end for the delete-rule call. Each setter forwards its value to a
 * DeleteRuleRequest.Builder and flags that a setter ran. call() then builds the request, runs it
 * through a new DeleteRule.Sync operation made from the shared SDKConfiguration, and returns the
 * handled response.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.DeleteRule;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class DeleteRuleRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final DeleteRuleRequest.Builder pojoBuilder;
    private DeleteRuleRequest request;
    /**
     * Becomes true on the first setter call and stays true, so every later call() rebuilds the
     * request from the values gathered so far.
     */
    private boolean _setterCalled;

    public DeleteRuleRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = DeleteRuleRequest.builder();
    }

    public DeleteRuleRequestBuilder policyId(
            @Nonnull final String policyId) {
        pojoBuilder.policyId(policyId);
        _setterCalled = true;
        return this;
    }

    public DeleteRuleRequestBuilder ruleId(
            @Nonnull final String ruleId) {
        pojoBuilder.ruleId(ruleId);
        _setterCalled = true;
        return this;
    }

    public DeleteRuleRequestBuilder lanviraAppId(
            @Nullable final String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public DeleteRuleRequestBuilder lanviraAuthorizationSignature(
            @Nullable final String lanviraAuthorizationSignature) {
        pojoBuilder.lanviraAuthorizationSignature(lanviraAuthorizationSignature);
        _setterCalled = true;
        return this;
    }

    /**
     * If no setter has run, request is still unassigned and null goes to doRequest. Otherwise a
     * missing id makes build() throw IllegalArgumentException before doRequest is reached.
     */
    private DeleteRuleRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }
        return request;
    }

    public DeleteRuleResponse call() throws Exception {
        Operations.RequestOperation<DeleteRuleRequest, DeleteRuleResponse> operation = new DeleteRule.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
