/*
 * Sync posts to a path one segment below the one AuthenticateWithPasskey uses, through the shared
 * JsonOperation flow, and wraps the answer in InitPasskeyAuthenticationResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyAuthenticationInitResponseBody;
import io.lanvira.api.models.operations.InitPasskeyAuthenticationRequest;
import io.lanvira.api.models.operations.InitPasskeyAuthenticationResponse;

public class InitPasskeyAuthentication {

    public static class Sync extends JsonOperation<InitPasskeyAuthenticationRequest, InitPasskeyAuthenticationResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // JSON replies are parsed as AuthPasskeyAuthenticationInitResponseBody, other content
            // types give a null body.
            super(sdkConfiguration, "POST", "/v1/auth/passkey/authenticate/init", AuthPasskeyAuthenticationInitResponseBody.class, InitPasskeyAuthenticationResponse::new);
        }
    }
}
