/*
 * Models the JSON body for a partial policy update, in which each of the four fields may be left
 * out. Name and rules are held as Optional, which can only be present or empty. Owner and owner ID
 * are JsonNullable, which can also carry an explicit null. All four fields are marked NON_ABSENT,
 * so the no-argument constructor or an untouched builder yields a body that writes none of them.
 * The with methods change the instance in place and return it, and the Builder gathers the same
 * four values and passes them to the annotated constructor.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class PolicyUpdateRequestBody {

    /**
     * An empty Optional omits "name"; Optional has no null state, so this body has no way to send
     * the name as null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("name")
    private Optional<String> name;

    /**
     * Unlike name, owner has three states: undefined omits the key, JsonNullable.of(null) writes
     * "owner": null, and a value writes the owner object.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner")
    private JsonNullable<? extends PolicyUpdateRequestBodyOwner> owner;

    /**
     * The ID of the owner of this policy.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private JsonNullable<String> ownerId;

    /**
     * An array of permission rules
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("rules")
    private Optional<? extends List<PolicyRule>> rules;

    /**
     * Jackson and Builder.build both create instances here, so all four wrappers pass through
     * Utils.checkNotNull; absence is carried by the wrapper, not by a Java null.
     */
    @JsonCreator
    public PolicyUpdateRequestBody(
            @JsonProperty("name") Optional<String> name, 
            @JsonProperty("owner") JsonNullable<? extends PolicyUpdateRequestBodyOwner> owner, 
            @JsonProperty("owner_id") JsonNullable<String> ownerId, 
            @JsonProperty("rules") Optional<? extends List<PolicyRule>> rules) {
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(owner, "owner");
        Utils.checkNotNull(ownerId, "ownerId");
        Utils.checkNotNull(rules, "rules");
        this.name = name;
        this.owner = owner;
        this.ownerId = ownerId;
        this.rules = rules;
    }
    
    /**
     * Starts with every field absent; for example, new PolicyUpdateRequestBody().withName("x")
     * serializes to a body holding only the "name" key.
     */
    public PolicyUpdateRequestBody() {
        this(Optional.empty(), JsonNullable.undefined(), JsonNullable.undefined(), Optional.empty());
    }

    /**
     * Name of the policy
     * 
     */
    @JsonIgnore
    public Optional<String> name() {
        return name;
    }

    @JsonIgnore
    public JsonNullable<PolicyUpdateRequestBodyOwner> owner() {
        // The wildcard field type lets setters take any subtype; by erasure this cast does no
        // runtime check and only changes the static type.
        return (JsonNullable<PolicyUpdateRequestBodyOwner>) owner;
    }

    /**
     * The ID of the owner of this policy.
     * 
     */
    @JsonIgnore
    public JsonNullable<String> ownerId() {
        return ownerId;
    }

    /**
     * An array of permission rules
     * 
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Optional<List<PolicyRule>> rules() {
        // The field is typed Optional<? extends List<PolicyRule>> so setters accept any List
        // subtype; this unchecked cast changes only the static type returned.
        return (Optional<List<PolicyRule>>) rules;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Name of the policy
     * 
     */
    public PolicyUpdateRequestBody withName(String name) {
        Utils.checkNotNull(name, "name");
        // The argument has just been through the check above, so the stored Optional is present
        // and "name" is written after this call.
        this.name = Optional.ofNullable(name);
        return this;
    }

    /**
     * Name of the policy
     * 
     */
    public PolicyUpdateRequestBody withName(Optional<String> name) {
        Utils.checkNotNull(name, "name");
        // Passing Optional.empty() here removes a name set earlier, so the key is left out again.
        this.name = name;
        return this;
    }

    public PolicyUpdateRequestBody withOwner(PolicyUpdateRequestBodyOwner owner) {
        Utils.checkNotNull(owner, "owner");
        // This overload always stores a present owner; an explicit null owner goes through the
        // JsonNullable overload as JsonNullable.of(null).
        this.owner = JsonNullable.of(owner);
        return this;
    }

    public PolicyUpdateRequestBody withOwner(JsonNullable<? extends PolicyUpdateRequestBodyOwner> owner) {
        Utils.checkNotNull(owner, "owner");
        this.owner = owner;
        return this;
    }

    /**
     * The ID of the owner of this policy.
     * 
     */
    public PolicyUpdateRequestBody withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        // Always present afterwards, so "owner_id" is written; use the JsonNullable overload to
        // omit it again or to send null.
        this.ownerId = JsonNullable.of(ownerId);
        return this;
    }

    /**
     * The ID of the owner of this policy.
     * 
     */
    public PolicyUpdateRequestBody withOwnerId(JsonNullable<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    /**
     * An array of permission rules
     * 
     */
    public PolicyUpdateRequestBody withRules(List<PolicyRule> rules) {
        Utils.checkNotNull(rules, "rules");
        // The caller's list is kept inside the Optional without copying, so later edits to that
        // list change what is sent and what equals sees.
        this.rules = Optional.ofNullable(rules);
        return this;
    }

    /**
     * An array of permission rules
     * 
     */
    public PolicyUpdateRequestBody withRules(Optional<? extends List<PolicyRule>> rules) {
        Utils.checkNotNull(rules, "rules");
        this.rules = rules;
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
        PolicyUpdateRequestBody other = (PolicyUpdateRequestBody) o;
        // JsonNullable.undefined() and JsonNullable.of(null) are not equal, so two bodies that
        // differ only in omitting owner versus nulling it compare as different.
        return 
            Objects.deepEquals(this.name, other.name) &&
            Objects.deepEquals(this.owner, other.owner) &&
            Objects.deepEquals(this.ownerId, other.ownerId) &&
            Objects.deepEquals(this.rules, other.rules);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                name,
                owner,
                ownerId,
                rules);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyUpdateRequestBody.class,
                "name", name,
                "owner", owner,
                "ownerId", ownerId,
                "rules", rules);
    }
    
    /**
     * Unlike the create builder, every field here starts absent, so build() with no setter called
     * gives the same body as the no-argument constructor.
     */
    public final static class Builder {
 
        private Optional<String> name = Optional.empty();
 
        private JsonNullable<? extends PolicyUpdateRequestBodyOwner> owner = JsonNullable.undefined();
 
        private JsonNullable<String> ownerId = JsonNullable.undefined();
 
        private Optional<? extends List<PolicyRule>> rules = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Name of the policy
         * 
         */
        public Builder name(String name) {
            Utils.checkNotNull(name, "name");
            this.name = Optional.ofNullable(name);
            return this;
        }

        /**
         * Name of the policy
         * 
         */
        public Builder name(Optional<String> name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }

        public Builder owner(PolicyUpdateRequestBodyOwner owner) {
            Utils.checkNotNull(owner, "owner");
            this.owner = JsonNullable.of(owner);
            return this;
        }

        public Builder owner(JsonNullable<? extends PolicyUpdateRequestBodyOwner> owner) {
            Utils.checkNotNull(owner, "owner");
            this.owner = owner;
            return this;
        }

        /**
         * The ID of the owner of this policy.
         * 
         */
        public Builder ownerId(String ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = JsonNullable.of(ownerId);
            return this;
        }

        /**
         * The ID of the owner of this policy.
         * 
         */
        public Builder ownerId(JsonNullable<String> ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = ownerId;
            return this;
        }

        /**
         * An array of permission rules
         * 
         */
        public Builder rules(List<PolicyRule> rules) {
            Utils.checkNotNull(rules, "rules");
            this.rules = Optional.ofNullable(rules);
            return this;
        }

        /**
         * An array of permission rules
         * 
         */
        public Builder rules(Optional<? extends List<PolicyRule>> rules) {
            Utils.checkNotNull(rules, "rules");
            this.rules = rules;
            return this;
        }
        
        public PolicyUpdateRequestBody build() {
            return new PolicyUpdateRequestBody(
                name,
                owner,
                ownerId,
                rules);
        }
        
    }

}
