package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Wallet;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

/**
 * Response for adding a signer key without an encryption key. authorizationKey holds the private
 * key as plain text, and toString includes it.
 */
public class WithoutEncryption {

    /**
     * An unencrypted authorization private key.
     */
    @JsonProperty("authorization_key")
    private String authorizationKey;

    /**
     * When this authorization key expires.
     */
    @JsonProperty("expires_at")
    private double expiresAt;

    /**
     * The wallet(s) you added the specified key as a signer for
     */
    @JsonProperty("wallets")
    private List<Wallet> wallets;

    /**
     * authorizationKey and wallets are required, so null makes the constructor throw
     * IllegalArgumentException, including when Jackson finds the key missing or null.
     */
    @JsonCreator
    public WithoutEncryption(
            @JsonProperty("authorization_key") @Nonnull String authorizationKey,
            @JsonProperty("expires_at") double expiresAt,
            @JsonProperty("wallets") @Nonnull List<Wallet> wallets) {
        this.authorizationKey = 
                Optional.ofNullable(authorizationKey)
                        .orElseThrow(() -> new IllegalArgumentException("authorizationKey cannot be null"));
        this.expiresAt = expiresAt;
        // The caller's list is kept by reference, not copied.
        this.wallets = 
                Optional.ofNullable(wallets)
                        .orElseThrow(() -> new IllegalArgumentException("wallets cannot be null"));
    }
    
    /**
     * An unencrypted authorization private key.
     */
    public String authorizationKey() {
        return authorizationKey;
    }
    
    /**
     * When this authorization key expires.
     */
    public double expiresAt() {
        return expiresAt;
    }
    
    /**
     * The wallet(s) you added the specified key as a signer for
     */
    public List<Wallet> wallets() {
        return wallets;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * An unencrypted authorization private key.
     */
    public WithoutEncryption withAuthorizationKey(@Nonnull String authorizationKey) {
        // This changes this instance in place. Null is rejected before the field is replaced, so
        // the old value is kept when the check fails.
        Utils.checkNotNull(authorizationKey, "authorizationKey");
        this.authorizationKey = authorizationKey;
        return this;
    }
    
    /**
     * When this authorization key expires.
     */
    public WithoutEncryption withExpiresAt(double expiresAt) {
        this.expiresAt = expiresAt;
        return this;
    }
    
    /**
     * The wallet(s) you added the specified key as a signer for
     */
    public WithoutEncryption withWallets(@Nonnull List<Wallet> wallets) {
        Utils.checkNotNull(wallets, "wallets");
        this.wallets = wallets;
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
        WithoutEncryption other = (WithoutEncryption) o;
        return 
            Utils.enhancedDeepEquals(this.authorizationKey, other.authorizationKey) &&
            Utils.enhancedDeepEquals(this.expiresAt, other.expiresAt) &&
            Utils.enhancedDeepEquals(this.wallets, other.wallets);
    }
    
    @Override
    public int hashCode() {
        // The plain-text key feeds into the hash and into equality, so two responses are equal
        // only if their keys match.
        return Utils.enhancedHash(
            authorizationKey, expiresAt, wallets);
    }
    
    @Override
    public java.lang.String toString() {
        // The output contains the unencrypted key, so anything that logs this object logs the key
        // as well.
        return Utils.toString(WithoutEncryption.class,
                "authorizationKey", authorizationKey,
                "expiresAt", expiresAt,
                "wallets", wallets);
    }
    
    public final static class Builder {
 
        private String authorizationKey;
 
        private double expiresAt;
 
        private List<Wallet> wallets;
 
        private Builder() {
          // Force use of static builder() method
        }
        
    
        /**
         * An unencrypted authorization private key.
         */
        public Builder authorizationKey(@Nonnull String authorizationKey) {
            Utils.checkNotNull(authorizationKey, "authorizationKey");
            this.authorizationKey = authorizationKey;
            return this;
        }
        
        /**
         * When this authorization key expires.
         */
        public Builder expiresAt(double expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }
        
        /**
         * The wallet(s) you added the specified key as a signer for
         */
        public Builder wallets(@Nonnull List<Wallet> wallets) {
            Utils.checkNotNull(wallets, "wallets");
            this.wallets = wallets;
            return this;
        }
        
        /**
         * A Builder used with no setters fails here on authorizationKey, because the constructor
         * checks it first.
         */
        public WithoutEncryption build() {
            return new WithoutEncryption(
                authorizationKey, expiresAt, wallets);
        }
    }
}
