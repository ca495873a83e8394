/*
 * Sync posts to the passkey registration init path through the shared JsonOperation flow and
 * builds InitPasskeyRegistrationResponse from status, content type, raw reply and body.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyRegistrationInitResponseBody;
import io.lanvira.api.models.operations.InitPasskeyRegistrationRequest;
import io.lanvira.api.models.operations.InitPasskeyRegistrationResponse;

public class InitPasskeyRegistration {

    public static class Sync extends JsonOperation<InitPasskeyRegistrationRequest, InitPasskeyRegistrationResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // The body type is the same AuthPasskeyRegistrationInitResponseBody that
            // InitPasskeyLink reads.
            super(sdkConfiguration, "POST", "/v1/auth/passkey/register/init", AuthPasskeyRegistrationInitResponseBody.class, InitPasskeyRegistrationResponse::new);
        }
    }
}
