/*
 * Carries a record made of a required id, a required list of authorization keys, an optional
 * display name and an optional numeric authorization threshold, mapped to snake_case JSON keys
 * with Jackson. Every construction path ends in the four-argument constructor; the two-argument
 * form and the Builder set the optional fields to empty. The with* methods change the instance in
 * place. The key list is held by reference, so an edit made through any holder shows up in this
 * object and in its equals and hashCode results.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class KeyQuorumCreateResponseBody {

    @JsonProperty("id")
    private String id;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private Optional<String> displayName;

    /**
     * Held as a Double, so a threshold of 2 is kept as 2.0. The key is left out of the JSON
     * entirely when the Optional is empty.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Optional<Double> authorizationThreshold;

    /**
     * Not wrapped in Optional and not under NON_ABSENT. The list is stored by reference, not
     * copied, and no size or content check is made here.
     */
    @JsonProperty("authorization_keys")
    private List<KeyQuorumCreateAuthorizationKey> authorizationKeys;

    /**
     * The Jackson creator, and the end point of every other construction path. After the null
     * checks, the arguments are assigned directly, including the caller's own list object.
     */
    @JsonCreator
    public KeyQuorumCreateResponseBody(
            @JsonProperty("id") String id,
            @JsonProperty("display_name") Optional<String> displayName,
            @JsonProperty("authorization_threshold") Optional<Double> authorizationThreshold,
            @JsonProperty("authorization_keys") List<KeyQuorumCreateAuthorizationKey> authorizationKeys) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(displayName, "displayName");
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        Utils.checkNotNull(authorizationKeys, "authorizationKeys");
        this.id = id;
        this.displayName = displayName;
        this.authorizationThreshold = authorizationThreshold;
        this.authorizationKeys = authorizationKeys;
    }

    /**
     * Short form for the required fields only. displayName and authorizationThreshold become empty
     * and are left out of the JSON.
     */
    public KeyQuorumCreateResponseBody(String id,
            List<KeyQuorumCreateAuthorizationKey> authorizationKeys) {
        this(id, Optional.empty(), Optional.empty(), authorizationKeys);
    }

    @JsonIgnore
    public String id() {
        return id;
    }

    @JsonIgnore
    public Optional<String> displayName() {
        return displayName;
    }

    @JsonIgnore
    public Optional<Double> authorizationThreshold() {
        return authorizationThreshold;
    }

    /**
     * Returns the stored list itself. Changes made through it alter this object's state, and so
     * its equality and hash.
     */
    @JsonIgnore
    public List<KeyQuorumCreateAuthorizationKey> authorizationKeys() {
        return authorizationKeys;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public KeyQuorumCreateResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public KeyQuorumCreateResponseBody withDisplayName(String displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = Optional.ofNullable(displayName);
        return this;
    }

    public KeyQuorumCreateResponseBody withDisplayName(Optional<String> displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = displayName;
        return this;
    }

    /**
     * The primitive is boxed into a present Optional, so 2 becomes Optional[2.0]. To clear the
     * threshold, pass Optional.empty() to the other overload.
     */
    public KeyQuorumCreateResponseBody withAuthorizationThreshold(double authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = Optional.ofNullable(authorizationThreshold);
        return this;
    }

    public KeyQuorumCreateResponseBody withAuthorizationThreshold(Optional<Double> authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    /**
     * Replaces the reference only; the old list object is not changed, and the new one is shared
     * with the caller.
     */
    public KeyQuorumCreateResponseBody withAuthorizationKeys(List<KeyQuorumCreateAuthorizationKey> authorizationKeys) {
        Utils.checkNotNull(authorizationKeys, "authorizationKeys");
        this.authorizationKeys = authorizationKeys;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumCreateResponseBody other = (KeyQuorumCreateResponseBody) o;
        // The threshold compares through Double.equals, so 0.0 and -0.0 thresholds differ while
        // two NaN thresholds match. The key lists compare by the List equality contract, element
        // by element and in order.
        return 
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.displayName, other.displayName) &&
            Objects.deepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Objects.deepEquals(this.authorizationKeys, other.authorizationKeys);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals. Because the list is shared and the with* methods
        // change fields, changing either after the object is put into a hash-based collection
        // breaks lookup there.
        return Objects.hash(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumCreateResponseBody.class,
                "id", id,
                "displayName", displayName,
                "authorizationThreshold", authorizationThreshold,
                "authorizationKeys", authorizationKeys);
    }
    
    /**
     * id and authorizationKeys have no default and reach the constructor's checks as null if they
     * are never set. displayName and authorizationThreshold start empty.
     */
    public final static class Builder {
 
        private String id;
 
        private Optional<String> displayName = Optional.empty();
 
        private Optional<Double> authorizationThreshold = Optional.empty();
 
        private List<KeyQuorumCreateAuthorizationKey> authorizationKeys;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
        

        public Builder displayName(String displayName) {
            Utils.checkNotNull(displayName, "displayName");
            this.displayName = Optional.ofNullable(displayName);
            return this;
        }

        public Builder displayName(Optional<String> displayName) {
            Utils.checkNotNull(displayName, "displayName");
            this.displayName = displayName;
            return this;
        }
         

        /**
         * Boxes the primitive into a present Optional, just as withAuthorizationThreshold(double)
         * does.
         */
        public Builder authorizationThreshold(double authorizationThreshold) {
            Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
            this.authorizationThreshold = Optional.ofNullable(authorizationThreshold);
            return this;
        }

        public Builder authorizationThreshold(Optional<Double> authorizationThreshold) {
            Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
            this.authorizationThreshold = authorizationThreshold;
            return this;
        }
         

        public Builder authorizationKeys(List<KeyQuorumCreateAuthorizationKey> authorizationKeys) {
            Utils.checkNotNull(authorizationKeys, "authorizationKeys");
            this.authorizationKeys = authorizationKeys;
            return this;
        }
        

        /**
         * Each call makes a new body, but all of them share the builder's list object. Later edits
         * to that list show up in every body built from it.
         */
        public KeyQuorumCreateResponseBody build() {
            return new KeyQuorumCreateResponseBody(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
        }
        

    }
}
