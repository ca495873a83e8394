/*
 * Holds one page of wallets, read from or written to a body with data and next_cursor properties.
 * Jackson builds it through the annotated two-argument constructor, while callers can use the
 * one-argument constructor, the Builder or the with methods. The constructors throw on a null data
 * list, and the other paths pass data through Utils.checkNotNull; only nextCursor may be null. The
 * with methods change this instance in place and return it rather than a copy, so every holder of
 * the object sees the change.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Wallet;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

public class WalletListResponseBody {

    @JsonProperty("data")
    private List<Wallet> data;

    /**
     * With NON_ABSENT, serialization leaves next_cursor out entirely when the field is null
     * instead of writing a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("next_cursor")
    private String nextCursor;

    @JsonCreator
    public WalletListResponseBody(
            @JsonProperty("data") @Nonnull List<Wallet> data,
            @JsonProperty("next_cursor") @Nullable String nextCursor) {
        // A null list throws IllegalArgumentException here, so an object built through this
        // constructor never holds null data; an empty list is accepted.
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
        this.nextCursor = nextCursor;
    }

    public WalletListResponseBody(@Nonnull List<Wallet> data) {
        this(data, null);
    }

    public List<Wallet> data() {
        return data;
    }

    /**
     * Wraps the nullable field on each call: a null cursor gives Optional.empty(), and a cursor of
     * "abc" gives Optional.of("abc").
     */
    public Optional<String> nextCursor() {
        return Optional.ofNullable(this.nextCursor);
    }

    public static Builder builder() {
        return new Builder();
    }


    public WalletListResponseBody withData(@Nonnull List<Wallet> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

     /**
     * Cursor for pagination
     */
    public WalletListResponseBody withNextCursor(@Nullable String nextCursor) {
        this.nextCursor = nextCursor;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance is never equal to
        // a plain WalletListResponseBody.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletListResponseBody other = (WalletListResponseBody) o;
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
        return Utils.toString(WalletListResponseBody.class,
                "data", data,
                "nextCursor", nextCursor);
    }
    
    public final static class Builder {
 
        private List<Wallet> data;
 
        private String nextCursor;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        public Builder data(@Nonnull List<Wallet> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        
        /**
         * Cursor for pagination
         */
        public Builder nextCursor(@Nullable String nextCursor) {
            this.nextCursor = nextCursor;
            return this;
        }
        
        /**
         * If data() was never called, data is still null here and the constructor throws
         * IllegalArgumentException; nextCursor may stay unset.
         */
        public WalletListResponseBody build() {
            return new WalletListResponseBody(
                data, nextCursor);
        }
    }

}
