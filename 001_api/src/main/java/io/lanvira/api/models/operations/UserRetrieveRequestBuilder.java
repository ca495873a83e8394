/*
 * Fluent front for fetching one user by ID: setters fill a UserRetrieveRequest builder, and call()
 * builds the request, sends it through a new synchronous operation and returns the handled
 * response. Once any setter has run, the request is rebuilt on every call().
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserRetrieve;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class UserRetrieveRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UserRetrieveRequest.Builder pojoBuilder;
    private UserRetrieveRequest request;
    private boolean _setterCalled;

    public UserRetrieveRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserRetrieveRequest.builder();
    }

    public UserRetrieveRequestBuilder userId(@Nonnull String userId) {
        pojoBuilder.userId(userId);
        _setterCalled = true;
        return this;
    }

    public UserRetrieveRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    private UserRetrieveRequest _buildRequest() {
        // If only lanviraAppId(...) was called, build() throws IllegalArgumentException because
        // userId is still null; if no setter ran, the null request field is returned as is.
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public UserRetrieveResponse call() throws Exception {
        Operations.RequestOperation<UserRetrieveRequest, UserRetrieveResponse> operation = new UserRetrieve.Sync(sdkConfiguration);
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
