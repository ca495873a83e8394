/*
 * Collects the inputs for the link-email operation and runs it synchronously. Each setter forwards
 * its value to a LinkEmailRequest.Builder and records that a value was given. call() then builds
 * the request, passes it to a new LinkEmail.Sync for doRequest, and hands the raw result to
 * handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.LinkEmailRequestBody;
import io.lanvira.api.operations.LinkEmail;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class LinkEmailRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final LinkEmailRequest.Builder pojoBuilder;

    private LinkEmailRequest request;
    /**
     * Set by each setter. While it is false, _buildRequest skips the pojo builder and returns
     * request as it is, which starts out null.
     */
    private boolean _setterCalled;

    public LinkEmailRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = LinkEmailRequest.builder();
    }

    public LinkEmailRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    public LinkEmailRequestBuilder linkEmailRequestBody(@Nonnull LinkEmailRequestBody linkEmailRequestBody) {
        pojoBuilder.linkEmailRequestBody(linkEmailRequestBody);
        _setterCalled = true;
        return this;
    }
    
    private LinkEmailRequest _buildRequest() {
        if (_setterCalled) {
            request = pojoBuilder.build();
        }

        return request;
    }

    public LinkEmailResponse call() throws Exception {
        Operations.RequestOperation<LinkEmailRequest, LinkEmailResponse> operation = new LinkEmail.Sync(sdkConfiguration);
        // doRequest runs first because handleResponse takes its output. Any exception from either
        // call is thrown on to the caller.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
