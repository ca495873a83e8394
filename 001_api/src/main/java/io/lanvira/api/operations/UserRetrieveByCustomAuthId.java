/*
 * Sync posts to the custom auth id path under users, which has no placeholder, and wraps the reply
 * in UserRetrieveByCustomAuthIdResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdRequest;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdResponse;

public class UserRetrieveByCustomAuthId {

    public static class Sync extends JsonOperation<UserRetrieveByCustomAuthIdRequest, UserRetrieveByCustomAuthIdResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as User.
            super(sdkConfiguration, "POST", "/v1/users/custom_auth/id", User.class, UserRetrieveByCustomAuthIdResponse::new);
        }
    }
}
