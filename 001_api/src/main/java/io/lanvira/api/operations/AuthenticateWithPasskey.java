/*
 * Sync posts to the passkey authentication path through JsonOperation and hands the content type,
 * status, raw reply and parsed body to AuthenticateWithPasskeyResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.models.operations.AuthenticateWithPasskeyRequest;
import io.lanvira.api.models.operations.AuthenticateWithPasskeyResponse;

public class AuthenticateWithPasskey {

    public static class Sync extends JsonOperation<AuthenticateWithPasskeyRequest, AuthenticateWithPasskeyResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The body is parsed as AuthenticatedUser only for a JSON content type, otherwise it
            // is null.
            super(sdkConfiguration, "POST", "/v1/auth/passkey/authenticate", AuthenticatedUser.class, AuthenticateWithPasskeyResponse::new);
        }
    }
}
