/*
 * Carries the inputs of a create-rule call, as the metadata annotations on each field declare: a
 * policy id for the policy_id path parameter, two optional values for the lanvira-app-id and
 * lanvira-authorization-signature headers, and a PolicyRuleRequestBody sent as an application/json
 * body. The constructors require policyId and the body and throw IllegalArgumentException when
 * either is null. Both header values may be null and are exposed as Optional. The object can be
 * filled through Builder or changed in place through the with* setters, and
 * CreateRuleRequestBuilder drives the Builder before handing the result to the operation.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class CreateRuleRequest {

    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
    private String policyId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    @SpeakeasyMetadata("request:mediaType=application/json")
    private PolicyRuleRequestBody policyRuleRequestBody;

    /**
     * Only policyId and the body are checked here; the header values are stored as given, and a
     * null leaves the matching Optional getter empty.
     */
    @JsonCreator
    public CreateRuleRequest(
            @Nonnull String policyId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nonnull PolicyRuleRequestBody policyRuleRequestBody) {
        this.policyId = Optional.ofNullable(policyId)
                .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.policyRuleRequestBody = Optional.ofNullable(policyRuleRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("policyRuleRequestBody cannot be null"));
    }

    /**
     * Convenience form for calls without either header. It delegates with nulls, so both Optional
     * getters return empty.
     */
    public CreateRuleRequest(
            @Nonnull String policyId,
            @Nonnull PolicyRuleRequestBody policyRuleRequestBody) {
        this(policyId, null, null, policyRuleRequestBody);
    }

    public String policyId() {
        return policyId;
    }

    /**
     * Wraps the nullable field on every call, so callers get Optional.empty() instead of null when
     * no app id was given.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    public PolicyRuleRequestBody policyRuleRequestBody() {
        return policyRuleRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    public CreateRuleRequest withPolicyId(@Nonnull String policyId) {
        this.policyId = Utils.checkNotNull(policyId, "policyId");
        return this;
    }

    /**
     * Accepts null, which clears an app id set earlier. By contrast, withPolicyId passes its value
     * through Utils.checkNotNull.
     */
    public CreateRuleRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public CreateRuleRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    public CreateRuleRequest withPolicyRuleRequestBody(@Nonnull PolicyRuleRequestBody policyRuleRequestBody) {
        this.policyRuleRequestBody = Utils.checkNotNull(policyRuleRequestBody, "policyRuleRequestBody");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CreateRuleRequest other = (CreateRuleRequest) o;
        // Compares all four fields, including both header values, so two requests that differ only
        // in their signature are unequal.
        return
                Utils.enhancedDeepEquals(this.policyId, other.policyId) &&
                Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
                Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
                Utils.enhancedDeepEquals(this.policyRuleRequestBody, other.policyRuleRequestBody);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                policyId, lanviraAppId,
                lanviraAuthorizationSignature, policyRuleRequestBody);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(CreateRuleRequest.class,
                "policyId", policyId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "policyRuleRequestBody", policyRuleRequestBody);
    }

    /**
     * Fields start as null, and build() relies on the constructor to reject a missing policyId or
     * body. For example, builder().policyId("p").build() throws an IllegalArgumentException that
     * names policyRuleRequestBody.
     */
    public final static class Builder {

        private String policyId;

        private String lanviraAppId;

        private String lanviraAuthorizationSignature;

        private PolicyRuleRequestBody policyRuleRequestBody;

        private Builder() {
          // force use of static builder() method
        }


        public Builder policyId(@Nonnull String policyId) {
            this.policyId = Utils.checkNotNull(policyId, "policyId");
            return this;
        }


        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }


        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }


        public Builder policyRuleRequestBody(@Nonnull PolicyRuleRequestBody policyRuleRequestBody) {
            this.policyRuleRequestBody = Utils.checkNotNull(policyRuleRequestBody, "policyRuleRequestBody");
            return this;
        }

        /**
         * Header values left unset reach the constructor as null, which it accepts.
         */
        public CreateRuleRequest build() {
            return new CreateRuleRequest(
                    policyId,
                    lanviraAppId,
                    lanviraAuthorizationSignature,
                    policyRuleRequestBody);
        }
    }
}
