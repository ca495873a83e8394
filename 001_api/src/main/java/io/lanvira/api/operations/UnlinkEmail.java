/*
 * Sync posts to the email unlink path, using POST rather than DELETE, and returns
 * UnlinkEmailResponse with a User body for JSON replies.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UnlinkEmailRequest;
import io.lanvira.api.models.operations.UnlinkEmailResponse;

public class UnlinkEmail {

    public static class Sync extends JsonOperation<UnlinkEmailRequest, UnlinkEmailResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/auth/email/unlink", User.class, UnlinkEmailResponse::new);
        }
    }
}
