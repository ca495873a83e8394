/*
 * Sync posts to the email link path and returns LinkEmailResponse carrying the reply's status,
 * content type, raw response and, for JSON, a User.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.LinkEmailRequest;
import io.lanvira.api.models.operations.LinkEmailResponse;

public class LinkEmail {

    public static class Sync extends JsonOperation<LinkEmailRequest, LinkEmailResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/auth/email/link", User.class, LinkEmailResponse::new);
        }
    }
}
