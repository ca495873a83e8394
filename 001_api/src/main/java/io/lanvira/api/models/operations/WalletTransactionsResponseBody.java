/*
 * Models the JSON body of a transaction history reply: a required transactions list and a
 * next_cursor value. Jackson builds it through the annotated constructor, and the short
 * constructor and Builder.build() reach that same constructor. The null check on transactions and
 * the wrapping of the cursor therefore apply on every path.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class WalletTransactionsResponseBody {

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here.
     */
    @JsonProperty("transactions")
    private List<Transaction> transactions;

    /**
     * Cursor for pagination
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("next_cursor")
    private JsonNullable<String> nextCursor;

    /**
     * Under Jackson's default settings, a reply lacking the transactions field reaches this
     * constructor with null and fails with IllegalArgumentException.
     */
    @JsonCreator
    public WalletTransactionsResponseBody(
            @JsonProperty("transactions") @Nonnull List<Transaction> transactions,
            @JsonProperty("next_cursor") @Nullable String nextCursor) {
        this.transactions = Optional.ofNullable(transactions)
                .orElseThrow(() -> new IllegalArgumentException("transactions cannot be null"));
        // The cursor is always wrapped as present, so a missing next_cursor and an explicit null
        // both become JsonNullable.of(null). nextCursor() therefore never returns undefined.
        this.nextCursor = JsonNullable.of(nextCursor);
    }
    
    public WalletTransactionsResponseBody(
            @Nonnull List<Transaction> transactions) {
        this(transactions, null);
    }

    public List<Transaction> transactions() {
        return transactions;
    }

    /**
     * Cursor for pagination
     */
    public JsonNullable<String> nextCursor() {
        // To read the cursor, check get() for null rather than isPresent(), since isPresent() is
        // true for every instance built here.
        return nextCursor;
    }

    public static Builder builder() {
        return new Builder();
    }

    public WalletTransactionsResponseBody withTransactions(@Nonnull List<Transaction> transactions) {
        Utils.checkNotNull(transactions, "transactions");
        this.transactions = transactions;
        return this;
    }

    /**
     * Cursor for pagination
     */
    public WalletTransactionsResponseBody withNextCursor(@Nullable String nextCursor) {
        // withNextCursor(null) gives the same present null as the constructor. The ALWAYS include
        // rule on the field keeps next_cursor in written JSON even then.
        this.nextCursor = JsonNullable.of(nextCursor);
        return this;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        
        WalletTransactionsResponseBody _that = (WalletTransactionsResponseBody) other;
        return
            Utils.enhancedDeepEquals(this.transactions, _that.transactions) &&
            Utils.enhancedDeepEquals(this.nextCursor, _that.nextCursor);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            transactions, nextCursor);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletTransactionsResponseBody.class,
                "transactions", transactions,
                "nextCursor", nextCursor);
    }

    public final static class Builder {

        private List<Transaction> transactions;
        
        /**
         * Kept as a plain String, because build() hands it to the constructor, which does the
         * JsonNullable wrapping.
         */
        private String nextCursor;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Null is refused at once, while a transactions list that is never set is only reported
         * when build() runs the constructor.
         */
        public Builder transactions(@Nonnull List<Transaction> transactions) {
            Utils.checkNotNull(transactions, "transactions");
            this.transactions = transactions;
            return this;
        }

        /**
         * Cursor for pagination
         */
        public Builder nextCursor(@Nullable String nextCursor) {
            this.nextCursor = nextCursor;
            return this;
        }
        
        public WalletTransactionsResponseBody build() {
            return new WalletTransactionsResponseBody(
                transactions, nextCursor);
        }

    }
}
