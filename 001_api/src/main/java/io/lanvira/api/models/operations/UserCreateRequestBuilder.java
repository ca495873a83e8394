/*
 * Collects the optional app id and the request body into a UserCreateRequest builder, then on
 * call() builds the request and runs it through a new synchronous create operation, first sending
 * it and then turning the HTTP reply into a UserCreateResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserCreate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * Fluent front end for one user create call; collects fields into a request builder and
 * sends them through the synchronous operation.
 */
public class UserCreateRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UserCreateRequest.Builder pojoBuilder;
    private UserCreateRequest request;
    /**
     * Set by either setter and never cleared, so once set, every later call() rebuilds the request
     * from the same builder.
     */
    private boolean _setterCalled;

    public UserCreateRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserCreateRequest.builder();
    }

    public UserCreateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public UserCreateRequestBuilder requestBody(@Nonnull UserCreateRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    /**
     * If no setter was called, the request field is never assigned, so null is returned and passed
     * on to doRequest.
     */
    private UserCreateRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public UserCreateResponse call() throws Exception {
        Operations.RequestOperation<UserCreateRequest, UserCreateResponse> operation = new UserCreate.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
