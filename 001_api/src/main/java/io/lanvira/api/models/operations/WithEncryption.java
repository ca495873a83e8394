package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Wallet;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

/**
 * Response for adding a signer key when an encryption key was supplied. The authorization key
 * comes back encrypted, not as plain text.
 */
public class WithEncryption {

    /**
     * The authorization key, encrypted with the key you provide.
     */
    @JsonProperty("encrypted_authorization_key")
    private EncryptedAuthorizationKey encryptedAuthorizationKey;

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
     * Both reference fields are required, so null makes the constructor throw
     * IllegalArgumentException. This also applies to Jackson when a key is missing or null.
     */
    @JsonCreator
    public WithEncryption(
            @JsonProperty("encrypted_authorization_key") @Nonnull EncryptedAuthorizationKey encryptedAuthorizationKey,
            @JsonProperty("expires_at") double expiresAt,
            @JsonProperty("wallets") @Nonnull List<Wallet> wallets) {
        this.encryptedAuthorizationKey =
                Optional.ofNullable(encryptedAuthorizationKey)
                        .orElseThrow(() -> new IllegalArgumentException("encryptedAuthorizationKey cannot be null"));
        this.expiresAt = expiresAt;
        // The list is stored as given, not copied. Changes made to it by the caller show up here.
        this.wallets = 
                Optional.ofNullable(wallets)
                        .orElseThrow(() -> new IllegalArgumentException("wallets cannot be null"));
    }
    
    /**
     * The authorization key, encrypted with the key you provide.
     */
    public EncryptedAuthorizationKey encryptedAuthorizationKey() {
        return encryptedAuthorizationKey;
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
     * The authorization key, encrypted with the key you provide.
     */
    public WithEncryption withEncryptedAuthorizationKey(@Nonnull EncryptedAuthorizationKey encryptedAuthorizationKey) {
        // The with-methods change this instance and return it. They do not produce a modified
        // copy.
        Utils.checkNotNull(encryptedAuthorizationKey, "encryptedAuthorizationKey");
        this.encryptedAuthorizationKey = encryptedAuthorizationKey;
        return this;
    }
    
    /**
     * When this authorization key expires.
     */
    public WithEncryption withExpiresAt(double expiresAt) {
        this.expiresAt = expiresAt;
        return this;
    }
    
    /**
     * The wallet(s) you added the specified key as a signer for
     */
    public WithEncryption withWallets(@Nonnull List<Wallet> wallets) {
        Utils.checkNotNull(wallets, "wallets");
        this.wallets = wallets;
        return this;
    }

    /**
     * expiresAt is boxed before comparison. Two instances with 0.0 compare equal, as do two that
     * both carry the same expiry value.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WithEncryption other = (WithEncryption) o;
        return 
            Utils.enhancedDeepEquals(this.encryptedAuthorizationKey, other.encryptedAuthorizationKey) &&
            Utils.enhancedDeepEquals(this.expiresAt, other.expiresAt) &&
            Utils.enhancedDeepEquals(this.wallets, other.wallets);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            encryptedAuthorizationKey, expiresAt, wallets);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(WithEncryption.class,
                "encryptedAuthorizationKey", encryptedAuthorizationKey,
                "expiresAt", expiresAt,
                "wallets", wallets);
    }
    
    public final static class Builder {
 
        /**
         * Left null until set. build() without the key therefore fails in the constructor with
         * IllegalArgumentException, while the setter fails on null straight away.
         */
        private EncryptedAuthorizationKey encryptedAuthorizationKey;
 
        private double expiresAt;
 
        private List<Wallet> wallets;
 
        private Builder() {
          // Force use of static builder() method
        }
        
    
        /**
         * The authorization key, encrypted with the key you provide.
         */
        public Builder encryptedAuthorizationKey(@Nonnull EncryptedAuthorizationKey encryptedAuthorizationKey) {
            Utils.checkNotNull(encryptedAuthorizationKey, "encryptedAuthorizationKey");
            this.encryptedAuthorizationKey = encryptedAuthorizationKey;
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
         * Unset fields are checked only here: null references throw, and an unset expiresAt
         * becomes 0.0.
         */
        public WithEncryption build() {
            return new WithEncryption(
                encryptedAuthorizationKey, expiresAt, wallets);
        }
    }
}
