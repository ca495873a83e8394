package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * An oauth grant
 */

public class OAuthTokens {
    
    /**
     * The oauth provider you would like to grant (e.g. spotify)
     */
    @JsonProperty("provider")
    private String provider;
    
    /**
     * The oauth access token for the provider
     */
    @JsonProperty("access_token")
    private String accessToken;
    
    /**
     * The amount of time before the access token expires in seconds
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("access_token_expires_in_seconds")
    private Double accessTokenExpiresInSeconds;
    
    /**
     * The oauth refresh token for the provider
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("refresh_token")
    private String refreshToken;
    
    /**
     * The amount of time before the refresh token expires in seconds
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("refresh_token_expires_in_seconds")
    private Double refreshTokenExpiresInSeconds;
    
    /**
     * The oauth scopes for the provider
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("scopes")
    private List<String> scopes;
    
    /**
     * Only provider and access_token are required; the four optional fields may be null and are
     * then left out of JSON output by NON_ABSENT.
     */
    @JsonCreator
    public OAuthTokens(
            @JsonProperty("provider") @jakarta.annotation.Nonnull String provider, 
            @JsonProperty("access_token") @jakarta.annotation.Nonnull String accessToken, 
            @JsonProperty("access_token_expires_in_seconds") @jakarta.annotation.Nullable Double accessTokenExpiresInSeconds, 
            @JsonProperty("refresh_token") @jakarta.annotation.Nullable String refreshToken, 
            @JsonProperty("refresh_token_expires_in_seconds") @jakarta.annotation.Nullable Double refreshTokenExpiresInSeconds, 
            @JsonProperty("scopes") @jakarta.annotation.Nullable List<String> scopes) {
        this.provider = Optional.ofNullable(provider)
                .orElseThrow(() -> new IllegalArgumentException("provider cannot be null"));
        this.accessToken = Optional.ofNullable(accessToken)
                .orElseThrow(() -> new IllegalArgumentException("accessToken cannot be null"));
        // Expiry values are stored as given with no range check, so zero or negative seconds pass
        // through unchanged.
        this.accessTokenExpiresInSeconds = accessTokenExpiresInSeconds;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiresInSeconds = refreshTokenExpiresInSeconds;
        // The scopes list is kept by reference, so later changes to the caller's list show up in
        // this object, in equals and in hashCode.
        this.scopes = scopes;
    }
    
    /**
     * Convenience form for the two required fields; every optional field starts as null and reads
     * back as an empty Optional.
     */
    public OAuthTokens(
            @jakarta.annotation.Nonnull String provider, 
            @jakarta.annotation.Nonnull String accessToken) {
        this(provider, accessToken, null, null, null, null);
    }
    
    /**
     * The oauth provider you would like to grant (e.g. spotify)
     */
    public String provider() {
        return provider;
    }
    
    /**
     * The oauth access token for the provider
     */
    public String accessToken() {
        return accessToken;
    }
    
    /**
     * The amount of time before the access token expires in seconds
     */
    public Optional<Double> accessTokenExpiresInSeconds() {
        // Getters for optional fields wrap null in Optional, so callers never receive a raw null
        // from them.
        return Optional.ofNullable(accessTokenExpiresInSeconds);
    }
    
    /**
     * The oauth refresh token for the provider
     */
    public Optional<String> refreshToken() {
        return Optional.ofNullable(refreshToken);
    }
    
    /**
     * The amount of time before the refresh token expires in seconds
     */
    public Optional<Double> refreshTokenExpiresInSeconds() {
        return Optional.ofNullable(refreshTokenExpiresInSeconds);
    }
    
    /**
     * The oauth scopes for the provider
     */
    public Optional<List<String>> scopes() {
        return Optional.ofNullable(scopes);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * The oauth provider you would like to grant (e.g. spotify)
     */
    public OAuthTokens withProvider(@jakarta.annotation.Nonnull String provider) {
        // Required fields keep their non-null rule on mutation too, so a with-call cannot undo
        // what the constructor enforced.
        Utils.checkNotNull(provider, "provider");
        this.provider = provider;
        return this;
    }
    
    /**
     * The oauth access token for the provider
     */
    public OAuthTokens withAccessToken(@jakarta.annotation.Nonnull String accessToken) {
        Utils.checkNotNull(accessToken, "accessToken");
        this.accessToken = accessToken;
        return this;
    }
    
    /**
     * The amount of time before the access token expires in seconds
     */
    public OAuthTokens withAccessTokenExpiresInSeconds(@jakarta.annotation.Nullable Double accessTokenExpiresInSeconds) {
        // Optional fields accept null here, which clears the value and drops it from serialized
        // output.
        this.accessTokenExpiresInSeconds = accessTokenExpiresInSeconds;
        return this;
    }
    
    /**
     * The oauth refresh token for the provider
     */
    public OAuthTokens withRefreshToken(@jakarta.annotation.Nullable String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }
    
    /**
     * The amount of time before the refresh token expires in seconds
     */
    public OAuthTokens withRefreshTokenExpiresInSeconds(@jakarta.annotation.Nullable Double refreshTokenExpiresInSeconds) {
        this.refreshTokenExpiresInSeconds = refreshTokenExpiresInSeconds;
        return this;
    }
    
    /**
     * The oauth scopes for the provider
     */
    public OAuthTokens withScopes(@jakarta.annotation.Nullable List<String> scopes) {
        this.scopes = scopes;
        return this;
    }
    
    /**
     * Compares every field, including both tokens and the scopes list, so tokens that differ only
     * in expiry are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null ||  getClass() != o.getClass()) {
            return false;
        }
        OAuthTokens other = (OAuthTokens) o;
        return 
            Utils.enhancedDeepEquals(this.provider, other.provider) &&
            Utils.enhancedDeepEquals(this.accessToken, other.accessToken) &&
            Utils.enhancedDeepEquals(this.accessTokenExpiresInSeconds, other.accessTokenExpiresInSeconds) &&
            Utils.enhancedDeepEquals(this.refreshToken, other.refreshToken) &&
            Utils.enhancedDeepEquals(this.refreshTokenExpiresInSeconds, other.refreshTokenExpiresInSeconds) &&
            Utils.enhancedDeepEquals(this.scopes, other.scopes);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            provider, accessToken, accessTokenExpiresInSeconds,
            refreshToken, refreshTokenExpiresInSeconds, scopes);
    }
    
    /**
     * The output includes the access and refresh token values in full, so logging it exposes them.
     */
    @Override
    public java.lang.String toString() {
        return Utils.toString(OAuthTokens.class,
                "provider", provider,
                "accessToken", accessToken,
                "accessTokenExpiresInSeconds", accessTokenExpiresInSeconds,
                "refreshToken", refreshToken,
                "refreshTokenExpiresInSeconds", refreshTokenExpiresInSeconds,
                "scopes", scopes);
    }
    
    /**
     * The builder accepts the optional fields in any order; only provider and accessToken must be
     * set before build().
     */
    public final static class Builder {
        
        private String provider;
        
        private String accessToken;
        
        private Double accessTokenExpiresInSeconds;
        
        private String refreshToken;
        
        private Double refreshTokenExpiresInSeconds;
        
        private List<String> scopes;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * The oauth provider you would like to grant (e.g. spotify)
         */
        public Builder provider(@jakarta.annotation.Nonnull String provider) {
            Utils.checkNotNull(provider, "provider");
            this.provider = provider;
            return this;
        }
        
        
        /**
         * The oauth access token for the provider
         */
        public Builder accessToken(@jakarta.annotation.Nonnull String accessToken) {
            Utils.checkNotNull(accessToken, "accessToken");
            this.accessToken = accessToken;
            return this;
        }
        
        
        /**
         * The amount of time before the access token expires in seconds
         */
        public Builder accessTokenExpiresInSeconds(@jakarta.annotation.Nullable Double accessTokenExpiresInSeconds) {
            this.accessTokenExpiresInSeconds = accessTokenExpiresInSeconds;
            return this;
        }
        
        
        /**
         * The oauth refresh token for the provider
         */
        public Builder refreshToken(@jakarta.annotation.Nullable String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        
        
        /**
         * The amount of time before the refresh token expires in seconds
         */
        public Builder refreshTokenExpiresInSeconds(@jakarta.annotation.Nullable Double refreshTokenExpiresInSeconds) {
            this.refreshTokenExpiresInSeconds = refreshTokenExpiresInSeconds;
            return this;
        }
        
        
        /**
         * The oauth scopes for the provider
         */
        public Builder scopes(@jakarta.annotation.Nullable List<String> scopes) {
            this.scopes = scopes;
            return this;
        }
        
        
        /**
         * Missing provider or accessToken surfaces here as IllegalArgumentException from the
         * constructor.
         */
        public OAuthTokens build() {
            return new OAuthTokens(
                provider, accessToken, accessTokenExpiresInSeconds, refreshToken, refreshTokenExpiresInSeconds,
                scopes);
        }
    }
}
