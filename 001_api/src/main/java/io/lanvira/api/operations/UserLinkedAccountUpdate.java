/*
 * Sync posts to the accounts path of the user at {user_id}, one segment above the unlink path, and
 * wraps the reply in UserLinkedAccountUpdateResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserLinkedAccountUpdateRequest;
import io.lanvira.api.models.operations.UserLinkedAccountUpdateResponse;

public class UserLinkedAccountUpdate {

    public static class Sync extends JsonOperation<UserLinkedAccountUpdateRequest, UserLinkedAccountUpdateResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are read as User.
            super(sdkConfiguration, "POST", "/v1/users/{user_id}/accounts", User.class, UserLinkedAccountUpdateResponse::new);
        }
    }
}
