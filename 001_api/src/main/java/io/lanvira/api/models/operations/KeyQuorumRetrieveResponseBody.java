/*
 * Holds the JSON body returned when a key quorum is retrieved: a required id, an optional display
 * name, an optional authorization threshold and a required list of authorization keys. Jackson
 * builds instances through the annotated four-argument constructor, and callers can build them
 * through the nested Builder or the two-argument constructor. Every path into the fields, whether
 * a constructor, a with-method or a builder setter, passes each value through Utils.checkNotNull
 * first. Instances are mutable: the with-methods change this object in place.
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

public class KeyQuorumRetrieveResponseBody {
    
    /**
     * Required value; the builder leaves it null until id(...) is called, and build() still hands
     * that value to the constructor's check.
     */
    @JsonProperty("id")
    private String id;
    
    /**
     * NON_ABSENT makes Jackson drop the property when the Optional is empty, so an unset name
     * produces no display_name key at all rather than a JSON null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private Optional<String> displayName;
    
    /**
     * Boxed Double inside an Optional; as with display_name, an empty value is left out of the
     * serialized JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Optional<Double> authorizationThreshold;
    
    /**
     * Always written; the list is stored and returned by reference, never copied.
     */
    @JsonProperty("authorization_keys")
    private List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys;

    /**
     * Jackson maps each JSON property to the matching parameter here; all four checks run before
     * any field is assigned.
     */
    @JsonCreator
    public KeyQuorumRetrieveResponseBody(
            @JsonProperty("id") String id,
            @JsonProperty("display_name") Optional<String> displayName,
            @JsonProperty("authorization_threshold") Optional<Double> authorizationThreshold,
            @JsonProperty("authorization_keys") List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys) {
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
     * Shortcut for the two required values; for example new KeyQuorumRetrieveResponseBody("q1",
     * keys) stores empty Optionals, so neither optional key appears when serialized.
     */
    public KeyQuorumRetrieveResponseBody(
            String id,
            List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys) {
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
    
    @JsonIgnore
    public List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys() {
        // Returns the stored list itself, so a caller that edits it also changes this object's
        // equals and hashCode.
        return authorizationKeys;
    }
    
    public static final Builder builder() {
        return new Builder();
    }
    
    /**
     * Each with-method mutates this instance and returns it, so chained calls change the same
     * object that other holders see.
     */
    public KeyQuorumRetrieveResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    
    /**
     * Wraps a plain value; after the check, ofNullable here yields a non-empty Optional for any
     * argument that reaches it.
     */
    public KeyQuorumRetrieveResponseBody withDisplayName(String displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = Optional.ofNullable(displayName);
        return this;
    }
    
    public KeyQuorumRetrieveResponseBody withDisplayName(Optional<String> displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = displayName;
        return this;
    }

    
    /**
     * The primitive is boxed before wrapping, so the result is never empty:
     * withAuthorizationThreshold(2) stores Optional.of(2.0).
     */
    public KeyQuorumRetrieveResponseBody withAuthorizationThreshold(double authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = Optional.ofNullable(authorizationThreshold);
        return this;
    }
    
    /**
     * The Optional overload is the only setter that can reset the threshold back to empty.
     */
    public KeyQuorumRetrieveResponseBody withAuthorizationThreshold(Optional<Double> authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    
    public KeyQuorumRetrieveResponseBody withAuthorizationKeys(List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys) {
        Utils.checkNotNull(authorizationKeys, "authorizationKeys");
        this.authorizationKeys = authorizationKeys;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain one, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumRetrieveResponseBody other = (KeyQuorumRetrieveResponseBody) o;
        // deepEquals defers to Optional.equals and List.equals here, so the key lists must hold
        // equal elements in the same order.
        return 
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.displayName, other.displayName) &&
            Objects.deepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Objects.deepEquals(this.authorizationKeys, other.authorizationKeys);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; calling a with-method
        // after storing the object in a hash-based collection changes its hash.
        return Objects.hash(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumRetrieveResponseBody.class,
                "id", id,
                "displayName", displayName,
                "authorizationThreshold", authorizationThreshold,
                "authorizationKeys", authorizationKeys);
    }
    
    /**
     * Collects values before construction; the two optional fields start as Optional.empty(),
     * while id and authorizationKeys start null.
     */
    public final static class Builder {
 
        private String id;
 
        private Optional<String> displayName = Optional.empty();
 
        private Optional<Double> authorizationThreshold = Optional.empty();
 
        private List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys;
        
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
         * Like withAuthorizationThreshold(double), this boxes the primitive and always stores a
         * present value.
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


        public Builder authorizationKeys(List<KeyQuorumRetrieveAuthorizationKey> authorizationKeys) {
            Utils.checkNotNull(authorizationKeys, "authorizationKeys");
            this.authorizationKeys = authorizationKeys;
            return this;
        }
        
        /**
         * Delegates to the annotated constructor, so the same checks apply; the builder is not
         * reset, and a second build() shares the same key list.
         */
        public KeyQuorumRetrieveResponseBody build() {
            return new KeyQuorumRetrieveResponseBody(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
        }
    }
}
