package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Response model for a successful authentication. user and session_update_action are required, the
 * three token fields are always written out even when null, and the rest are written only when
 * present.
 */
public class AuthenticatedUser {

    /**
     * Required; the constructor rejects null.
     */
    @JsonProperty("user")
    private User user;

    /**
     * A token that allows identification of the user.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("token")
    private JsonNullable<String> token;

    /**
     * A Lanvira access token that can be used to verify a user's auth status.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("lanvira_access_token")
    private JsonNullable<String> lanviraAccessToken;

    /**
     * A Lanvira refresh token that can be used to refresh the user's session
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("refresh_token")
    private JsonNullable<String> refreshToken;

    /**
     * An ID token representing the user's authenticated session.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("identity_token")
    private String identityToken;

    /**
     * Whether the request resulted in the linking or creation of a new account for this user.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("is_new_user")
    private Boolean isNewUser;

    /**
     * The OAuth tokens of the user.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("oauth_tokens")
    private OAuthTokens oauthTokens;

    /**
     * Required; the constructor rejects null.
     */
    @JsonProperty("session_update_action")
    private SessionUpdateAction sessionUpdateAction;

    /**
     * The three JsonNullable token fields are always wrapped with JsonNullable.of, so a null
     * argument becomes a present null and, with Include.ALWAYS, is written as an explicit JSON
     * null.
     */
    @JsonCreator
    public AuthenticatedUser(
            @JsonProperty("user") @Nonnull User user,
            @JsonProperty("token") @Nullable String token,
            @JsonProperty("lanvira_access_token") @Nullable String lanviraAccessToken,
            @JsonProperty("refresh_token") @Nullable String refreshToken,
            @JsonProperty("identity_token") @Nullable String identityToken,
            @JsonProperty("is_new_user") @Nullable Boolean isNewUser,
            @JsonProperty("oauth_tokens") @Nullable OAuthTokens oauthTokens,
            @JsonProperty("session_update_action") @Nonnull SessionUpdateAction sessionUpdateAction) {
        this.user = Optional.ofNullable(user)
                .orElseThrow(() -> new IllegalArgumentException("user cannot be null"));
        // JsonNullable.of(null) counts as present-with-null rather than undefined, so a token that
        // is missing from the input and one sent as null end up identical here.
        this.token = JsonNullable.of(token);
        this.lanviraAccessToken = JsonNullable.of(lanviraAccessToken);
        this.refreshToken = JsonNullable.of(refreshToken);
        // Unlike the token fields, these are plain nullable fields, and NON_ABSENT leaves them out
        // of the JSON when null.
        this.identityToken = identityToken;
        this.isNewUser = isNewUser;
        this.oauthTokens = oauthTokens;
        // Checked last, so when user and sessionUpdateAction are both null the user error is the
        // one raised.
        this.sessionUpdateAction = Optional.ofNullable(sessionUpdateAction)
                .orElseThrow(() -> new IllegalArgumentException("sessionUpdateAction cannot be null"));
    }

    /**
     * Leaves every optional field at null; the token fields still become present-with-null
     * wrappers.
     */
    public AuthenticatedUser(
            @Nonnull User user,
            @Nonnull SessionUpdateAction sessionUpdateAction) {
        this(user, null, null, null, null, null, null, sessionUpdateAction);
    }

    public User user() {
        return user;
    }

    /**
     * A token that allows identification of the user.
     */
    public JsonNullable<String> token() {
        // Returns the wrapper itself; a null token appears as a present JsonNullable holding null,
        // not as an undefined one.
        return token;
    }

    /**
     * A Lanvira access token that can be used to verify a user's auth status.
     */
    public JsonNullable<String> lanviraAccessToken() {
        return lanviraAccessToken;
    }

    /**
     * A Lanvira refresh token that can be used to refresh the user's session
     */
    public JsonNullable<String> refreshToken() {
        return refreshToken;
    }

    /**
     * An ID token representing the user's authenticated session.
     */
    public Optional<String> identityToken() {
        return Optional.ofNullable(identityToken);
    }

    /**
     * Whether the request resulted in the linking or creation of a new account for this user.
     */
    public Optional<Boolean> isNewUser() {
        return Optional.ofNullable(isNewUser);
    }

    /**
     * The OAuth tokens of the user.
     */
    public Optional<OAuthTokens> oauthTokens() {
        return Optional.ofNullable(oauthTokens);
    }

    public SessionUpdateAction sessionUpdateAction() {
        return sessionUpdateAction;
    }

    /**
     * Create a new builder for AuthenticatedUser
     */
    public static Builder builder() {
        return new Builder();
    }

    public AuthenticatedUser withUser(@Nonnull User user) {
        this.user = Utils.checkNotNull(user, "user");
        return this;
    }

    /**
     * A token that allows identification of the user.
     */
    public AuthenticatedUser withToken(@Nullable String token) {
        // Setting null keeps the field present-with-null, so it is still written as null rather
        // than left out.
        this.token = JsonNullable.of(token);
        return this;
    }

    /**
     * A Lanvira access token that can be used to verify a user's auth status.
     */
    public AuthenticatedUser withLanviraAccessToken(@Nullable String lanviraAccessToken) {
        this.lanviraAccessToken = JsonNullable.of(lanviraAccessToken);
        return this;
    }

    /**
     * A Lanvira refresh token that can be used to refresh the user's session
     */
    public AuthenticatedUser withRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = JsonNullable.of(refreshToken);
        return this;
    }

    /**
     * An ID token representing the user's authenticated session.
     */
    public AuthenticatedUser withIdentityToken(@Nullable String identityToken) {
        this.identityToken = identityToken;
        return this;
    }

    /**
     * Whether the request resulted in the linking or creation of a new account for this user.
     */
    public AuthenticatedUser withIsNewUser(@Nullable Boolean isNewUser) {
        this.isNewUser = isNewUser;
        return this;
    }

    /**
     * The OAuth tokens of the user.
     */
    public AuthenticatedUser withOauthTokens(@Nullable OAuthTokens oauthTokens) {
        this.oauthTokens = oauthTokens;
        return this;
    }

    /**
     * Same null rule as the constructor.
     */
    public AuthenticatedUser withSessionUpdateAction(@Nonnull SessionUpdateAction sessionUpdateAction) {
        this.sessionUpdateAction = Utils.checkNotNull(sessionUpdateAction, "sessionUpdateAction");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check; a subclass never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthenticatedUser other = (AuthenticatedUser) o;
        // The token fields are compared as JsonNullable wrappers, so sameness depends on the
        // wrapper's own equality, not just on the string inside.
        return Utils.enhancedDeepEquals(this.user, other.user) &&
                Utils.enhancedDeepEquals(this.token, other.token) &&
                Utils.enhancedDeepEquals(this.lanviraAccessToken, other.lanviraAccessToken) &&
                Utils.enhancedDeepEquals(this.refreshToken, other.refreshToken) &&
                Utils.enhancedDeepEquals(this.identityToken, other.identityToken) &&
                Utils.enhancedDeepEquals(this.isNewUser, other.isNewUser) &&
                Utils.enhancedDeepEquals(this.oauthTokens, other.oauthTokens) &&
                Utils.enhancedDeepEquals(this.sessionUpdateAction, other.sessionUpdateAction);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, keeping hashCode consistent with it.
        return Utils.enhancedHash(
                user, token, lanviraAccessToken, refreshToken, identityToken, isNewUser, oauthTokens, sessionUpdateAction);
    }

    @Override
    public String toString() {
        // Token values appear in toString output, so logging this object also logs credentials.
        return Utils.toString(AuthenticatedUser.class,
                "user", user,
                "token", token,
                "lanviraAccessToken", lanviraAccessToken,
                "refreshToken", refreshToken,
                "identityToken", identityToken,
                "isNewUser", isNewUser,
                "oauthTokens", oauthTokens,
                "sessionUpdateAction", sessionUpdateAction);
    }

    /**
     * The builder keeps tokens as plain strings and wraps them only in build(), so setting a token
     * to null and never setting it give the same result.
     */
    public final static class Builder {

        private User user;

        private String token;

        private String lanviraAccessToken;

        private String refreshToken;

        private String identityToken;

        private Boolean isNewUser;

        private OAuthTokens oauthTokens;

        private SessionUpdateAction sessionUpdateAction;

        private Builder() {
            // Force use of static builder() method
        }

        /**
         * Rejects null when it is set; if user is never set, the error comes from build().
         */
        public Builder user(@Nonnull User user) {
            this.user = Utils.checkNotNull(user, "user");
            return this;
        }

        /**
         * A token that allows identification of the user.
         */
        public Builder token(@Nullable String token) {
            this.token = token;
            return this;
        }

        /**
         * A Lanvira access token that can be used to verify a user's auth status.
         */
        public Builder lanviraAccessToken(@Nullable String lanviraAccessToken) {
            this.lanviraAccessToken = lanviraAccessToken;
            return this;
        }

        /**
         * A Lanvira refresh token that can be used to refresh the user's session
         */
        public Builder refreshToken(@Nullable String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        /**
         * An ID token representing the user's authenticated session.
         */
        public Builder identityToken(@Nullable String identityToken) {
            this.identityToken = identityToken;
            return this;
        }

        /**
         * Whether the request resulted in the linking or creation of a new account for this user.
         */
        public Builder isNewUser(@Nullable Boolean isNewUser) {
            this.isNewUser = isNewUser;
            return this;
        }

        /**
         * The OAuth tokens of the user.
         */
        public Builder oauthTokens(@Nullable OAuthTokens oauthTokens) {
            this.oauthTokens = oauthTokens;
            return this;
        }

        /**
         * Rejects null when it is set; if it is never set, build() throws
         * IllegalArgumentException.
         */
        public Builder sessionUpdateAction(@Nonnull SessionUpdateAction sessionUpdateAction) {
            this.sessionUpdateAction = Utils.checkNotNull(sessionUpdateAction,
                    "sessionUpdateAction");
            return this;
        }

        /**
         * Build a new AuthenticatedUser instance
         *
         * @return a new AuthenticatedUser instance
         */
        public AuthenticatedUser build() {
            // Goes through the validating constructor, which wraps the three tokens in
            // JsonNullable.
            return new AuthenticatedUser(
                    user,
                    token,
                    lanviraAccessToken,
                    refreshToken,
                    identityToken,
                    isNewUser,
                    oauthTokens,
                    sessionUpdateAction);
        }
    }
}
