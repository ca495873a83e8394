/*
 * Sync posts to the passkey registration path and wraps the reply in RegisterWithPasskeyResponse
 * via JsonOperation.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.models.operations.RegisterWithPasskeyRequest;
import io.lanvira.api.models.operations.RegisterWithPasskeyResponse;

public class RegisterWithPasskey {

    public static class Sync extends JsonOperation<RegisterWithPasskeyRequest, RegisterWithPasskeyResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Like the two authenticate operations, it reads a JSON reply as AuthenticatedUser.
            super(sdkConfiguration, "POST", "/v1/auth/passkey/register", AuthenticatedUser.class, RegisterWithPasskeyResponse::new);
        }
    }
}
