/*
 * Gathers an optional app ID header and a request body for looking up a user by email address,
 * then runs that request synchronously and returns the typed response. Each setter passes its
 * value to the wrapped request builder and records that a value was given. call() rebuilds the
 * request from those values every time, so the object can be reused and a later setter call
 * changes later calls.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserRetrieveByEmailAddress;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class UserRetrieveByEmailAddressRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UserRetrieveByEmailAddressRequest.Builder pojoBuilder;
    private UserRetrieveByEmailAddressRequest request;
    /**
     * Stays false until any setter runs; while false, _buildRequest skips building and hands the
     * still-null request field to doRequest.
     */
    private boolean _setterCalled;

    public UserRetrieveByEmailAddressRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserRetrieveByEmailAddressRequest.builder();
    }

    public UserRetrieveByEmailAddressRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }

    public UserRetrieveByEmailAddressRequestBuilder requestBody(@Nonnull UserRetrieveByEmailAddressRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }

    private UserRetrieveByEmailAddressRequest _buildRequest() {
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return request;
    }

    public UserRetrieveByEmailAddressResponse call() throws Exception {
        Operations.RequestOperation<UserRetrieveByEmailAddressRequest, UserRetrieveByEmailAddressResponse> operation = new UserRetrieveByEmailAddress.Sync(sdkConfiguration);
        // doRequest sends the built request and handleResponse turns the raw reply into the typed
        // response; an exception from either step leaves call() without being caught here.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
