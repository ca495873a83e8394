/*
 * Holds the JSON payload for creating a user; Jackson builds it through the @JsonCreator
 * constructor from the linked_accounts, custom_metadata and wallets keys. Only the linked accounts
 * are required: the constructor throws IllegalArgumentException on null, and withLinkedAccounts
 * and the Builder setter call Utils.checkNotNull. The other two fields may be null, and their
 * getters return Optionals. The list and map references are stored as passed, so a caller who
 * later changes them changes this body too.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.CustomMetadata;
import io.lanvira.api.models.components.LinkedAccountInput;
import io.lanvira.api.models.components.UserWalletRequest;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * JSON body of a user create call: the linked accounts (required), plus optional custom metadata and
 * wallets to create, which are left out of the JSON when null.
 */
public class UserCreateRequestBody {

    /**
     * The accounts to link to the new user.
     */
    @JsonProperty("linked_accounts")
    private List<LinkedAccountInput> linkedAccounts;

    /**
     * Custom metadata for the user.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("custom_metadata")
    private Map<String, CustomMetadata> customMetadata;

    /**
     * Wallets to create for the user.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallets")
    private List<UserWalletRequest> wallets;

    /**
     * When Jackson deserializes a payload with no linked_accounts key, by default it passes null
     * for that parameter, and the check below rejects it.
     */
    @JsonCreator
    public UserCreateRequestBody(
            @JsonProperty("linked_accounts") @Nonnull List<LinkedAccountInput> linkedAccounts,
            @JsonProperty("custom_metadata") @Nullable Map<String, CustomMetadata> customMetadata,
            @JsonProperty("wallets") @Nullable List<UserWalletRequest> wallets) {
        // Only null is rejected here; an empty list is accepted.
        this.linkedAccounts = Optional.ofNullable(linkedAccounts)
                .orElseThrow(() -> new IllegalArgumentException("linkedAccounts cannot be null"));
        // Null is allowed; NON_ABSENT on the field then drops the custom_metadata key when
        // serializing.
        this.customMetadata = customMetadata;
        this.wallets = wallets;
    }

    /**
     * Convenience form that leaves metadata and wallets null, so both keys are left out of the
     * JSON.
     */
    public UserCreateRequestBody(@Nonnull List<LinkedAccountInput> linkedAccounts) {
        this(linkedAccounts, null, null);
    }

    /**
     * The accounts to link to the new user.
     */
    public List<LinkedAccountInput> linkedAccounts() {
        // Returns the stored list itself, not a copy.
        return linkedAccounts;
    }

    /**
     * Custom metadata for the user.
     */
    public Optional<Map<String, CustomMetadata>> customMetadata() {
        return Optional.ofNullable(customMetadata);
    }

    /**
     * Wallets to create for the user.
     */
    public Optional<List<UserWalletRequest>> wallets() {
        return Optional.ofNullable(wallets);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this body in place and returns it.
     */
    public UserCreateRequestBody withLinkedAccounts(@Nonnull List<LinkedAccountInput> linkedAccounts) {
        Utils.checkNotNull(linkedAccounts, "linkedAccounts");
        this.linkedAccounts = linkedAccounts;
        return this;
    }

    /**
     * Passing null removes custom_metadata from the serialized JSON.
     */
    public UserCreateRequestBody withCustomMetadata(@Nullable Map<String, CustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
        return this;
    }

    /**
     * Passing null removes wallets from the serialized JSON.
     */
    public UserCreateRequestBody withWallets(@Nullable List<UserWalletRequest> wallets) {
        this.wallets = wallets;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass() means a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserCreateRequestBody other = (UserCreateRequestBody) o;
        // All three fields are compared, and hashCode uses the same three.
        return 
            Utils.enhancedDeepEquals(this.linkedAccounts, other.linkedAccounts) && 
            Utils.enhancedDeepEquals(this.customMetadata, other.customMetadata) && 
            Utils.enhancedDeepEquals(this.wallets, other.wallets);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            linkedAccounts, customMetadata, wallets);
    }

    @Override
    public String toString() {
        return Utils.toString(UserCreateRequestBody.class,
                "linkedAccounts", linkedAccounts,
                "customMetadata", customMetadata,
                "wallets", wallets);
    }

    public final static class Builder {

        private List<LinkedAccountInput> linkedAccounts;

        private Map<String, CustomMetadata> customMetadata;

        private List<UserWalletRequest> wallets;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Rejects null right away, so an error appears at the call that set it rather than at
         * build().
         */
        public Builder linkedAccounts(@Nonnull List<LinkedAccountInput> linkedAccounts) {
            Utils.checkNotNull(linkedAccounts, "linkedAccounts");
            this.linkedAccounts = linkedAccounts;
            return this;
        }

        public Builder customMetadata(@Nullable Map<String, CustomMetadata> customMetadata) {
            this.customMetadata = customMetadata;
            return this;
        }

        public Builder wallets(@Nullable List<UserWalletRequest> wallets) {
            this.wallets = wallets;
            return this;
        }

        /**
         * Throws IllegalArgumentException if linkedAccounts was never set, because the constructor
         * rejects null.
         */
        public UserCreateRequestBody build() {
            return new UserCreateRequestBody(
                linkedAccounts, customMetadata, wallets);
        }
    }
}
