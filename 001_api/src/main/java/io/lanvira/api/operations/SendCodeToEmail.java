/*
 * Sync posts to the email send-code path and returns SendCodeToEmailResponse holding only content
 * type, status and raw reply.
 */
package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.operations.SendCodeToEmailRequest;
import io.lanvira.api.models.operations.SendCodeToEmailResponse;

public class SendCodeToEmail {

    public static class Sync extends JsonOperation<SendCodeToEmailRequest, SendCodeToEmailResponse> {

        public Sync(SDKConfiguration sdkConfiguration) {
            // With no body class given, the reply stream is closed unread.
            super(sdkConfiguration, "POST", "/v1/auth/email/send_code", SendCodeToEmailResponse::new);
        }
    }
}
