/*
 * Wraps a recovery user's linked_accounts list. The list is bound from JSON through the annotated
 * constructor and can also be set with an in-place with method or a Builder, and all three routes
 * pass it through Utils.checkNotNull. equals and hashCode delegate to the list, so two users
 * compare by the contents and order of their accounts.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

public class RecoveryUser {

    @JsonProperty("linked_accounts")
    private List<LinkedAccount> linkedAccounts;

    @JsonCreator
    public RecoveryUser(
            @JsonProperty("linked_accounts") List<LinkedAccount> linkedAccounts) {
        Utils.checkNotNull(linkedAccounts, "linkedAccounts");
        // The list reference is stored as given, not copied. Later changes the caller makes to
        // that list show up in this object and in its hashCode.
        this.linkedAccounts = linkedAccounts;
    }
    
    @JsonIgnore
    public List<LinkedAccount> linkedAccounts() {
        return linkedAccounts;
    }

    public final static Builder builder() {
        return new Builder();
    }

    public RecoveryUser withLinkedAccounts(List<LinkedAccount> linkedAccounts) {
        Utils.checkNotNull(linkedAccounts, "linkedAccounts");
        this.linkedAccounts = linkedAccounts;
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
        RecoveryUser other = (RecoveryUser) o;
        return 
            Objects.deepEquals(this.linkedAccounts, other.linkedAccounts);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                linkedAccounts);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RecoveryUser.class,
                "linkedAccounts", linkedAccounts);
    }
    
    /**
     * linkedAccounts starts as null, so build() without an earlier linkedAccounts call hands null
     * to the constructor's check.
     */
    public final static class Builder {
 
        private List<LinkedAccount> linkedAccounts;
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        public Builder linkedAccounts(List<LinkedAccount> linkedAccounts) {
            Utils.checkNotNull(linkedAccounts, "linkedAccounts");
            this.linkedAccounts = linkedAccounts;
            return this;
        }
        
        public RecoveryUser build() {

            return new RecoveryUser(
                linkedAccounts);
        }

    }

}
