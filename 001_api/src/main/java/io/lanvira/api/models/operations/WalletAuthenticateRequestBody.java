/*
 * Defines the JSON body sent for wallet authentication: a required user JWT plus an optional
 * encryption type and recipient public key. Jackson reads it through the annotated constructor and
 * writes it using the JsonProperty names, leaving out the two optional fields when they are null.
 * The nested Builder and the one-argument constructor both end in the three-argument constructor,
 * so the JWT check applies on every path, JSON input included.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletAuthenticateRequestBody {

    /**
     * Carries no NON_ABSENT rule, so its inclusion follows the mapper's default; the constructor
     * and withUserJwt keep it non-null.
     */
    @JsonProperty("user_jwt")
    private String userJwt;

    /**
     * NON_ABSENT keeps a null encryption type out of the written JSON instead of sending it as
     * null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("encryption_type")
    private EncryptionTypeRequest encryptionType;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("recipient_public_key")
    private String recipientPublicKey;

    @JsonCreator
    public WalletAuthenticateRequestBody(
            @JsonProperty("user_jwt") @Nonnull String userJwt, 
            @JsonProperty("encryption_type") @Nullable EncryptionTypeRequest encryptionType, 
            @JsonProperty("recipient_public_key") @Nullable String recipientPublicKey) {
        // Null userJwt throws IllegalArgumentException; since Jackson builds the object through
        // this constructor, JSON without user_jwt fails to read. An empty string is not rejected.
        this.userJwt = Optional.ofNullable(userJwt)
                .orElseThrow(() -> new IllegalArgumentException("userJwt cannot be null"));
        this.encryptionType = encryptionType;
        this.recipientPublicKey = recipientPublicKey;
    }
    public WalletAuthenticateRequestBody(
            @Nonnull String userJwt) {
        // Leaves encryption type and recipient key null, so neither appears in the serialized
        // body.
        this(userJwt, null, null);
    }

    public String userJwt() {
        return userJwt;
    }

    public Optional<EncryptionTypeRequest> encryptionType() {
        // Empty Optional when no encryption type was set.
        return Optional.ofNullable(encryptionType);
    }

    public Optional<String> recipientPublicKey() {
        return Optional.ofNullable(recipientPublicKey);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Changes this instance in place; null is passed to Utils.checkNotNull before assignment.
     */
    public WalletAuthenticateRequestBody withUserJwt(@Nonnull String userJwt) {
        Utils.checkNotNull(userJwt, "userJwt");
        this.userJwt = userJwt;
        return this;
    }


    /**
     * Null is allowed and removes the field from the next serialization.
     */
    public WalletAuthenticateRequestBody withEncryptionType(@Nullable EncryptionTypeRequest encryptionType) {
        this.encryptionType = encryptionType;
        return this;
    }


    public WalletAuthenticateRequestBody withRecipientPublicKey(@Nullable String recipientPublicKey) {
        this.recipientPublicKey = recipientPublicKey;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletAuthenticateRequestBody other = (WalletAuthenticateRequestBody) o;
        // All three fields are compared through Utils.enhancedDeepEquals, so the JWT string takes
        // part in equality.
        return 
            Utils.enhancedDeepEquals(this.userJwt, other.userJwt) &&
            Utils.enhancedDeepEquals(this.encryptionType, other.encryptionType) &&
            Utils.enhancedDeepEquals(this.recipientPublicKey, other.recipientPublicKey);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            userJwt, encryptionType, recipientPublicKey);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletAuthenticateRequestBody.class,
                "userJwt", userJwt,
                "encryptionType", encryptionType,
                "recipientPublicKey", recipientPublicKey);
    }

    /**
     * Collects values before construction; only the userJwt setter checks for null, and the two
     * optional fields can stay null.
     */
    public final static class Builder {
 
        private String userJwt;
        
        private EncryptionTypeRequest encryptionType;
        
        private String recipientPublicKey;

        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * JWT identifying the user.
         */
        public Builder userJwt(@Nonnull String userJwt) {
            Utils.checkNotNull(userJwt, "userJwt");
            this.userJwt = userJwt;
            return this;
        }
        

        /**
         * The type of encryption to use.
         */
        public Builder encryptionType(@Nullable EncryptionTypeRequest encryptionType) {
            this.encryptionType = encryptionType;
            return this;
        }
        

        /**
         * Public key of the recipient.
         */
        public Builder recipientPublicKey(@Nullable String recipientPublicKey) {
            this.recipientPublicKey = recipientPublicKey;
            return this;
        }
        
        /**
         * Building without userJwt(...) throws IllegalArgumentException from the constructor,
         * while the optional fields may stay unset.
         */
        public WalletAuthenticateRequestBody build() {

            return new WalletAuthenticateRequestBody(
                userJwt, encryptionType, recipientPublicKey);
        }
    }
}
