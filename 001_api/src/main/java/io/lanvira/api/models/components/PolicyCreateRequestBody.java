/*
 * Models the JSON body for creating a policy. Jackson reads it through the annotated constructor
 * and writes it from the annotated fields. Version, name, chain type and rules are plain values,
 * while owner and owner ID are JsonNullable, so each of those two can be left out, sent as null,
 * or sent with a value. Instances come from either constructor or from the Builder, whose build
 * feeds the same full constructor. The with methods then change the object in place and return it
 * for chaining, and equals, hashCode and toString all cover the same six fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class PolicyCreateRequestBody {

    @JsonProperty("version")
    private Version version;

    @JsonProperty("name")
    private String name;

    @JsonProperty("chain_type")
    private PolicyChainType chainType;

    /**
     * NON_ABSENT drops the key when owner is JsonNullable.undefined() but writes "owner": null
     * when it holds JsonNullable.of(null), which is how the body tells "not given" apart from
     * "send as null".
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner")
    private JsonNullable<? extends PolicyCreateRequestBodyOwner> owner;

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
    @JsonProperty("rules")
    private List<PolicyRule> rules;

    /**
     * Jackson calls this with the values read from JSON, and Builder.build also ends here, so all
     * six fields of every instance pass through Utils.checkNotNull when it is created.
     */
    @JsonCreator
    public PolicyCreateRequestBody(
            @JsonProperty("version") Version version, 
            @JsonProperty("name") String name, 
            @JsonProperty("chain_type") PolicyChainType chainType, 
            @JsonProperty("owner") JsonNullable<? extends PolicyCreateRequestBodyOwner> owner, 
            @JsonProperty("owner_id") JsonNullable<String> ownerId, 
            @JsonProperty("rules") List<PolicyRule> rules) {
        Utils.checkNotNull(version, "version");
        Utils.checkNotNull(name, "name");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(owner, "owner");
        Utils.checkNotNull(ownerId, "ownerId");
        Utils.checkNotNull(rules, "rules");
        this.version = version;
        this.name = name;
        this.chainType = chainType;
        this.owner = owner;
        this.ownerId = ownerId;
        // The list is kept by reference, not copied, so later changes to the caller's list show up
        // in this body and in its equals and hashCode.
        this.rules = rules;
    }
    
    /**
     * Short form for the four plain fields only: both owner fields start as
     * JsonNullable.undefined(), so neither "owner" nor "owner_id" is written when the body is
     * serialized.
     */
    public PolicyCreateRequestBody(
            Version version, 
            String name, 
            PolicyChainType chainType, 
            List<PolicyRule> rules) {
        this(version, name, chainType, JsonNullable.undefined(), JsonNullable.undefined(), rules);
    }

    /**
     * Version of the policy.
     * 
     */
    @JsonIgnore
    public Version version() {
        return version;
    }

    /**
     * Name of the policy
     * 
     */
    @JsonIgnore
    public String name() {
        return name;
    }

    /**
     * The blockchain type this policy applies to
     * 
     */
    @JsonIgnore
    public PolicyChainType chainType() {
        return chainType;
    }

    /**
     * The field is held with a wildcard type so setters accept any subtype; by erasure this cast
     * does no runtime check and only changes the static type the caller sees.
     */
    @JsonIgnore
    public JsonNullable<PolicyCreateRequestBodyOwner> owner() {
        return (JsonNullable<PolicyCreateRequestBodyOwner>) owner;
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
    @JsonIgnore
    public List<PolicyRule> rules() {
        return rules;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Version of the policy.
     * 
     */
    public PolicyCreateRequestBody withVersion(Version version) {
        Utils.checkNotNull(version, "version");
        // Changes this instance in place rather than returning a copy, so any holder of the same
        // reference sees the new value, and an instance already used as a hash key gets a new
        // hashCode.
        this.version = version;
        return this;
    }

    /**
     * Name of the policy
     * 
     */
    public PolicyCreateRequestBody withName(String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }

    /**
     * The blockchain type this policy applies to
     * 
     */
    public PolicyCreateRequestBody withChainType(PolicyChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * This overload always stores a present owner; to send an explicit null, pass
     * JsonNullable.of(null) to the JsonNullable overload below.
     */
    public PolicyCreateRequestBody withOwner(PolicyCreateRequestBodyOwner owner) {
        Utils.checkNotNull(owner, "owner");
        this.owner = JsonNullable.of(owner);
        return this;
    }

    /**
     * Takes the three-state wrapper as given, so passing JsonNullable.undefined() here removes an
     * owner set earlier from the serialized output.
     */
    public PolicyCreateRequestBody withOwner(JsonNullable<? extends PolicyCreateRequestBodyOwner> owner) {
        Utils.checkNotNull(owner, "owner");
        this.owner = owner;
        return this;
    }

    /**
     * The ID of the owner of this policy.
     * 
     */
    public PolicyCreateRequestBody withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        // Wrapped as present, so "owner_id" is written after this call; the JsonNullable overload
        // is the way to omit it again or send it as null.
        this.ownerId = JsonNullable.of(ownerId);
        return this;
    }

    /**
     * The ID of the owner of this policy.
     * 
     */
    public PolicyCreateRequestBody withOwnerId(JsonNullable<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    /**
     * An array of permission rules
     * 
     */
    public PolicyCreateRequestBody withRules(List<PolicyRule> rules) {
        Utils.checkNotNull(rules, "rules");
        this.rules = rules;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // PolicyCreateRequestBody, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PolicyCreateRequestBody other = (PolicyCreateRequestBody) o;
        // JsonNullable.undefined() and JsonNullable.of(null) are not equal, so a body that omits
        // owner differs from one that sends owner as null.
        return
            Objects.deepEquals(this.version, other.version) &&
            Objects.deepEquals(this.name, other.name) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.owner, other.owner) &&
            Objects.deepEquals(this.ownerId, other.ownerId) &&
            Objects.deepEquals(this.rules, other.rules);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                version,
                name,
                chainType,
                owner,
                ownerId,
                rules);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyCreateRequestBody.class,
                "version", version,
                "name", name,
                "chainType", chainType,
                "owner", owner,
                "ownerId", ownerId,
                "rules", rules);
    }
    
    /**
     * The four plain fields start as null and the two owner fields start undefined, so a builder
     * given only the plain fields yields the same body as the four-argument constructor.
     */
    public final static class Builder {
 
        private Version version;
 
        private String name;
 
        private PolicyChainType chainType;
 
        private JsonNullable<? extends PolicyCreateRequestBodyOwner> owner = JsonNullable.undefined();
 
        private JsonNullable<String> ownerId = JsonNullable.undefined();
 
        private List<PolicyRule> rules;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Version of the policy.
         * 
         */
        public Builder version(Version version) {
            Utils.checkNotNull(version, "version");
            this.version = version;
            return this;
        }

        /**
         * Name of the policy
         * 
         */
        public Builder name(String name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }

        /**
         * The blockchain type this policy applies to
         * 
         */
        public Builder chainType(PolicyChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        public Builder owner(PolicyCreateRequestBodyOwner owner) {
            Utils.checkNotNull(owner, "owner");
            this.owner = JsonNullable.of(owner);
            return this;
        }

        public Builder owner(JsonNullable<? extends PolicyCreateRequestBodyOwner> owner) {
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
            this.rules = rules;
            return this;
        }
        
        /**
         * build does no checks of its own: any plain field never set reaches the full constructor
         * as null, and is seen there by Utils.checkNotNull.
         */
        public PolicyCreateRequestBody build() {
            return new PolicyCreateRequestBody(
                version,
                name,
                chainType,
                owner,
                ownerId,
                rules);
        }
        
    }

}
