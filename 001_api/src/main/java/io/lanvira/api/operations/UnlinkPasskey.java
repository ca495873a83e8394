/*
 * Sync posts to the passkey unlink path via JsonOperation; a JSON reply is read as User and
 * wrapped in UnlinkPasskeyResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.UnlinkPasskeyRequest;
import io.lanvira.api.models.operations.UnlinkPasskeyResponse;

public class UnlinkPasskey {

    public static class Sync extends JsonOperation<UnlinkPasskeyRequest, UnlinkPasskeyResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/auth/passkey/unlink", User.class, UnlinkPasskeyResponse::new);
        }
    }
}
