/*
 * Models a JSON body with three required keys: a list of WalletWithRecoveryCreateWallet entries, a
 * PrimarySigner and a RecoveryUser. As in the other models, the creator constructor, the Builder
 * and the with methods pass each value through Utils.checkNotNull. equals, hashCode and toString
 * cover all three fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

public class WalletWithRecoveryCreateRequestBody {

    @JsonProperty("wallets")
    private java.util.List<WalletWithRecoveryCreateWallet> wallets;

    @JsonProperty("primary_signer")
    private PrimarySigner primarySigner;

    @JsonProperty("recovery_user")
    private RecoveryUser recoveryUser;

    /**
     * Jackson fills each parameter from the key named in its annotation. The wallets list is kept
     * as the given reference, so later changes the caller makes to it show through this object and
     * its hashCode.
     */
    @JsonCreator
    public WalletWithRecoveryCreateRequestBody(
            @JsonProperty("wallets") java.util.List<WalletWithRecoveryCreateWallet> wallets,
            @JsonProperty("primary_signer") PrimarySigner primarySigner,
            @JsonProperty("recovery_user") RecoveryUser recoveryUser) {
        Utils.checkNotNull(wallets, "wallets");
        Utils.checkNotNull(primarySigner, "primarySigner");
        Utils.checkNotNull(recoveryUser, "recoveryUser");
        this.wallets = wallets;
        this.primarySigner = primarySigner;
        this.recoveryUser = recoveryUser;
    }

    @JsonIgnore
    public java.util.List<WalletWithRecoveryCreateWallet> wallets() {
        return wallets;
    }

    @JsonIgnore
    public PrimarySigner primarySigner() {
        return primarySigner;
    }

    @JsonIgnore
    public RecoveryUser recoveryUser() {
        return recoveryUser;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance rather than a changed copy. Use the Builder to make a new
     * body when the old one must stay as it was.
     */
    public WalletWithRecoveryCreateRequestBody withWallets(java.util.List<WalletWithRecoveryCreateWallet> wallets) {
        Utils.checkNotNull(wallets, "wallets");
        this.wallets = wallets;
        return this;
    }

    public WalletWithRecoveryCreateRequestBody withPrimarySigner(PrimarySigner primarySigner) {
        Utils.checkNotNull(primarySigner, "primarySigner");
        this.primarySigner = primarySigner;
        return this;
    }

    public WalletWithRecoveryCreateRequestBody withRecoveryUser(RecoveryUser recoveryUser) {
        Utils.checkNotNull(recoveryUser, "recoveryUser");
        this.recoveryUser = recoveryUser;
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
        WalletWithRecoveryCreateRequestBody other = (WalletWithRecoveryCreateRequestBody) o;
        // The wallets list compares element by element in order, and primarySigner and
        // recoveryUser compare through their own equals methods; a body equals another only when
        // all three parts are equal.
        return 
            Objects.deepEquals(this.wallets, other.wallets) &&
            Objects.deepEquals(this.primarySigner, other.primarySigner) &&
            Objects.deepEquals(this.recoveryUser, other.recoveryUser);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the three hashes as ((31 + h1) * 31 + h2) * 31 + h3. For example,
        // if all three hashes were 0 the result would be 29791.
        return Objects.hash(
            wallets,
            primarySigner,
            recoveryUser);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletWithRecoveryCreateRequestBody.class,
                "wallets", wallets,
                "primarySigner", primarySigner,
                "recoveryUser", recoveryUser);
    }

    public final static class Builder {

        private java.util.List<WalletWithRecoveryCreateWallet> wallets;

        private PrimarySigner primarySigner;

        private RecoveryUser recoveryUser;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder wallets(java.util.List<WalletWithRecoveryCreateWallet> wallets) {
            Utils.checkNotNull(wallets, "wallets");
            this.wallets = wallets;
            return this;
        }

        public Builder primarySigner(PrimarySigner primarySigner) {
            Utils.checkNotNull(primarySigner, "primarySigner");
            this.primarySigner = primarySigner;
            return this;
        }

        public Builder recoveryUser(RecoveryUser recoveryUser) {
            Utils.checkNotNull(recoveryUser, "recoveryUser");
            this.recoveryUser = recoveryUser;
            return this;
        }
        
        /**
         * Fields never set stay null and go to the constructor, where its checks see them; none of
         * the three has a default.
         */
        public WalletWithRecoveryCreateRequestBody build() {

            return new WalletWithRecoveryCreateRequestBody(
                wallets, primarySigner, recoveryUser);
        }
    }
}
