/*
 * Sync posts to the passkey link path via JsonOperation; a JSON reply is parsed as User and
 * wrapped with status and content type in LinkPasskeyResponse.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.LinkPasskeyRequest;
import io.lanvira.api.models.operations.LinkPasskeyResponse;

public class LinkPasskey {

    public static class Sync extends JsonOperation<LinkPasskeyRequest, LinkPasskeyResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            super(sdkConfiguration, "POST", "/v1/auth/passkey/link", User.class, LinkPasskeyResponse::new);
        }
    }
}
