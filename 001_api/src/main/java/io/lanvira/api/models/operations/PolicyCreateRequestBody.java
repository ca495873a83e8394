package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.OwnerInput;
import io.lanvira.api.models.components.PolicyChainType;
import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * An object containing information to create a specific policy.
 */
public class PolicyCreateRequestBody {

    @JsonProperty("version")
    private Version version;

    @JsonProperty("name")
    private String name;

    @JsonProperty("chain_type")
    private PolicyChainType chainType;

    @JsonProperty("rules")
    private List<PolicyRuleRequestBody> rules;

    /**
     * An object containing information specifying an owner to set on a resource.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner")
    private JsonNullable<OwnerInput> owner;

    /**
     * The ID of the organization or app user who controls the policy.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private JsonNullable<String> ownerId;

    @JsonCreator
    public PolicyCreateRequestBody(
            @JsonProperty("version") @Nonnull Version version,
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("chain_type") @Nonnull PolicyChainType chainType,
            @JsonProperty("rules") @Nonnull List<PolicyRuleRequestBody> rules,
            @JsonProperty("owner") @Nullable JsonNullable<OwnerInput> owner,
            @JsonProperty("owner_id") @Nullable JsonNullable<String> ownerId) {
        // Required fields are checked here, so a JSON body missing version, name, chain_type or
        // rules fails during deserialization with an IllegalArgumentException.
        this.version = Optional.ofNullable(version)
                .orElseThrow(() -> new IllegalArgumentException("version cannot be null"));
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.rules = Optional.ofNullable(rules)
                .orElseThrow(() -> new IllegalArgumentException("rules cannot be null"));
        // A null owner becomes JsonNullable.undefined(), which NON_ABSENT leaves out of the JSON
        // entirely; this is distinct from an explicit JSON null.
        this.owner = Optional.ofNullable(owner)
                .orElse(JsonNullable.undefined());
        this.ownerId = Optional.ofNullable(ownerId)
                .orElse(JsonNullable.undefined());
    }

    /**
     * Convenience form with owner and ownerId left undefined, so neither key is written unless set
     * later.
     */
    public PolicyCreateRequestBody(@Nonnull Version version, @Nonnull String name, @Nonnull PolicyChainType chainType, @Nonnull List<PolicyRuleRequestBody> rules) {
        this(version, name, chainType, rules, null, null);
    }

    public Version version() {
        return version;
    }

    public String name() {
        return name;
    }

    public PolicyChainType chainType() {
        return chainType;
    }

    public List<PolicyRuleRequestBody> rules() {
        return rules;
    }

    /**
     * An object containing information specifying an owner to set on a resource.
     * 
     */
    public JsonNullable<OwnerInput> owner() {
        return owner;
    }

    /**
     * The ID of the organization or app user who controls the policy.
     * 
     */
    public JsonNullable<String> ownerId() {
        return ownerId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The versioned schema of the policy.
     * 
     */
    public PolicyCreateRequestBody withVersion(@Nonnull Version version) {
        // Unlike the optional owner fields, required fields reject null right away through
        // checkNotNull.
        this.version = Utils.checkNotNull(version, "version");
        return this;
    }

    /**
     * The name of the policy.
     * 
     */
    public PolicyCreateRequestBody withName(@Nonnull String name) {
        this.name = Utils.checkNotNull(name, "name");
        return this;
    }

    /**
     * An object that represents the blockchain namespace of the policy.
     * 
     */
    public PolicyCreateRequestBody withChainType(@Nonnull PolicyChainType chainType) {
        this.chainType = Utils.checkNotNull(chainType, "chainType");
        return this;
    }

    /**
     * A list of rules defined within the policy.
     * 
     */
    public PolicyCreateRequestBody withRules(@Nonnull List<PolicyRuleRequestBody> rules) {
        // The list is stored as given, not copied, so later changes to it by the caller show up in
        // this body.
        this.rules = Utils.checkNotNull(rules, "rules");
        return this;
    }

    /**
     * An object containing information specifying an owner to set on a resource.
     * 
     */
    public PolicyCreateRequestBody withOwner(@Nullable OwnerInput owner) {
        // Wraps even a null argument with JsonNullable.of, so passing null sends "owner": null
        // instead of omitting the key.
        this.owner = JsonNullable.of(owner);
        return this;
    }

    /**
     * The ID of the organization or app user who controls the policy.
     * 
     */
    public PolicyCreateRequestBody withOwnerId(@Nullable String ownerId) {
        // Passing null here sends "owner_id": null rather than leaving the key out; leave it unset
        // to omit it.
        this.ownerId = JsonNullable.of(ownerId);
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
        PolicyCreateRequestBody other = (PolicyCreateRequestBody) o;
        // Owner fields compare as JsonNullable wrappers, so an undefined value and an explicit
        // null are different and the objects are not equal.
        return
            Utils.enhancedDeepEquals(this.version, other.version) &&
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.chainType, other.chainType) &&
            Utils.enhancedDeepEquals(this.rules, other.rules) &&
            Utils.enhancedDeepEquals(this.owner, other.owner) &&
            Utils.enhancedDeepEquals(this.ownerId, other.ownerId);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            version, name, chainType,
            rules, owner, ownerId);
    }
    
    @Override
    public String toString() {
        return Utils.toString(PolicyCreateRequestBody.class,
                "version", version,
                "name", name,
                "chainType", chainType,
                "rules", rules,
                "owner", owner,
                "ownerId", ownerId);
    }
    
    /**
     * Fields left unset stay null; build() then passes them to the validating constructor, so a
     * missing required field fails there, not in a setter.
     */
    public final static class Builder {
 
        private Version version;
 
        private String name;
 
        private PolicyChainType chainType;
 
        private List<PolicyRuleRequestBody> rules;
 
        /**
         * Stays null unless owner(...) is called, and the constructor turns that null into
         * undefined.
         */
        private JsonNullable<OwnerInput> owner;
 
        private JsonNullable<String> ownerId;
 
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The versioned schema of the policy.
         * 
         */
        public Builder version(@Nonnull Version version) {
            this.version = Utils.checkNotNull(version, "version");
            return this;
        }


        /**
         * The name of the policy.
         * 
         */
        public Builder name(@Nonnull String name) {
            this.name = Utils.checkNotNull(name, "name");
            return this;
        }


        /**
         * An object that represents the blockchain namespace of the policy.
         * 
         */
        public Builder chainType(@Nonnull PolicyChainType chainType) {
            this.chainType = Utils.checkNotNull(chainType, "chainType");
            return this;
        }


        /**
         * A list of rules defined within the policy.
         * 
         */
        public Builder rules(@Nonnull List<PolicyRuleRequestBody> rules) {
            this.rules = Utils.checkNotNull(rules, "rules");
            return this;
        }


        /**
         * An object containing information specifying an owner to set on a resource.
         * 
         */
        public Builder owner(@Nullable OwnerInput owner) {
            this.owner = JsonNullable.of(owner);
            return this;
        }

        /**
         * The ID of the organization or app user who controls the policy.
         * 
         */
        public Builder ownerId(@Nullable String ownerId) {
            this.ownerId = JsonNullable.of(ownerId);
            return this;
        }

        public PolicyCreateRequestBody build() {
            return new PolicyCreateRequestBody(
                version, name, chainType,
                rules, owner, ownerId);
        }
    
    }

}
