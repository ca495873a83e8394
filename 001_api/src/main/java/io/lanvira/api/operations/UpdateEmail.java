/*
 * Sync posts, rather than patches, to the email update path and wraps the reply, parsed as User
 * when it is JSON, in UpdateEmailResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UpdateEmailRequest;
import io.lanvira.api.models.operations.UpdateEmailResponse;

public class UpdateEmail {

    public static class Sync extends JsonOperation<UpdateEmailRequest, UpdateEmailResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/auth/email/update", User.class, UpdateEmailResponse::new);
        }
    }
}
