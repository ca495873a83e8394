package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Optional;

/**
 * Response body holding the wallet's balances.
 */
public class WalletBalanceResponseBody {

    /**
     * Balances of the wallet for the requested assets and chains.
     */
    @JsonProperty("balances")
    private List<Balance> balances;

    @JsonCreator
    public WalletBalanceResponseBody(
            @JsonProperty("balances") @Nonnull List<Balance> balances) {
        // A missing or null "balances" field in the JSON fails deserialization with
        // IllegalArgumentException; an empty array is accepted.
        this.balances = Optional.ofNullable(balances)
                .orElseThrow(() -> new IllegalArgumentException("balances cannot be null"));
    }

    /**
     * Balances of the wallet for the requested assets and chains.
     */
    public List<Balance> balances() {
        // Returns the stored list as it is, so changes a caller makes to it show up in this
        // object.
        return balances;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Balances of the wallet for the requested assets and chains.
     */
    public WalletBalanceResponseBody withBalances(@Nonnull List<Balance> balances) {
        Utils.checkNotNull(balances, "balances");
        // Replaces the list on this instance; the list is stored as given.
        this.balances = balances;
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
        WalletBalanceResponseBody other = (WalletBalanceResponseBody) o;
        // Equality is deep over the list, so element order counts.
        return 
            Utils.enhancedDeepEquals(this.balances, other.balances);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            balances);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletBalanceResponseBody.class,
                "balances", balances);
    }
    
    public final static class Builder {
 
        private List<Balance> balances;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Balances of the wallet for the requested assets and chains.
         */
        public Builder balances(@Nonnull List<Balance> balances) {
            Utils.checkNotNull(balances, "balances");
            this.balances = balances;
            return this;
        }

        
        /**
         * If balances was never set, the constructor throws here.
         */
        public WalletBalanceResponseBody build() {
            return new WalletBalanceResponseBody(
                balances);
        }

    }
}
