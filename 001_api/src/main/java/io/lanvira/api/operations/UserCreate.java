/*
 * Sync posts to the user collection path and returns UserCreateResponse, whose body is the reply
 * parsed as User when its content type is JSON.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserCreateRequest;
import io.lanvira.api.models.operations.UserCreateResponse;

public class UserCreate {

    public static class Sync extends JsonOperation<UserCreateRequest, UserCreateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/users", User.class, UserCreateResponse::new);
        }
    }
}
