/*
 * Gathers named parameters for the unlink-linked-account call into a
 * UserLinkedAccountUnlinkRequest.Builder and then runs the call. Each setter forwards to that
 * inner builder and marks that a setter ran. call() builds the request, creates a
 * UserLinkedAccountUnlink.Sync from the stored SDKConfiguration, and hands the result of doRequest
 * to handleResponse.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserLinkedAccountUnlink;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

/**
 * A wrapper to help resolve named parameters to a complex request object.
 * 
 */
public class UserLinkedAccountUnlinkRequestBuilder {
    
    private final UserLinkedAccountUnlinkRequest.Builder pojoBuilder;
    private final SDKConfiguration sdkConfiguration;
    private UserLinkedAccountUnlinkRequest request;
    /**
     * Stays false until a setter runs; while it is false, _buildRequest returns request, which
     * starts as null, so call() with no setter passes null to doRequest.
     */
    private boolean _setterCalled;
    
    public UserLinkedAccountUnlinkRequestBuilder(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.pojoBuilder = UserLinkedAccountUnlinkRequest.builder();
    }
    

    
    /**
     * Path param: The user's ID
     */
     
    public UserLinkedAccountUnlinkRequestBuilder userId(@Nonnull String userId) {
        pojoBuilder.userId(userId);
        _setterCalled = true;
        return this;
    }
    

    
    /**
     * Header param: Your Lanvira app ID
     */
     
    public UserLinkedAccountUnlinkRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
        pojoBuilder.lanviraAppId(lanviraAppId);
        _setterCalled = true;
        return this;
    }
    

    
    /**
     * The request body
     */
    
    public UserLinkedAccountUnlinkRequestBuilder requestBody(@Nonnull UserLinkedAccountUnlinkRequestBody requestBody) {
        pojoBuilder.requestBody(requestBody);
        _setterCalled = true;
         return this;
     }
    
    
    private UserLinkedAccountUnlinkRequest _buildRequest() {
        if (_setterCalled) {
            // Rebuilds on every call once a setter has run, so a missing userId or requestBody
            // fails here with the request constructor's IllegalArgumentException.
            request = pojoBuilder.build();
        }
        return request;
    }

    /**
     * Unlink a user's linked account
     */
    
    public UserLinkedAccountUnlinkResponse call()
            throws Exception {
        Operations.RequestOperation<UserLinkedAccountUnlinkRequest, UserLinkedAccountUnlinkResponse> operation = new UserLinkedAccountUnlink.Sync(
            sdkConfiguration
        );
        // Building comes first, then sending through doRequest, then handleResponse; an exception
        // at any step leaves call() as declared.
        return operation.handleResponse(operation.doRequest(_buildRequest()));
    }
}
