/*
 * Fluent front end that gathers the fields of a link init request and sends it. Each setter
 * forwards its value to an InitPasskeyLinkRequest.Builder and raises a flag. call then builds the
 * request, runs it through doRequest on InitPasskeyLink.Sync and passes the result to
 * handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyLinkInitRequestBody;
import io.lanvira.api.operations.InitPasskeyLink;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class InitPasskeyLinkRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final InitPasskeyLinkRequest.Builder pojoBuilder;
    private InitPasskeyLinkRequest request;
    /**
     * Set by any setter. While it is false, _buildRequest returns the request field as it is, and
     * that field stays null because only _buildRequest assigns it.
     */
    private boolean _setterCalled;

    public InitPasskeyLinkRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = InitPasskeyLinkRequest.builder();

    }
    
    /**
     * Lanvira app ID
     */
    public InitPasskeyLinkRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    
    public InitPasskeyLinkRequestBuilder authPasskeyLinkInitRequestBody(@Nonnull AuthPasskeyLinkInitRequestBody authPasskeyLinkInitRequestBody) {
        pojoBuilder.authPasskeyLinkInitRequestBody(authPasskeyLinkInitRequestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * Rebuilds on every call once any setter has run, so the result reflects the latest values. If
     * only lanviraAppId was set, build throws IllegalArgumentException because the body is still
     * null.
     */
    private InitPasskeyLinkRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

    /**
     * Sends the passkey link initialization request
     * 
     * @return The response
     */
    public InitPasskeyLinkResponse call()
            throws Exception {
        // A new operation object is made for each call, using the configuration given to this
        // builder's constructor.
        Operations.RequestOperation<InitPasskeyLinkRequest, InitPasskeyLinkResponse> op = new InitPasskeyLink.Sync(this.sdkConfiguration);
        return op.handleResponse(
            op.doRequest(
                _buildRequest()));
    }

}
