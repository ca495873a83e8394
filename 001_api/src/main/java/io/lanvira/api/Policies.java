/*
 * Maps each policy and rule call onto a request object and runs it on a fresh synchronous
 * operation that shares the single SDKConfiguration. The four policy overloads unwrap Optionals to
 * null. The three rule calls take nullable strings directly and carry no @Override. Create and
 * update pass their bodies through JSON.getMapper().convertValue before the request is built, and
 * every exception from the operations propagates to the caller.
 */
package io.lanvira.api;

import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.models.operations.CreateRuleRequest;
import io.lanvira.api.models.operations.CreateRuleRequestBuilder;
import io.lanvira.api.models.operations.CreateRuleResponse;
import io.lanvira.api.models.operations.DeleteRuleRequest;
import io.lanvira.api.models.operations.DeleteRuleRequestBuilder;
import io.lanvira.api.models.operations.DeleteRuleResponse;
import io.lanvira.api.models.operations.PolicyCreateRequest;
import io.lanvira.api.models.operations.PolicyCreateRequestBuilder;
import io.lanvira.api.models.operations.PolicyCreateResponse;
import io.lanvira.api.models.operations.PolicyDeleteRequest;
import io.lanvira.api.models.operations.PolicyDeleteRequestBuilder;
import io.lanvira.api.models.operations.PolicyDeleteResponse;
import io.lanvira.api.models.operations.PolicyRetrieveRequest;
import io.lanvira.api.models.operations.PolicyRetrieveRequestBuilder;
import io.lanvira.api.models.operations.PolicyRetrieveResponse;
import io.lanvira.api.models.operations.PolicyUpdateRequest;
import io.lanvira.api.models.operations.PolicyUpdateRequestBuilder;
import io.lanvira.api.models.operations.PolicyUpdateResponse;
import io.lanvira.api.models.operations.RetrieveRuleRequest;
import io.lanvira.api.models.operations.RetrieveRuleRequestBuilder;
import io.lanvira.api.models.operations.RetrieveRuleResponse;
import io.lanvira.api.models.operations.SDKMethodInterfaces;
import io.lanvira.api.operations.CreateRule;
import io.lanvira.api.operations.DeleteRule;
import io.lanvira.api.operations.PolicyCreate;
import io.lanvira.api.operations.PolicyDelete;
import io.lanvira.api.operations.PolicyRetrieve;
import io.lanvira.api.operations.PolicyUpdate;
import io.lanvira.api.operations.RetrieveRule;
import io.lanvira.api.utils.JSON;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Entry point for the policy endpoints and their rules: a builder per operation, and the direct
 * calls declared in SDKMethodInterfaces. Those take the components request bodies; the request
 * holds the operations ones, of the same JSON shape, so the body is converted. Arguments an
 * interface declares but the request has no field for (idempotencyKey on update and delete) are
 * not sent.
 */
public class Policies implements SDKMethodInterfaces.MethodCallPolicyCreate, SDKMethodInterfaces.MethodCallPolicyRetrieve,
        SDKMethodInterfaces.MethodCallPolicyUpdate, SDKMethodInterfaces.MethodCallPolicyDelete {

    /**
     * Set once by the package-private constructor and handed to every builder and operation below,
     * so all share one HTTP client, one hooks registry and one set of globals.
     */
    private final SDKConfiguration sdkConfiguration;

    Policies(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Each builder method returns a new builder over the shared configuration.
     */
    public PolicyCreateRequestBuilder create() {
        return new PolicyCreateRequestBuilder(sdkConfiguration);
    }

    @Override
    public PolicyCreateResponse create(Optional<String> idempotencyKey, Optional<String> lanviraAppId,
            Optional<? extends io.lanvira.api.models.components.PolicyCreateRequestBody> requestBody) throws Exception {
        // The request constructor takes the app id before the idempotency key, the reverse of this
        // method's parameters; both are strings, so swapping them would still compile but send
        // each value in the other's place.
        return new PolicyCreate.Sync(sdkConfiguration).call(new PolicyCreateRequest(lanviraAppId.orElse(null),
                idempotencyKey.orElse(null), JSON.getMapper().convertValue(requestBody.orElse(null),
                        io.lanvira.api.models.operations.PolicyCreateRequestBody.class)));
    }

    public PolicyRetrieveRequestBuilder retrieve() {
        return new PolicyRetrieveRequestBuilder(sdkConfiguration);
    }

    @Override
    public PolicyRetrieveResponse retrieve(String policyId, Optional<String> lanviraAppId) throws Exception {
        // policyId is used as given, with no check here; an empty lanviraAppId becomes null.
        return new PolicyRetrieve.Sync(sdkConfiguration).call(new PolicyRetrieveRequest(policyId, lanviraAppId.orElse(null)));
    }

    public PolicyUpdateRequestBuilder update() {
        return new PolicyUpdateRequestBuilder(sdkConfiguration);
    }

    @Override
    public PolicyUpdateResponse update(String policyId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
            Optional<? extends io.lanvira.api.models.components.PolicyUpdateRequestBody> requestBody) throws Exception {
        // Fills id, app id, a fixed null third slot and the converted body; no slot is filled from
        // idempotencyKey, and an absent body reaches convertValue as null.
        return new PolicyUpdate.Sync(sdkConfiguration).call(new PolicyUpdateRequest(policyId, lanviraAppId.orElse(null),
                null, JSON.getMapper().convertValue(requestBody.orElse(null),
                        io.lanvira.api.models.operations.PolicyUpdateRequestBody.class)));
    }

    public PolicyDeleteRequestBuilder delete() {
        return new PolicyDeleteRequestBuilder(sdkConfiguration);
    }

    @Override
    public PolicyDeleteResponse delete(String policyId, Optional<String> idempotencyKey, Optional<String> lanviraAppId)
            throws Exception {
        // Same slot layout as update without a body, with the third slot again null.
        return new PolicyDelete.Sync(sdkConfiguration).call(new PolicyDeleteRequest(policyId, lanviraAppId.orElse(null), null));
    }

    public CreateRuleRequestBuilder createRule() {
        return new CreateRuleRequestBuilder(sdkConfiguration);
    }

    public CreateRuleResponse createRule(@Nonnull String policyId, @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature, @Nonnull PolicyRuleRequestBody policyRuleRequestBody) throws Exception {
        return new CreateRule.Sync(sdkConfiguration).call(new CreateRuleRequest(
                policyId, lanviraAppId, lanviraAuthorizationSignature, policyRuleRequestBody));
    }

    public RetrieveRuleRequestBuilder retrieveRule() {
        return new RetrieveRuleRequestBuilder(sdkConfiguration);
    }

    /**
     * A rule is addressed by both policyId and ruleId, and both are passed through unchecked.
     */
    public RetrieveRuleResponse retrieveRule(@Nonnull String policyId, @Nonnull String ruleId,
            @Nullable String lanviraAppId) throws Exception {
        return new RetrieveRule.Sync(sdkConfiguration).call(new RetrieveRuleRequest(policyId, ruleId, lanviraAppId));
    }

    public DeleteRuleRequestBuilder deleteRule() {
        return new DeleteRuleRequestBuilder(sdkConfiguration);
    }

    /**
     * Takes the same two ids as retrieveRule plus an optional authorization signature, passed to
     * the request in that order.
     */
    public DeleteRuleResponse deleteRule(@Nonnull String policyId, @Nonnull String ruleId, @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature) throws Exception {
        return new DeleteRule.Sync(sdkConfiguration).call(new DeleteRuleRequest(
                policyId, ruleId, lanviraAppId, lanviraAuthorizationSignature));
    }
}
