/*
 * Sync sends a GET to the user collection path, the same path UserCreate posts to, and returns
 * UserListResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.UserListResponseBody;
import io.lanvira.api.models.operations.UserListRequest;
import io.lanvira.api.models.operations.UserListResponse;

public class UserList {

    public static class Sync extends JsonOperation<UserListRequest, UserListResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies become UserListResponseBody.
            super(sdkConfiguration, "GET", "/v1/users", UserListResponseBody.class, UserListResponse::new);
        }
    }
}
