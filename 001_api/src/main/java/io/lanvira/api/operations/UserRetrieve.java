/*
 * Sync sends a GET for the user at {user_id} and returns UserRetrieveResponse, with the reply
 * parsed as User when it is JSON.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserRetrieveRequest;
import io.lanvira.api.models.operations.UserRetrieveResponse;

public class UserRetrieve {

    public static class Sync extends JsonOperation<UserRetrieveRequest, UserRetrieveResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "GET", "/v1/users/{user_id}", User.class, UserRetrieveResponse::new);
        }
    }
}
