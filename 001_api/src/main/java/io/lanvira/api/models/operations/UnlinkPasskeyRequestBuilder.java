/*
 * Fluent entry point for the unlink-passkey call. Each setter stores its value in an
 * UnlinkPasskeyRequest.Builder and raises a flag. call() then builds the request and runs it
 * through a new UnlinkPasskey.Sync built from the shared SDKConfiguration. Setters must be called
 * before call(), because the request is only assembled inside it.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyUnlinkRequestBody;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UnlinkPasskey;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Unlink passkey
 * 
 * <p>Unlinks a passkey from a user.
 */
public class UnlinkPasskeyRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UnlinkPasskeyRequest.Builder pojoBuilder;
    private UnlinkPasskeyRequest request;
    /**
     * This stays false until a setter runs. While it is false, _buildRequest returns the request
     * field, which no other code here assigns, so that value is null.
     */
    private boolean _setterCalled;

    public UnlinkPasskeyRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UnlinkPasskeyRequest.builder();
    }

    /**
     * Your Lanvira app ID
     */
    public UnlinkPasskeyRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    /**
     * Request to unlink a passkey from a user.
     */
    public UnlinkPasskeyRequestBuilder authPasskeyUnlinkRequestBody(@Nonnull AuthPasskeyUnlinkRequestBody authPasskeyUnlinkRequestBody) {
        pojoBuilder.authPasskeyUnlinkRequestBody(authPasskeyUnlinkRequestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * The request is rebuilt from pojoBuilder on every call once any setter has run, so a body set
     * after an earlier call() is picked up. If only lanviraAppId was set, build() throws
     * IllegalArgumentException for the missing body.
     */
    private UnlinkPasskeyRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }

    public UnlinkPasskeyResponse call() throws Exception {
        Operations.RequestOperation<UnlinkPasskeyRequest, UnlinkPasskeyResponse> requestOperation = new UnlinkPasskey.Sync(sdkConfiguration);
        // A new Sync operation is created per call. The result of doRequest goes straight into
        // handleResponse, whose value is returned, and any exception from either one leaves call()
        // unchanged.
        return requestOperation.handleResponse(requestOperation.doRequest(_buildRequest()));
    }

}
