/*
 * Fluent entry point for the update-email call. Setters store values in an
 * UpdateEmailRequest.Builder and mark that input was given. call() builds the request and runs it
 * through a new UpdateEmail.Sync using the shared SDKConfiguration. All setters must be called
 * before call().
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.UpdateEmailRequestBody;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UpdateEmail;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Update email
 * 
 * <p>Updates a user&#39;s email account.
 */
public class UpdateEmailRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UpdateEmailRequest.Builder pojoBuilder;
    private UpdateEmailRequest request;
    /**
     * While this is false, _buildRequest hands back the request field, which is never assigned
     * elsewhere, so the value passed to doRequest is null.
     */
    private boolean _setterCalled;

    public UpdateEmailRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UpdateEmailRequest.builder();
    }

    /**
     * Your Lanvira app ID
     */
    public UpdateEmailRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Request to update a user&#39;s email account.
     */
    public UpdateEmailRequestBuilder updateEmailRequestBody(@Nonnull UpdateEmailRequestBody updateEmailRequestBody) {
        pojoBuilder.updateEmailRequestBody(updateEmailRequestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * After any setter has run, every call rebuilds from pojoBuilder, so later setter changes
     * apply to the next call(). If the body was never set, build() throws
     * IllegalArgumentException.
     */
    private UpdateEmailRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

    public UpdateEmailResponse call() throws Exception {
        Operations.RequestOperation<UpdateEmailRequest, UpdateEmailResponse> requestOperation = new UpdateEmail.Sync(sdkConfiguration);
        // Each call uses a fresh Sync operation. doRequest's result feeds handleResponse, whose
        // return value is the UpdateEmailResponse, and exceptions from either propagate out of
        // call().
        return requestOperation.handleResponse(requestOperation.doRequest(_buildRequest()));
    }

}
