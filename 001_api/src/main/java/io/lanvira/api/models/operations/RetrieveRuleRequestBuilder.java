/*
 * Gives a fluent front end for the retrieve-rule call. The setters feed a
 * RetrieveRuleRequest.Builder, and call() builds the request and runs it through a
 * RetrieveRule.Sync operation created from the stored SDKConfiguration.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.RetrieveRule;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class RetrieveRuleRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final RetrieveRuleRequest.Builder pojoBuilder;
    private RetrieveRuleRequest request;
    /**
     * Records whether any setter ran. If none did, _buildRequest returns the request field, which
     * nothing else assigns, so the result is null.
     */
    private boolean _setterCalled;

    public RetrieveRuleRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = RetrieveRuleRequest.builder();
    }

    /**
     * The ID of the policy.
     */
    public RetrieveRuleRequestBuilder policyId(@Nonnull String policyId) {
        this.pojoBuilder.policyId(policyId);
        this._setterCalled = true;
        return this;
    }

    /**
     * The ID of the rule.
     */
    public RetrieveRuleRequestBuilder ruleId(@Nonnull String ruleId) {
        this.pojoBuilder.ruleId(ruleId);
        this._setterCalled = true;
        return this;
    }

    public RetrieveRuleRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        this.pojoBuilder.lanviraAppId(lanviraAppId);
        this._setterCalled = true;
        return this;
    }

    /**
     * Build the RetrieveRuleRequest.
     */
    private RetrieveRuleRequest _buildRequest() {
        if (_setterCalled) {
            // The request is rebuilt on every call, so the latest setter values are used. A
            // missing ID surfaces here as IllegalArgumentException.
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Execute the builder operation.
     */
    public RetrieveRuleResponse call()
            throws Exception{
        Operations.RequestOperation<RetrieveRuleRequest, RetrieveRuleResponse> operation = new RetrieveRule.Sync(sdkConfiguration);
        // A new operation is made per call. The request goes to doRequest and its result goes to
        // handleResponse, and any exception from either propagates.
        return operation.handleResponse(operation.doRequest(this._buildRequest()));
    }
}
