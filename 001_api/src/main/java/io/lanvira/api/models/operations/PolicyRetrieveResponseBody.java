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

/**
 * Mutable response model: the with* methods change this instance in place and return it, and do
 * not make copies.
 */
public class PolicyRetrieveResponseBody {

    /**
     * The version of the policy object schema.
     */
    @JsonProperty("version")
    private PolicyRetrieveVersion version;

    /**
     * The user-set name of the policy
     */
    @JsonProperty("name")
    private String name;

    /**
     * The chain type
     */
    @JsonProperty("chain_type")
    private PolicyRetrieveChainTypeUnion chainType;

    /**
     * A policy ID
     */
    @JsonProperty("id")
    private String id;

    /**
     * The owner ID for the policy
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("owner_id")
    private Optional<String> ownerId;

    /**
     * The Unix timestamp (seconds) of when the policy object was created
     */
    @JsonProperty("created_at")
    private double createdAt;

    /**
     * A list of rules that define the policy
     */
    @JsonProperty("rules")
    private List<PolicyRule> rules;

    /**
     * Every argument must be non-null, including ownerId, which takes Optional.empty() rather than
     * null when there is no owner.
     */
    @JsonCreator
    public PolicyRetrieveResponseBody(
            @JsonProperty("version") PolicyRetrieveVersion version,
            @JsonProperty("name") String name,
            @JsonProperty("chain_type") PolicyRetrieveChainTypeUnion chainType,
            @JsonProperty("id") String id,
            @JsonProperty("owner_id") Optional<String> ownerId,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("rules") List<PolicyRule> rules) {
        Utils.checkNotNull(version, "version");
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(ownerId, "ownerId");
        // createdAt is a primitive, so it is boxed here and this check can never fail.
        Utils.checkNotNull(createdAt, "createdAt");
        Utils.checkNotNull(rules, "rules");
        this.version = version;
        this.name = name;
        this.chainType = chainType;
        this.id = id;
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        // The rules list is kept as given, so later changes the caller makes to that list show up
        // here.
        this.rules = rules;
    }
    
    /**
     * Convenience form for a policy without an owner. ownerId becomes Optional.empty().
     */
    public PolicyRetrieveResponseBody(
            PolicyRetrieveVersion version,
            String name,
            PolicyRetrieveChainTypeUnion chainType,
            String id,
            double createdAt,
            List<PolicyRule> rules) {
        this(version, name, chainType, id, Optional.empty(), createdAt, rules);
    }

    /**
     * The version of the policy object schema.
     */
    @JsonIgnore
    public PolicyRetrieveVersion version() {
        return version;
    }

    /**
     * The user-set name of the policy
     */
    @JsonIgnore
    public String name() {
        return name;
    }

    /**
     * The chain type
     */
    @JsonIgnore
    public PolicyRetrieveChainTypeUnion chainType() {
        return chainType;
    }

    /**
     * A policy ID
     */
    @JsonIgnore
    public String id() {
        return id;
    }

    /**
     * The owner ID for the policy
     */
    @JsonIgnore
    public Optional<String> ownerId() {
        return ownerId;
    }

    /**
     * The Unix timestamp (seconds) of when the policy object was created
     */
    @JsonIgnore
    public double createdAt() {
        return createdAt;
    }

    /**
     * A list of rules that define the policy
     */
    @JsonIgnore
    public List<PolicyRule> rules() {
        return rules;
    }

    /**
     * All required fields must be set before build(), or the constructor check rejects the missing
     * one.
     */
    public final static Builder builder() {
        return new Builder();
    }

    /**
     * The version of the policy object schema.
     */
    public PolicyRetrieveResponseBody withVersion(PolicyRetrieveVersion version) {
        Utils.checkNotNull(version, "version");
        this.version = version;
        return this;
    }

    /**
     * The user-set name of the policy
     */
    public PolicyRetrieveResponseBody withName(String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }

    /**
     * The chain type
     */
    public PolicyRetrieveResponseBody withChainType(PolicyRetrieveChainTypeUnion chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * A policy ID
     */
    public PolicyRetrieveResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    /**
     * The owner ID for the policy
     */
    public PolicyRetrieveResponseBody withOwnerId(String ownerId) {
        // A null String is rejected before Optional.ofNullable, so this overload always leaves an
        // owner present. To clear the owner, use withOwnerId(Optional.empty()).
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = Optional.ofNullable(ownerId);
        return this;
    }


    /**
     * The owner ID for the policy
     */
    public PolicyRetrieveResponseBody withOwnerId(Optional<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    /**
     * The Unix timestamp (seconds) of when the policy object was created
     */
    public PolicyRetrieveResponseBody withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }

    /**
     * A list of rules that define the policy
     */
    public PolicyRetrieveResponseBody withRules(List<PolicyRule> rules) {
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
        PolicyRetrieveResponseBody other = (PolicyRetrieveResponseBody)o;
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
        return Objects.hash(
            this.version,
            this.name,
            this.chainType,
            this.id,
            this.ownerId,
            this.createdAt,
            this.rules);
    }

    @Override
    public String toString() {
        return Utils.toString(PolicyRetrieveResponseBody.class,
                "version", version,
                "name", name,
                "chainType", chainType,
                "id", id,
                "ownerId", ownerId,
                "createdAt", createdAt,
                "rules", rules);
    }

    public final static class Builder {

        private PolicyRetrieveVersion version;

        private String name;

        private PolicyRetrieveChainTypeUnion chainType;

        private String id;

        /**
         * Starts empty so that ownerId is optional for build().
         */
        private Optional<String> ownerId = Optional.empty();

        /**
         * Boxed so that an unset value stays null. build() unboxes it, so calling build() without
         * createdAt(...) throws NullPointerException.
         */
        private Double createdAt;

        private List<PolicyRule> rules;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The version of the policy object schema.
         */
        public Builder version(PolicyRetrieveVersion version) {
            Utils.checkNotNull(version, "version");
            this.version = version;
            return this;
        }

        /**
         * The user-set name of the policy
         */
        public Builder name(String name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }

        /**
         * The chain type
         */
        public Builder chainType(PolicyRetrieveChainTypeUnion chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        /**
         * A policy ID
         */
        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }

        /**
         * The owner ID for the policy
         */
        public Builder ownerId(String ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = Optional.ofNullable(ownerId);
            return this;
        }

        /**
         * The owner ID for the policy
         */
        public Builder ownerId(Optional<String> ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = ownerId;
            return this;
        }

        /**
         * The Unix timestamp (seconds) of when the policy object was created
         */
        public Builder createdAt(double createdAt) {
            Utils.checkNotNull(createdAt, "createdAt");
            this.createdAt = createdAt;
            return this;
        }

        /**
         * A list of rules that define the policy
         */
        public Builder rules(List<PolicyRule> rules) {
            Utils.checkNotNull(rules, "rules");
            this.rules = rules;
            return this;
        }

        /**
         * Relies on the constructor to reject any required field that is still unset.
         */
        public PolicyRetrieveResponseBody build() {

            return new PolicyRetrieveResponseBody(
                version, name, chainType, id, ownerId, createdAt, rules);
        }

    }
}
