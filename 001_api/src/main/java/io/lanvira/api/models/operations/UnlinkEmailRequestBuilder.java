package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.UnlinkEmailRequestBody;
import io.lanvira.api.operations.UnlinkEmail;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Fluent front end for the unlink-email call: collects fields into an UnlinkEmailRequest builder and
 * runs the synchronous operation on call().
 */
public class UnlinkEmailRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UnlinkEmailRequest.Builder pojoBuilder;

    /**
     * Null until a setter runs; afterwards it holds the most recent build.
     */
    private UnlinkEmailRequest request;
    private boolean _setterCalled;

    public UnlinkEmailRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UnlinkEmailRequest.builder();
    }

    public UnlinkEmailRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        // Even lanviraAppId(null) marks the builder as set, so call() then builds and throws if no
        // body was given.
        _setterCalled = true;
        return this;
    }
    
    /**
     * A null body is rejected by the inner builder here, before call().
     */
    public UnlinkEmailRequestBuilder unlinkEmailRequestBody(@Nonnull UnlinkEmailRequestBody unlinkEmailRequestBody) {
        pojoBuilder.unlinkEmailRequestBody(unlinkEmailRequestBody);
        _setterCalled = true;
        return this;
    }
    
    private UnlinkEmailRequest _buildRequest() {
        // If no setter was called, request stays null and null is passed to doRequest; once a
        // setter runs, each call rebuilds from the current builder state.
        if (_setterCalled) {
            request = pojoBuilder.build();
        }

        return request;
    }

    /**
     * Each call creates a new UnlinkEmail.Sync, so no operation state is shared between calls.
     */
    public UnlinkEmailResponse call() throws Exception {
        Operations.RequestOperation<UnlinkEmailRequest, UnlinkEmailResponse> operation = new UnlinkEmail.Sync(sdkConfiguration);
        // The request is built after the operation is created but before doRequest, so a build
        // failure sends nothing.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }

}
