/*
 * Binds one endpoint to the shared JsonOperation flow: Sync sends a POST to the email
 * authentication path and wraps the reply in AuthenticateWithEmailResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.models.operations.AuthenticateWithEmailRequest;
import io.lanvira.api.models.operations.AuthenticateWithEmailResponse;

public class AuthenticateWithEmail {

    public static class Sync extends JsonOperation<AuthenticateWithEmailRequest, AuthenticateWithEmailResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // A JSON reply is read as AuthenticatedUser; any other content type leaves the body
            // null.
            super(sdkConfiguration, "POST", "/v1/auth/email/authenticate", AuthenticatedUser.class, AuthenticateWithEmailResponse::new);
        }
    }
}
