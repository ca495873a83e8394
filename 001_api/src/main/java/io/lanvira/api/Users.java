package io.lanvira.api;

import io.lanvira.api.models.components.LinkedAccountInput;
import io.lanvira.api.models.operations.UserCreateRequest;
import io.lanvira.api.models.operations.UserCreateRequestBody;
import io.lanvira.api.models.operations.UserCreateRequestBuilder;
import io.lanvira.api.models.operations.UserCreateResponse;
import io.lanvira.api.models.operations.UserCustomMetadataSetRequest;
import io.lanvira.api.models.operations.UserCustomMetadataSetRequestBody;
import io.lanvira.api.models.operations.UserCustomMetadataSetRequestBuilder;
import io.lanvira.api.models.operations.UserCustomMetadataSetResponse;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkRequest;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkRequestBody;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkRequestBuilder;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkResponse;
import io.lanvira.api.models.operations.UserLinkedAccountUpdateRequest;
import io.lanvira.api.models.operations.UserLinkedAccountUpdateRequestBuilder;
import io.lanvira.api.models.operations.UserLinkedAccountUpdateResponse;
import io.lanvira.api.models.operations.UserListRequest;
import io.lanvira.api.models.operations.UserListRequestBuilder;
import io.lanvira.api.models.operations.UserListResponse;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdRequest;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdRequestBody;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdRequestBuilder;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdResponse;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressRequest;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressRequestBody;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressRequestBuilder;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressResponse;
import io.lanvira.api.models.operations.UserRetrieveRequest;
import io.lanvira.api.models.operations.UserRetrieveRequestBuilder;
import io.lanvira.api.models.operations.UserRetrieveResponse;
import io.lanvira.api.operations.Operations;
import io.lanvira.api.operations.UserCreate;
import io.lanvira.api.operations.UserCustomMetadataSet;
import io.lanvira.api.operations.UserLinkedAccountUnlink;
import io.lanvira.api.operations.UserLinkedAccountUpdate;
import io.lanvira.api.operations.UserList;
import io.lanvira.api.operations.UserRetrieve;
import io.lanvira.api.operations.UserRetrieveByCustomAuthId;
import io.lanvira.api.operations.UserRetrieveByEmailAddress;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Entry point for the user endpoints. Each operation comes in three forms: a builder, a short
 * overload that passes null for lanviraAppId, and a full overload that builds the request and runs
 * it synchronously. All three forms share the configuration given at construction.
 */
public class Users { 

    /**
     * Get a list of all users associated with your app.
     * 
     * <p>You can choose to get a paginated list of users or iterate through a
     * list of users
     */
    public UserListRequestBuilder list() {
        // The builder receives this client's configuration, so its settings match those of the
        // direct overloads.
        return new UserListRequestBuilder(sdkConfiguration);
    }

    /**
     * Get a list of all users associated with your app.
     * 
     * <p>You can choose to get a paginated list of users or iterate through a
     * list of users
     */
    public UserListResponse listDirect() throws Exception {
        // Sends every parameter unset. limit is JsonNullable.undefined(), which in that library
        // means no value was given, unlike JsonNullable.of(null), which is an explicit null.
        // cursor and lanviraAppId are plain nulls.
        return list(
                null,
                JsonNullable.undefined(),
                null);
    }

    /**
     * Get a list of all users associated with your app.
     * 
     * <p>You can choose to get a paginated list of users or iterate through a
     * list of users
     */
    public UserListResponse list(
            @Nullable String cursor,
            @Nullable JsonNullable<Double> limit,
            @Nullable String lanviraAppId) throws Exception {
        UserListRequest request = new UserListRequest(
                cursor,
                limit,
                lanviraAppId);

        // A new operation is built for each call, so no operation state is kept between calls on
        // this instance.
        Operations.RequestOperation<UserListRequest, UserListResponse> operation = new UserList.Sync(
                sdkConfiguration);

        // doRequest sends the request and handleResponse turns the raw response into the typed
        // one. A failure in either step reaches the caller as Exception.
        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Create a new user.
     */
    public UserCreateRequestBuilder create() {
        return new UserCreateRequestBuilder(sdkConfiguration);
    }

    /**
     * Create a new user.
     */
    public UserCreateResponse create(
            @Nonnull UserCreateRequestBody requestBody) throws Exception {
        // Passes lanviraAppId as null, so the request is the same as calling the full overload with
        // null for it.
        return create(
                null,
                requestBody);
    }

    /**
     * Create a new user.
     */
    public UserCreateResponse create(
            @Nullable String lanviraAppId,
            @Nonnull UserCreateRequestBody requestBody) throws Exception {
        // This method does not check @Nonnull arguments itself. A null requestBody goes to the
        // request constructor as is.
        UserCreateRequest request = new UserCreateRequest(
                lanviraAppId,
                requestBody);

        Operations.RequestOperation<UserCreateRequest, UserCreateResponse> operation = new UserCreate.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Retrieve user details.
     * 
     * <p>Fetch the details of a single user using their ID in your app.
     */
    public UserRetrieveRequestBuilder retrieve() {
        return new UserRetrieveRequestBuilder(sdkConfiguration);
    }

    /**
     * Retrieve user details.
     * 
     * <p>Fetch the details of a single user using their ID in your app.
     */
    public UserRetrieveResponse retrieve(
            @Nonnull String userId) throws Exception {
        // Here lanviraAppId comes after userId, while in create it comes first. The delegating null
        // has to stay in that position.
        return retrieve(
                userId,
                null);
    }

    /**
     * Retrieve user details.
     * 
     * <p>Fetch the details of a single user using their ID in your app.
     */
    public UserRetrieveResponse retrieve(
            @Nonnull String userId,
            @Nullable String lanviraAppId) throws Exception {
        UserRetrieveRequest request = new UserRetrieveRequest(
                userId,
                lanviraAppId);

        Operations.RequestOperation<UserRetrieveRequest, UserRetrieveResponse> operation = new UserRetrieve.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Update a user's custom metadata.
     * 
     * <p>Set or update a user's custom metadata in the provided `custom_metadata`
     * field.
     */
    public UserCustomMetadataSetRequestBuilder setCustomMetadata() {
        return new UserCustomMetadataSetRequestBuilder(sdkConfiguration);
    }

    /**
     * Update a user's custom metadata.
     * 
     * <p>Set or update a user's custom metadata in the provided `custom_metadata`
     * field.
     */
    public UserCustomMetadataSetResponse setCustomMetadata(
            @Nonnull String userId,
            @Nonnull UserCustomMetadataSetRequestBody requestBody) throws Exception {
        // The null fills the middle lanviraAppId slot, between the two required arguments userId and
        // requestBody.
        return setCustomMetadata(
                userId,
                null,
                requestBody);
    }

    /**
     * Update a user's custom metadata.
     * 
     * <p>Set or update a user's custom metadata in the provided `custom_metadata`
     * field.
     */
    public UserCustomMetadataSetResponse setCustomMetadata(
            @Nonnull String userId,
            @Nullable String lanviraAppId,
            @Nonnull UserCustomMetadataSetRequestBody requestBody) throws Exception {
        UserCustomMetadataSetRequest request = new UserCustomMetadataSetRequest(
                userId,
                lanviraAppId,
                requestBody);

        Operations.RequestOperation<UserCustomMetadataSetRequest, UserCustomMetadataSetResponse> operation = new UserCustomMetadataSet.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Get user by email address.
     * 
     * <p>Fetch the details of a user given an associated email address.
     */
    public UserRetrieveByEmailAddressRequestBuilder retrieveByEmailAddress() {
        return new UserRetrieveByEmailAddressRequestBuilder(sdkConfiguration);
    }

    /**
     * Get user by email address.
     * 
     * <p>Fetch the details of a user given an associated email address.
     */
    public UserRetrieveByEmailAddressResponse retrieveByEmailAddress(
            @Nonnull UserRetrieveByEmailAddressRequestBody requestBody) throws Exception {
        // Same shape as the create shorthand: only the body is required and lanviraAppId is null.
        return retrieveByEmailAddress(
                null,
                requestBody);
    }

    /**
     * Get user by email address.
     * 
     * <p>Fetch the details of a user given an associated email address.
     */
    public UserRetrieveByEmailAddressResponse retrieveByEmailAddress(
            @Nullable String lanviraAppId,
            @Nonnull UserRetrieveByEmailAddressRequestBody requestBody) throws Exception {
        UserRetrieveByEmailAddressRequest request = new UserRetrieveByEmailAddressRequest(
                lanviraAppId,
                requestBody);

        Operations.RequestOperation<UserRetrieveByEmailAddressRequest, UserRetrieveByEmailAddressResponse> operation = new UserRetrieveByEmailAddress.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Get user by custom auth ID.
     * 
     * <p>Fetch the details of a user given the custom auth ID associated with them.
     */
    public UserRetrieveByCustomAuthIdRequestBuilder retrieveByCustomAuthId() {
        return new UserRetrieveByCustomAuthIdRequestBuilder(sdkConfiguration);
    }

    /**
     * Get user by custom auth ID.
     * 
     * <p>Fetch the details of a user given the custom auth ID associated with them.
     */
    public UserRetrieveByCustomAuthIdResponse retrieveByCustomAuthId(
            @Nonnull UserRetrieveByCustomAuthIdRequestBody requestBody) throws Exception {
        return retrieveByCustomAuthId(
                null,
                requestBody);
    }

    /**
     * Get user by custom auth ID.
     * 
     * <p>Fetch the details of a user given the custom auth ID associated with them.
     */
    public UserRetrieveByCustomAuthIdResponse retrieveByCustomAuthId(
            @Nullable String lanviraAppId,
            @Nonnull UserRetrieveByCustomAuthIdRequestBody requestBody) throws Exception {
        UserRetrieveByCustomAuthIdRequest request = new UserRetrieveByCustomAuthIdRequest(
                lanviraAppId,
                requestBody);

        Operations.RequestOperation<UserRetrieveByCustomAuthIdRequest, UserRetrieveByCustomAuthIdResponse> operation = new UserRetrieveByCustomAuthId.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Update a user's linked account
     */
    public UserLinkedAccountUpdateRequestBuilder updateLinkedAccount() {
        return new UserLinkedAccountUpdateRequestBuilder(sdkConfiguration);
    }

    /**
     * Update a user's linked account
     */
    public UserLinkedAccountUpdateResponse updateLinkedAccount(
            @Nonnull String userId,
            @Nonnull LinkedAccountInput linkedAccountInput) throws Exception {
        // Takes the LinkedAccountInput component directly rather than an operation-specific
        // request body.
        return updateLinkedAccount(
                userId,
                null,
                linkedAccountInput);
    }

    /**
     * Update a user's linked account
     */
    public UserLinkedAccountUpdateResponse updateLinkedAccount(
            @Nonnull String userId,
            @Nullable String lanviraAppId,
            @Nonnull LinkedAccountInput linkedAccountInput) throws Exception {
        UserLinkedAccountUpdateRequest request = new UserLinkedAccountUpdateRequest(
                userId,
                lanviraAppId,
                linkedAccountInput);

        Operations.RequestOperation<UserLinkedAccountUpdateRequest, UserLinkedAccountUpdateResponse> operation = new UserLinkedAccountUpdate.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Unlink a user's linked account
     */
    public UserLinkedAccountUnlinkRequestBuilder unlinkLinkedAccount() {
        return new UserLinkedAccountUnlinkRequestBuilder(sdkConfiguration);
    }

    /**
     * Unlink a user's linked account
     */
    public UserLinkedAccountUnlinkResponse unlinkLinkedAccount(
            @Nonnull String userId,
            @Nonnull UserLinkedAccountUnlinkRequestBody requestBody) throws Exception {
        return unlinkLinkedAccount(
                userId,
                null,
                requestBody);
    }

    /**
     * Unlink a user's linked account
     */
    public UserLinkedAccountUnlinkResponse unlinkLinkedAccount(
            @Nonnull String userId,
            @Nullable String lanviraAppId,
            @Nonnull UserLinkedAccountUnlinkRequestBody requestBody) throws Exception {
        UserLinkedAccountUnlinkRequest request = new UserLinkedAccountUnlinkRequest(
                userId,
                lanviraAppId,
                requestBody);

        Operations.RequestOperation<UserLinkedAccountUnlinkRequest, UserLinkedAccountUnlinkResponse> operation = new UserLinkedAccountUnlink.Sync(
                sdkConfiguration);

        return operation.handleResponse(operation.doRequest(request));
    }

    /**
     * Package-private, so Users objects are only created from within io.lanvira.api.
     */
    Users(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    /**
     * Shared by every builder and operation this instance creates. It is final and set only in the
     * constructor.
     */
    private final SDKConfiguration sdkConfiguration;
}
