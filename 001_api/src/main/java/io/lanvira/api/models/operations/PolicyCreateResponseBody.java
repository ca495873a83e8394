/*
 * Models the reply to a policy-create call: version, name, chain type union, id, an optional owner
 * id, a numeric creation time and a list of PolicyRule objects. Jackson reads it through the
 * @JsonCreator constructor, while code can use the six-argument constructor, which fills ownerId
 * with Optional.empty(), or the Builder. Every path ends in the seven-argument constructor, which
 * passes each value to Utils.checkNotNull before storing it. The with* methods change this
 * instance in place and return it, and equals, hashCode and toString cover all seven fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.PolicyRule;
import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class PolicyCreateResponseBody {

    @JsonProperty("version")
    private PolicyCreateVersion version;

    @JsonProperty("name")
    private String name;

    /**
     * Holds whichever Ethereum or Solana variant PolicyCreateChainTypeUnion decoded; call
     * chainType().value() and check its type to tell the two apart.
     */
    @JsonProperty("chain_type")
    private PolicyCreateChainTypeUnion chainType;

    @JsonProperty("id")
    private String id;

    /**
     * ALWAYS keeps "owner_id" in the JSON even when the Optional is empty, so the key is written
     * whether or not there is an owner.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("owner_id")
    private Optional<String> ownerId;

    /**
     * A primitive double, so it always holds a number; unlike ownerId, it has no empty state.
     */
    @JsonProperty("created_at")
    private double createdAt;

    /**
     * Stored as the given reference, not a copy, so later changes to the caller's list show up in
     * rules(), equals and hashCode.
     */
    @JsonProperty("rules")
    private List<PolicyRule> rules;

    @JsonCreator
    public PolicyCreateResponseBody(
            @JsonProperty("version") PolicyCreateVersion version,
            @JsonProperty("name") String name,
            @JsonProperty("chain_type") PolicyCreateChainTypeUnion chainType,
            @JsonProperty("id") String id,
            @JsonProperty("owner_id") Optional<String> ownerId,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("rules") List<PolicyRule> rules) {
        Utils.checkNotNull(version, "version");
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(ownerId, "ownerId");
        // createdAt is autoboxed to a Double for this call, so this check never sees null.
        Utils.checkNotNull(createdAt, "createdAt");
        Utils.checkNotNull(rules, "rules");
        this.version = version;
        this.name = name;
        this.chainType = chainType;
        this.id = id;
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        this.rules = rules;
    }
    
    /**
     * For replies with no owner: ownerId becomes Optional.empty() rather than null, and ALWAYS
     * still writes the key.
     */
    public PolicyCreateResponseBody(
            PolicyCreateVersion version,
            String name,
            PolicyCreateChainTypeUnion chainType,
            String id,
            double createdAt,
            List<PolicyRule> rules) {
        this(version, name, chainType, id, Optional.empty(), createdAt, rules);
    }
    
    @JsonIgnore
    public PolicyCreateVersion version() {
        return version;
    }
    
    @JsonIgnore
    public String name() {
        return name;
    }
    
    @JsonIgnore
    public PolicyCreateChainTypeUnion chainType() {
        return chainType;
    }
    
    @JsonIgnore
    public String id() {
        return id;
    }
    
    @JsonIgnore
    public Optional<String> ownerId() {
        return ownerId;
    }
    
    @JsonIgnore
    public double createdAt() {
        return createdAt;
    }
    
    /**
     * Returns the stored list itself, so editing the returned list edits this object.
     */
    @JsonIgnore
    public List<PolicyRule> rules() {
        return rules;
    }
    
    public final static Builder builder() {
        return new Builder();
    }
    
    public PolicyCreateResponseBody withVersion(PolicyCreateVersion version) {
        Utils.checkNotNull(version, "version");
        this.version = version;
        return this;
    }
    
    public PolicyCreateResponseBody withName(String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }
    
    public PolicyCreateResponseBody withChainType(PolicyCreateChainTypeUnion chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }
    
    public PolicyCreateResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }
    
    public PolicyCreateResponseBody withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = Optional.ofNullable(ownerId);
        return this;
    }
    
    public PolicyCreateResponseBody withOwnerId(Optional<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }
    
    public PolicyCreateResponseBody withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }
    
    public PolicyCreateResponseBody withRules(List<PolicyRule> rules) {
        Utils.checkNotNull(rules, "rules");
        this.rules = rules;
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
        PolicyCreateResponseBody other = (PolicyCreateResponseBody) o;
        // The createdAt values are boxed for deepEquals, which then uses Double.equals: NaN equals
        // NaN, while 0.0 and -0.0 are unequal.
        return 
            Objects.deepEquals(this.version, other.version) &&
            Objects.deepEquals(this.name, other.name) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.ownerId, other.ownerId) &&
            Objects.deepEquals(this.createdAt, other.createdAt) &&
            Objects.deepEquals(this.rules, other.rules);
    }
    
    @Override
    public int hashCode() {
        // Objects.hash boxes createdAt as well, so the hash agrees with the Double.equals
        // comparison in equals.
        return Objects.hash(
            version,
            name,
            chainType,
            id,
            ownerId,
            createdAt,
            rules);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyCreateResponseBody.class,
                "version", version,
                "name", name,
                "chainType", chainType,
                "id", id,
                "ownerId", ownerId,
                "createdAt", createdAt,
                "rules", rules);
    }
    
    public final static class Builder {
        
        private PolicyCreateVersion version;
        
        private String name;
        
        private PolicyCreateChainTypeUnion chainType;
        
        private String id;
        
        /**
         * Defaults to empty, as in the six-argument constructor; none of the other Builder fields
         * has a default.
         */
        private Optional<String> ownerId = Optional.empty();
        
        /**
         * A boxed Double so it can stay null until createdAt(...) is called; build() then unboxes
         * it for the constructor's double parameter, so a missing createdAt throws
         * NullPointerException right there, before any null check runs.
         */
        private Double createdAt;
        
        private List<PolicyRule> rules;
        
        private Builder() {
          // Force use of static builder() method
        }
        
        public Builder version(PolicyCreateVersion version) {
            Utils.checkNotNull(version, "version");
            this.version = version;
            return this;
        }
        
        public Builder name(String name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }
        
        public Builder chainType(PolicyCreateChainTypeUnion chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }
        
        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
        
        public Builder ownerId(String ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = Optional.ofNullable(ownerId);
            return this;
        }
        
        public Builder ownerId(Optional<String> ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = ownerId;
            return this;
        }
        
        public Builder createdAt(double createdAt) {
            Utils.checkNotNull(createdAt, "createdAt");
            this.createdAt = createdAt;
            return this;
        }
        
        public Builder rules(List<PolicyRule> rules) {
            Utils.checkNotNull(rules, "rules");
            this.rules = rules;
            return this;
        }
        
            
        /**
         * Assumes every required setter has been called; any object field left unset arrives at
         * the constructor's checks as null.
         */
        public PolicyCreateResponseBody build() {
        
                        
            return new PolicyCreateResponseBody(
                version, name, chainType, id, ownerId, createdAt, rules);
        }
    }
    
}
