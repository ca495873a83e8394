/*
 * Asks to start linking a passkey to an existing user, pairing a required user ID with an optional
 * relying party. Every construction path ends in the two-argument constructor, which runs userId
 * through Utils.checkNotNull and stores relyingParty unchecked. The object has no setters, so once
 * built its fields keep their constructed values. equals, hashCode and toString cover both fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * The body of a request to start linking a passkey to an existing user.
 */
public class AuthPasskeyLinkInitRequestBody {

    /**
     * The relying party the passkey is for
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("relying_party")
    private String relyingParty;

    /**
     * The ID of the user to link the passkey to
     */
    @JsonProperty("user_id")
    private String userId;

    /**
     * Parameter order is relyingParty then userId, and both are Strings, so a swapped positional
     * call still compiles. The Builder avoids that mix-up.
     */
    @JsonCreator
    public AuthPasskeyLinkInitRequestBody(
            @JsonProperty("relying_party") @Nullable String relyingParty,
            @JsonProperty("user_id") @Nonnull String userId) {
        this.relyingParty = relyingParty;
        this.userId = Utils.checkNotNull(userId, "userId");
    }

    /**
     * Leaves relyingParty null, so serialization omits the relying_party key under NON_ABSENT.
     */
    public AuthPasskeyLinkInitRequestBody(@Nonnull String userId) {
        this(null, userId);
    }

    public Optional<String> relyingParty() {
        return Optional.ofNullable(relyingParty);
    }

    public String userId() {
        return userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyLinkInitRequestBody other = (AuthPasskeyLinkInitRequestBody) o;
        return Utils.enhancedDeepEquals(this.relyingParty, other.relyingParty)
                && Utils.enhancedDeepEquals(this.userId, other.userId);
    }

    /**
     * Must list the same fields as equals so that equal bodies share a hash.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(relyingParty, userId);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyLinkInitRequestBody.class,
                "relyingParty", relyingParty,
                "userId", userId);
    }

    /**
     * Fields can be set in any order. userId is checked when set and again in build() through the
     * constructor, so a userId that was never set still meets that check.
     */
    public static final class Builder {
        private String relyingParty;
        private String userId;

        private Builder() {}

        public Builder relyingParty(@Nullable String relyingParty) {
            this.relyingParty = relyingParty;
            return this;
        }

        public Builder userId(@Nonnull String userId) {
            this.userId = Utils.checkNotNull(userId, "userId");
            return this;
        }

        public AuthPasskeyLinkInitRequestBody build() {
            return new AuthPasskeyLinkInitRequestBody(relyingParty, userId);
        }
    }
}
