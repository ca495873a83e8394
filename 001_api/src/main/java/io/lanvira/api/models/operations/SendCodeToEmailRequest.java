/*
 * Carries the inputs for sending a code to an email address: a required JSON request body and an
 * optional app ID mapped to the lanvira-app-id header. The one-argument constructor and the nested
 * Builder's build() both reach the two-argument constructor, which rejects a null body. The withX
 * methods change the instance in place and return it, and equals, hashCode and toString use both
 * fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.SendCodeToEmailRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class SendCodeToEmailRequest {

    /**
     * Sent as the lanvira-app-id header only when non-null.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * The annotation marks this field as the request body, with media type application/json.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private SendCodeToEmailRequestBody sendCodeToEmailRequestBody;

    /**
     * Only the body is checked. A null body throws IllegalArgumentException naming the field,
     * while a null app ID is kept.
     */
    @JsonCreator
    public SendCodeToEmailRequest(
            @Nullable String lanviraAppId,
            @Nonnull SendCodeToEmailRequestBody sendCodeToEmailRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.sendCodeToEmailRequestBody = Optional.ofNullable(sendCodeToEmailRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("sendCodeToEmailRequestBody cannot be null"));
    }

    public SendCodeToEmailRequest(
            @Nonnull SendCodeToEmailRequestBody sendCodeToEmailRequestBody) {
        // Passes null as the app ID, so lanviraAppId() returns an empty Optional.
        this(null, sendCodeToEmailRequestBody);
    }

    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public SendCodeToEmailRequestBody sendCodeToEmailRequestBody() {
        return sendCodeToEmailRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SendCodeToEmailRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public SendCodeToEmailRequest withSendCodeToEmailRequestBody(
            @Nonnull SendCodeToEmailRequestBody sendCodeToEmailRequestBody) {
        // Mutates this request and stores the given body object itself.
        Utils.checkNotNull(sendCodeToEmailRequestBody, "sendCodeToEmailRequestBody");
        this.sendCodeToEmailRequestBody = sendCodeToEmailRequestBody;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() keeps subclass instances from ever equalling this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SendCodeToEmailRequest other = (SendCodeToEmailRequest) o;
        return Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId)
                && Utils.enhancedDeepEquals(this.sendCodeToEmailRequestBody, other.sendCodeToEmailRequestBody);
    }

    @Override
    public int hashCode() {
        // Hashes both fields, so the hash changes when either is replaced through a withX method.
        return Utils.enhancedHash(
                lanviraAppId, sendCodeToEmailRequestBody);
    }

    @Override
    public String toString() {
        return Utils.toString(SendCodeToEmailRequest.class,
                "lanviraAppId", lanviraAppId,
                "sendCodeToEmailRequestBody", sendCodeToEmailRequestBody);
    }

    /**
     * Nothing is validated until build(). An unset body reaches the constructor as null and fails
     * with IllegalArgumentException.
     */
    public final static class Builder {

        private String lanviraAppId;

        private SendCodeToEmailRequestBody sendCodeToEmailRequestBody;

        private Builder() {
          // force use of static builder() method
        }

        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder sendCodeToEmailRequestBody(
                @Nonnull SendCodeToEmailRequestBody sendCodeToEmailRequestBody) {
            Utils.checkNotNull(sendCodeToEmailRequestBody, "sendCodeToEmailRequestBody");
            this.sendCodeToEmailRequestBody = sendCodeToEmailRequestBody;
            return this;
        }

        public SendCodeToEmailRequest build() {
            return new SendCodeToEmailRequest(
                    lanviraAppId, sendCodeToEmailRequestBody);
        }
    }
}
