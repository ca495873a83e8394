/*
 * A fluent front end for the linked-account update call. Its setters fill a
 * UserLinkedAccountUpdateRequest.Builder. call() builds the request, passes it to
 * UserLinkedAccountUpdate.Sync with the stored SDK configuration, and returns whatever
 * handleResponse makes of the doRequest result.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.LinkedAccountInput;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserLinkedAccountUpdate;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class UserLinkedAccountUpdateRequestBuilder {

	private final SDKConfiguration sdkConfiguration;
	private final UserLinkedAccountUpdateRequest.Builder pojoBuilder;
	private UserLinkedAccountUpdateRequest request;
	/**
	 * Any setter sets this flag. Until one runs, _buildRequest returns the request field as it
	 * stands, and since only _buildRequest assigns it, that field is still null.
	 */
	private boolean _setterCalled;
	
	public UserLinkedAccountUpdateRequestBuilder(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.pojoBuilder = UserLinkedAccountUpdateRequest.builder();
	}

	public UserLinkedAccountUpdateRequestBuilder userId(@Nonnull String userId) {
		pojoBuilder.userId(userId);
		_setterCalled = true;
		return this;
	}

	public UserLinkedAccountUpdateRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
		pojoBuilder.lanviraAppId(lanviraAppId);
		_setterCalled = true;
		return this;
	}

	public UserLinkedAccountUpdateRequestBuilder linkedAccountInput(@Nonnull LinkedAccountInput linkedAccountInput) {
		pojoBuilder.linkedAccountInput(linkedAccountInput);
		_setterCalled = true;
		return this;
	}

	
	private UserLinkedAccountUpdateRequest _buildRequest() {
		if (_setterCalled) {
			// Builds afresh on every call(), so setters used between two calls are seen by the
			// second one. build() throws IllegalArgumentException if userId or linkedAccountInput
			// was never set.
			request = pojoBuilder.build();
		}
		return request;
	}
	
	/**
	 * Sends the update request and returns the parsed response.
	 */
	public UserLinkedAccountUpdateResponse call() throws Exception {
		Operations.RequestOperation<UserLinkedAccountUpdateRequest, UserLinkedAccountUpdateResponse> operation = new UserLinkedAccountUpdate.Sync(sdkConfiguration);
		return operation.handleResponse(operation.doRequest(_buildRequest()));
	}
}
