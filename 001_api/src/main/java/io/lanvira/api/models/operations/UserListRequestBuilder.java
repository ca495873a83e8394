package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserList;

import jakarta.annotation.Nullable;

/**
 * Collects list-users query fields, then sends them through the synchronous list operation.
 */
public class UserListRequestBuilder {

	private final SDKConfiguration sdkConfiguration;
	private final UserListRequest.Builder pojoBuilder;
	private UserListRequest request;
	private boolean _setterCalled;
	
	public UserListRequestBuilder(SDKConfiguration sdkConfiguration) {
		this.sdkConfiguration = sdkConfiguration;
		this.pojoBuilder = UserListRequest.builder();
	}

	/**
	 * Pagination cursor from a previous list users response, used to continue fetching additional users.
	 */
	public UserListRequestBuilder cursor(@Nullable String cursor) {
		pojoBuilder.cursor(cursor);
		_setterCalled = true;
		return this;
	}

	/**
	 * Upper bound on the number of users returned.
	 */
	public UserListRequestBuilder limit(@Nullable Double limit) {
		// A null limit is forwarded as an explicit null, not left undefined.
		pojoBuilder.limit(limit);
		_setterCalled = true;
		return this;
	}

	public UserListRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
		pojoBuilder.lanviraAppId(lanviraAppId);
		_setterCalled = true;
		return this;
	}

	
	/**
	 * With no setter called, null is returned and passed on as the request. Calling any setter,
	 * even with null, builds a full request with the unset fields empty.
	 */
	private UserListRequest _buildRequest() {
		if (_setterCalled) {
			request = pojoBuilder.build();
		}
		return request;
	}
	
	/**
	 * Sends the list users request and returns the parsed response.
	 */
	public UserListResponse call() throws Exception {
		Operations.RequestOperation<UserListRequest, UserListResponse> operation = new UserList.Sync(sdkConfiguration);
		return operation.handleResponse(operation.doRequest(_buildRequest()));
	}
}
