package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.User;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

/**
 * One page of users read from JSON: the "data" array and the "next_cursor" string.
 */
public class UserListResponseBody {
    /**
     * The list of users for the current page.
     */
    @JsonProperty("data")
    private List<User> data;

    /**
     * Cursor for the next page of results if more results are available. This is null if no further results are available.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("next_cursor")
    private String nextCursor;

    /**
     * data is required; a null or missing "data" throws IllegalArgumentException. nextCursor may
     * be null.
     */
    @JsonCreator
    public UserListResponseBody(
            @JsonProperty("data") @Nonnull List<User> data,
            @JsonProperty("next_cursor") @Nullable String nextCursor) {
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through data().
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
        // A null cursor is left out of serialized JSON rather than written as null. nextCursor()
        // reports it as empty, which marks the last page, so a paging loop stops there.
        this.nextCursor = nextCursor;
    }

    public UserListResponseBody(
            @Nonnull List<User> data) {
        // Builds a page with no cursor, i.e. a final page.
        this(data, null);
    }

    /**
     * The list of users for the current page.
     */
    public List<User> data() {
        return data;
    }

    /**
     * Cursor for the next page of results if more results are available. This is null if no further results are available.
     */
    public Optional<String> nextCursor() {
        return Optional.ofNullable(nextCursor);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The list of users for the current page.
     */
    public UserListResponseBody withData(@Nonnull List<User> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    /**
     * Cursor for the next page of results if more results are available. This is null if no further results are available.
     */
    public UserListResponseBody withNextCursor(@Nullable String nextCursor) {
        this.nextCursor = nextCursor;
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
        UserListResponseBody other = (UserListResponseBody) o;
        return 
            Utils.enhancedDeepEquals(this.data, other.data) && 
            Utils.enhancedDeepEquals(this.nextCursor, other.nextCursor);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            data, nextCursor);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserListResponseBody.class,
                "data", data,
                "nextCursor", nextCursor);
    }
    
    public final static class Builder {
 
        private List<User> data;
 
        private String nextCursor;
        
        private Builder() {
          // force use of static builder() method
        }
        
    
        /**
         * The list of users for the current page.
         */
        public Builder data(@Nonnull List<User> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
    
        /**
         * Cursor for the next page of results if more results are available. This is null if no further results are available.
         */
        public Builder nextCursor(@Nullable String nextCursor) {
            this.nextCursor = nextCursor;
            return this;
        }
        
    
        public UserListResponseBody build() {
            return new UserListResponseBody(
                data, nextCursor);
        }
    }
}
