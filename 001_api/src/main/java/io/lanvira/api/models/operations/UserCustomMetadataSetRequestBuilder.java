/*
 * Gathers named parameters for the set-custom-metadata call into a
 * UserCustomMetadataSetRequest.Builder and then runs the call. Each setter forwards its value to
 * that inner builder and records that a setter ran. call() builds the request, creates a
 * UserCustomMetadataSet.Sync from the stored SDKConfiguration, and passes the result of doRequest
 * to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserCustomMetadataSet;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * A wrapper to help resolve named parameters to a complex request object.
 * 
 */
public class UserCustomMetadataSetRequestBuilder {
    
    private final UserCustomMetadataSetRequest.Builder pojoBuilder;
    private final SDKConfiguration sdkConfiguration;
    private UserCustomMetadataSetRequest request;
    /**
     * Stays false until a setter runs; while it is false, _buildRequest returns request, which
     * starts as null, so call() with no setter passes null to doRequest.
     */
    private boolean _setterCalled;
    
    public UserCustomMetadataSetRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserCustomMetadataSetRequest.builder();
    }
    

    
    /**
     * Path param: The user's ID
     */
     
    public UserCustomMetadataSetRequestBuilder userId(@Nonnull String userId) {
        pojoBuilder.userId(userId);
        _setterCalled = true;
        return this;
    }
    

    
    /**
     * Header param: Your Lanvira app ID
     */
     
    public UserCustomMetadataSetRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    

    
    /**
     * The request body
     */
    
    public UserCustomMetadataSetRequestBuilder requestBody(@Nonnull UserCustomMetadataSetRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
         return this;
     }
    
    
    private UserCustomMetadataSetRequest _buildRequest() {
        if (_setterCalled) {
            // Rebuilds on every call once a setter has run, so a missing userId or requestBody
            // shows up here as the request constructor's IllegalArgumentException.
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Set user's custom metadata
     */
    
    public UserCustomMetadataSetResponse call()
            throws Exception {
        Operations.RequestOperation<UserCustomMetadataSetRequest, UserCustomMetadataSetResponse> operation = new UserCustomMetadataSet.Sync(
            sdkConfiguration
        );
        // The request is built before doRequest runs, and any exception from building, sending or
        // handling leaves call() unchanged, as its throws clause allows.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
