/*
 * Gives a fluent wrapper that gathers the email-code request through
 * SendCodeToEmailRequest.Builder. In call(), it runs the request with a SendCodeToEmail.Sync
 * operation made from the stored SDKConfiguration.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.SendCodeToEmailRequestBody;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.SendCodeToEmail;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class SendCodeToEmailRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final SendCodeToEmailRequest.Builder pojoBuilder;
    private SendCodeToEmailRequest request;
    /**
     * Set by either setter. If it is still false when call() runs, _buildRequest returns the
     * never-assigned request field, which is null.
     */
    private boolean _setterCalled;

    public SendCodeToEmailRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = SendCodeToEmailRequest.builder();
    }

    public SendCodeToEmailRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        this.pojoBuilder.lanviraAppId(lanviraAppId);
        this._setterCalled = true;
        return this;
    }

    public SendCodeToEmailRequestBuilder sendCodeToEmailRequestBody(@Nonnull SendCodeToEmailRequestBody sendCodeToEmailRequestBody) {
        this.pojoBuilder.sendCodeToEmailRequestBody(sendCodeToEmailRequestBody);
        this._setterCalled = true;
        return this;
    }

    /**
     * Build the SendCodeToEmailRequest.
     */
    private SendCodeToEmailRequest _buildRequest() {
        if (_setterCalled) {
            // The request is rebuilt each time, so a missing body fails here with
            // IllegalArgumentException.
            this.request = this.pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Execute the builder operation.
     */
    public SendCodeToEmailResponse call()
            throws Exception{
        Operations.RequestOperation<SendCodeToEmailRequest, SendCodeToEmailResponse> operation = new SendCodeToEmail.Sync(sdkConfiguration);
        // A new operation is created per call. The request goes to doRequest and its result goes
        // to handleResponse, and exceptions from either propagate.
        return operation.handleResponse(operation.doRequest(this._buildRequest()));
    }
}
