/*
 * Sync posts to the email address path under users, with no placeholder, and builds
 * UserRetrieveByEmailAddressResponse via JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressRequest;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressResponse;

public class UserRetrieveByEmailAddress {

    public static class Sync extends JsonOperation<UserRetrieveByEmailAddressRequest, UserRetrieveByEmailAddressResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Uses POST, not GET, and reads a JSON reply as User.
            super(sdkConfiguration, "POST", "/v1/users/email/address", User.class, UserRetrieveByEmailAddressResponse::new);
        }
    }
}
