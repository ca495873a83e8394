/*
 * Carries the JSON body returned after a key quorum is updated: id, optional display name,
 * optional authorization threshold and a list of update-side authorization keys. Jackson
 * deserializes it through the annotated constructor; code elsewhere can use the nested Builder or
 * the shorter constructor instead. Each field value goes through Utils.checkNotNull on every entry
 * path before it is stored. The with-methods mutate the instance they are called on instead of
 * producing copies.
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

public class KeyQuorumUpdateResponseBody {
    
    /**
     * Mandatory identifier; the Builder holds null here until id(...) is set, and build() passes
     * that value on to the constructor's check regardless.
     */
    @JsonProperty("id")
    private String id;
    
    /**
     * Under NON_ABSENT, an empty Optional is skipped entirely during serialization, so the output
     * omits display_name instead of writing null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private Optional<String> displayName;
    
    /**
     * Optional boxed number; omitted from the JSON output when empty, just like the display name.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authorization_threshold")
    private Optional<Double> authorizationThreshold;
    
    /**
     * Serialized unconditionally; the same List reference passed in is kept and handed out.
     */
    @JsonProperty("authorization_keys")
    private List<KeyQuorumUpdateAuthorizationKey> authorizationKeys;

    /**
     * Entry point Jackson uses when reading JSON; all four arguments are checked before any
     * assignment happens.
     */
    @JsonCreator
    public KeyQuorumUpdateResponseBody(
            @JsonProperty("id") String id,
            @JsonProperty("display_name") Optional<String> displayName,
            @JsonProperty("authorization_threshold") Optional<Double> authorizationThreshold,
            @JsonProperty("authorization_keys") List<KeyQuorumUpdateAuthorizationKey> authorizationKeys) {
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
     * Builds an instance with only the required values, e.g. ("q1", keys) leaves display name and
     * threshold as Optional.empty().
     */
    public KeyQuorumUpdateResponseBody(
            String id,
            List<KeyQuorumUpdateAuthorizationKey> authorizationKeys) {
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
    public List<KeyQuorumUpdateAuthorizationKey> authorizationKeys() {
        // Hands back the internal list, not a copy; edits made through it alter equality and hash
        // results.
        return authorizationKeys;
    }
    
    public static final Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates and returns this same object; anything already holding a reference sees the new id.
     */
    public KeyQuorumUpdateResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    
    /**
     * Plain-value overload; the argument is wrapped into an Optional after checking.
     */
    public KeyQuorumUpdateResponseBody withDisplayName(String displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = Optional.ofNullable(displayName);
        return this;
    }
    
    public KeyQuorumUpdateResponseBody withDisplayName(Optional<String> displayName) {
        Utils.checkNotNull(displayName, "displayName");
        this.displayName = displayName;
        return this;
    }

    
    /**
     * Autoboxing turns the double into a Double, so ofNullable always yields a present Optional,
     * e.g. 3 becomes Optional.of(3.0).
     */
    public KeyQuorumUpdateResponseBody withAuthorizationThreshold(double authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = Optional.ofNullable(authorizationThreshold);
        return this;
    }
    
    /**
     * Passing Optional.empty() here is how the threshold is cleared again.
     */
    public KeyQuorumUpdateResponseBody withAuthorizationThreshold(Optional<Double> authorizationThreshold) {
        Utils.checkNotNull(authorizationThreshold, "authorizationThreshold");
        this.authorizationThreshold = authorizationThreshold;
        return this;
    }

    
    public KeyQuorumUpdateResponseBody withAuthorizationKeys(List<KeyQuorumUpdateAuthorizationKey> authorizationKeys) {
        Utils.checkNotNull(authorizationKeys, "authorizationKeys");
        this.authorizationKeys = authorizationKeys;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so subclasses never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyQuorumUpdateResponseBody other = (KeyQuorumUpdateResponseBody) o;
        // Optional and List equality apply, so key lists match only with equal elements in
        // identical order.
        return 
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.displayName, other.displayName) &&
            Objects.deepEquals(this.authorizationThreshold, other.authorizationThreshold) &&
            Objects.deepEquals(this.authorizationKeys, other.authorizationKeys);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; mutating a stored instance changes its hash.
        return Objects.hash(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
    }
    
    @Override
    public String toString() {
        return Utils.toString(KeyQuorumUpdateResponseBody.class,
                "id", id,
                "displayName", displayName,
                "authorizationThreshold", authorizationThreshold,
                "authorizationKeys", authorizationKeys);
    }
    
    /**
     * Staging object for construction; optionals default to empty, while id and the key list have
     * no default.
     */
    public final static class Builder {
 
        private String id;
 
        private Optional<String> displayName = Optional.empty();
 
        private Optional<Double> authorizationThreshold = Optional.empty();
 
        private List<KeyQuorumUpdateAuthorizationKey> authorizationKeys;
        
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
         * Always stores a present value because the primitive argument is boxed first.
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


        public Builder authorizationKeys(List<KeyQuorumUpdateAuthorizationKey> authorizationKeys) {
            Utils.checkNotNull(authorizationKeys, "authorizationKeys");
            this.authorizationKeys = authorizationKeys;
            return this;
        }
        
        /**
         * Passes everything to the annotated constructor, so the same checks apply; the builder
         * keeps its state and later builds reuse the same list.
         */
        public KeyQuorumUpdateResponseBody build() {
            return new KeyQuorumUpdateResponseBody(
                id,
                displayName,
                authorizationThreshold,
                authorizationKeys);
        }
    }
}
