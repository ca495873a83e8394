/*
 * Sync posts to the passkey link init path via JsonOperation and wraps the reply in
 * InitPasskeyLinkResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyRegistrationInitResponseBody;
import io.lanvira.api.models.operations.InitPasskeyLinkRequest;
import io.lanvira.api.models.operations.InitPasskeyLinkResponse;

public class InitPasskeyLink {

    public static class Sync extends JsonOperation<InitPasskeyLinkRequest, InitPasskeyLinkResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // Shares its body type, AuthPasskeyRegistrationInitResponseBody, with
            // InitPasskeyRegistration.
            super(sdkConfiguration, "POST", "/v1/auth/passkey/link/init", AuthPasskeyRegistrationInitResponseBody.class, InitPasskeyLinkResponse::new);
        }
    }
}
