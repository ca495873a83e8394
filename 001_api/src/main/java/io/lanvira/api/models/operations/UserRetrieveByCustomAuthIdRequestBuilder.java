/*
 * Collects the app id and body for a lookup by custom auth id, then sends it through a synchronous
 * operation. The two setters write into one shared request builder; call() builds the request from
 * it, passes that request to doRequest and hands the raw HTTP response to handleResponse for the
 * typed result.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserRetrieveByCustomAuthId;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * Get by custom auth id
 * 
 * Get a user by their custom auth id. 
 */
public class UserRetrieveByCustomAuthIdRequestBuilder {

    private final SDKConfiguration sdkConfiguration;
    private final UserRetrieveByCustomAuthIdRequest.Builder pojoBuilder;
    private UserRetrieveByCustomAuthIdRequest request;
    /**
     * Set by either setter; while false, _buildRequest skips building and returns the request
     * field, which nothing here assigns, so it stays null.
     */
    private boolean _setterCalled;

    public UserRetrieveByCustomAuthIdRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserRetrieveByCustomAuthIdRequest.builder();
    }
    

    /**
     * The application id found in the Lanvira dashboard
     */
    public UserRetrieveByCustomAuthIdRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    

    public UserRetrieveByCustomAuthIdRequestBuilder requestBody(@Nonnull UserRetrieveByCustomAuthIdRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
        return this;
    }
    
    
    private UserRetrieveByCustomAuthIdRequest _buildRequest() {
        // Rebuilds from pojoBuilder on every call once a setter has run, so later setter calls
        // show up in the next call(); if only lanviraAppId was set, build() reaches the request
        // constructor with a null body and that throws IllegalArgumentException.
        if (_setterCalled) {
            this.request = pojoBuilder.build();
        }
        return this.request;
    }
    
    /**
     * Sends the request synchronously.
     *
     * @return The result of the request to the server
     */
    public io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdResponse call() throws Exception {
        Operations.RequestOperation<UserRetrieveByCustomAuthIdRequest, io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdResponse> operation =
            new UserRetrieveByCustomAuthId.Sync(sdkConfiguration);
        // handleResponse takes the raw response returned here as its only input, so doRequest must
        // run first.
        HttpResponse<InputStream> rawResponse = operation.doRequest(_buildRequest());
        return operation.handleResponse(rawResponse);
    }
}
