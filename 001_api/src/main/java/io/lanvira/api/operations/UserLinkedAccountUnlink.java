/*
 * Sync posts to the accounts unlink path of the user at {user_id} and builds
 * UserLinkedAccountUnlinkResponse through JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkRequest;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkResponse;

public class UserLinkedAccountUnlink {

    public static class Sync extends JsonOperation<UserLinkedAccountUnlinkRequest, UserLinkedAccountUnlinkResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is parsed as User; other content types leave the body null.
            super(sdkConfiguration, "POST", "/v1/users/{user_id}/accounts/unlink", User.class, UserLinkedAccountUnlinkResponse::new);
        }
    }
}
