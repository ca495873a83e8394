package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Request body that links an email address to a user by a verification code. All three fields are
 * required. None is marked NON_ABSENT, so each is always written when serialized.
 */
public class LinkEmailRequestBody {

    /**
     * The email of the user to be linked.
     */
    @JsonProperty("email")
    private String email;

    /**
     * The code to verify the email address.
     */
    @JsonProperty("code")
    private String code;

    /**
     * The ID of the user whose email address is being linked.
     */
    @JsonProperty("user_id")
    private String userId;

    /**
     * Each null argument throws IllegalArgumentException. The checks run in the order email, code,
     * userId, so only the first missing field is reported.
     */
    @JsonCreator
    public LinkEmailRequestBody(
            @JsonProperty("email") @Nonnull String email,
            @JsonProperty("code") @Nonnull String code,
            @JsonProperty("user_id") @Nonnull String userId) {
        this.email =
            Optional.ofNullable(email)
                .orElseThrow(() -> new IllegalArgumentException("email cannot be null"));
        this.code =
            Optional.ofNullable(code)
                .orElseThrow(() -> new IllegalArgumentException("code cannot be null"));
        this.userId =
            Optional.ofNullable(userId)
                .orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
    }

    /**
     * The email of the user to be linked.
     */
    public String email() {
        return email;
    }

    /**
     * The code to verify the email address.
     */
    public String code() {
        return code;
    }

    /**
     * The ID of the user whose email address is being linked.
     */
    public String userId() {
        return userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The email of the user to be linked.
     */
    public LinkEmailRequestBody withEmail(@Nonnull String email) {
        // Modifies this instance and returns it; no new body is created.
        this.email = Utils.checkNotNull(email, "email");
        return this;
    }

    /**
     * The code to verify the email address.
     */
    public LinkEmailRequestBody withCode(@Nonnull String code) {
        this.code = Utils.checkNotNull(code, "code");
        return this;
    }

    /**
     * The ID of the user whose email address is being linked.
     */
    public LinkEmailRequestBody withUserId(@Nonnull String userId) {
        this.userId = Utils.checkNotNull(userId, "userId");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        LinkEmailRequestBody other = (LinkEmailRequestBody) o;
        return 
            Utils.enhancedDeepEquals(this.email, other.email) &&
            Utils.enhancedDeepEquals(this.code, other.code) &&
            Utils.enhancedDeepEquals(this.userId, other.userId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            email, code, userId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkEmailRequestBody.class,
                "email", email,
                "code", code,
                "userId", userId);
    }
    
    public final static class Builder {

        private String email;

        private String code;

        private String userId;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The email of the user to be linked.
         */
        public Builder email(@Nonnull String email) {
            this.email = Utils.checkNotNull(email, "email");
            return this;
        }

        /**
         * The code to verify the email address.
         */
        public Builder code(@Nonnull String code) {
            this.code = Utils.checkNotNull(code, "code");
            return this;
        }

        /**
         * The ID of the user whose email address is being linked.
         */
        public Builder userId(@Nonnull String userId) {
            this.userId = Utils.checkNotNull(userId, "userId");
            return this;
        }

        /**
         * There is no shorter constructor. A Builder missing any of the three fields fails here
         * with IllegalArgumentException.
         */
        public LinkEmailRequestBody build() {
            return new LinkEmailRequestBody(
                email, code, userId);
        }
    }
}
