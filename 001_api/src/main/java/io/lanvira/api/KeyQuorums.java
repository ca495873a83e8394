/*
 * Turns each key quorum call into a request object and runs it on a new synchronous operation
 * bound to the one SDKConfiguration given at construction. The no-argument methods return builders
 * over that same configuration. The overloads take Optionals, unwrap empty ones to null and call
 * the operation at once, letting any exception from it propagate.
 */
package io.lanvira.api;

import io.lanvira.api.models.operations.KeyQuorumCreateRequest;
import io.lanvira.api.models.operations.KeyQuorumCreateRequestBody;
import io.lanvira.api.models.operations.KeyQuorumCreateRequestBuilder;
import io.lanvira.api.models.operations.KeyQuorumCreateResponse;
import io.lanvira.api.models.operations.KeyQuorumDeleteRequest;
import io.lanvira.api.models.operations.KeyQuorumDeleteRequestBuilder;
import io.lanvira.api.models.operations.KeyQuorumDeleteResponse;
import io.lanvira.api.models.operations.KeyQuorumRetrieveRequest;
import io.lanvira.api.models.operations.KeyQuorumRetrieveRequestBuilder;
import io.lanvira.api.models.operations.KeyQuorumRetrieveResponse;
import io.lanvira.api.models.operations.KeyQuorumUpdateRequest;
import io.lanvira.api.models.operations.KeyQuorumUpdateRequestBody;
import io.lanvira.api.models.operations.KeyQuorumUpdateRequestBuilder;
import io.lanvira.api.models.operations.KeyQuorumUpdateResponse;
import io.lanvira.api.models.operations.SDKMethodInterfaces;
import io.lanvira.api.operations.KeyQuorumCreate;
import io.lanvira.api.operations.KeyQuorumDelete;
import io.lanvira.api.operations.KeyQuorumRetrieve;
import io.lanvira.api.operations.KeyQuorumUpdate;

import java.util.Optional;

/**
 * Entry point for the key quorum endpoints: a builder per operation, and the direct calls declared
 * in SDKMethodInterfaces. The requests have no idempotency header, so idempotencyKey is not sent.
 */
public class KeyQuorums implements SDKMethodInterfaces.MethodCallKeyQuorumCreate, SDKMethodInterfaces.MethodCallKeyQuorumRetrieve,
        SDKMethodInterfaces.MethodCallKeyQuorumUpdate, SDKMethodInterfaces.MethodCallKeyQuorumDelete {

    /**
     * Shared with every builder and operation created here and set once by the package-private
     * constructor, so instances come from within io.lanvira.api.
     */
    private final SDKConfiguration sdkConfiguration;

    KeyQuorums(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Each call returns a fresh builder, so builder state is not shared between callers.
     */
    public KeyQuorumCreateRequestBuilder create() {
        return new KeyQuorumCreateRequestBuilder(sdkConfiguration);
    }

    @Override
    public KeyQuorumCreateResponse create(Optional<String> idempotencyKey,
            Optional<? extends KeyQuorumCreateRequestBody> requestBody) throws Exception {
        // The first request field is always null here; an absent body is passed as null rather
        // than as an empty object.
        return new KeyQuorumCreate.Sync(sdkConfiguration).call(new KeyQuorumCreateRequest(null, requestBody.orElse(null)));
    }

    public KeyQuorumRetrieveRequestBuilder retrieve() {
        return new KeyQuorumRetrieveRequestBuilder(sdkConfiguration);
    }

    @Override
    public KeyQuorumRetrieveResponse retrieve(String keyQuorumId, Optional<String> lanviraAppId) throws Exception {
        // keyQuorumId goes in as given, with no null check here; an empty lanviraAppId becomes
        // null.
        return new KeyQuorumRetrieve.Sync(sdkConfiguration).call(new KeyQuorumRetrieveRequest(keyQuorumId, lanviraAppId.orElse(null)));
    }

    public KeyQuorumUpdateRequestBuilder update() {
        return new KeyQuorumUpdateRequestBuilder(sdkConfiguration);
    }

    @Override
    public KeyQuorumUpdateResponse update(String keyQuorumId, Optional<String> idempotencyKey, Optional<String> lanviraAppId,
            Optional<? extends KeyQuorumUpdateRequestBody> requestBody) throws Exception {
        // The request order differs from the parameter order: id, app id, a null third slot, then
        // the body, with no slot filled from idempotencyKey.
        return new KeyQuorumUpdate.Sync(sdkConfiguration).call(new KeyQuorumUpdateRequest(
                keyQuorumId, lanviraAppId.orElse(null), null, requestBody.orElse(null)));
    }

    public KeyQuorumDeleteRequestBuilder delete() {
        return new KeyQuorumDeleteRequestBuilder(sdkConfiguration);
    }

    @Override
    public KeyQuorumDeleteResponse delete(String keyQuorumId, Optional<String> idempotencyKey, Optional<String> lanviraAppId)
            throws Exception {
        // Same layout as update without a body: the third constructor slot is always null.
        return new KeyQuorumDelete.Sync(sdkConfiguration).call(new KeyQuorumDeleteRequest(keyQuorumId, lanviraAppId.orElse(null), null));
    }
}
