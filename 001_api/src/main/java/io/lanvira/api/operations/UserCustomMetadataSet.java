/*
 * Sync posts to the custom metadata path of the user at {user_id} and wraps the reply in
 * UserCustomMetadataSetResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserCustomMetadataSetRequest;
import io.lanvira.api.models.operations.UserCustomMetadataSetResponse;

public class UserCustomMetadataSet {

    public static class Sync extends JsonOperation<UserCustomMetadataSetRequest, UserCustomMetadataSetResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The JSON reply is read as a whole User.
            super(sdkConfiguration, "POST", "/v1/users/{user_id}/custom_metadata", User.class, UserCustomMetadataSetResponse::new);
        }
    }
}
