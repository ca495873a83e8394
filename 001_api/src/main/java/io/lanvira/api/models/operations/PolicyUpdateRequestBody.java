/*
 * Models the JSON body of a policy update, in which every field is optional. name and rules are
 * plain nullable values, while owner and ownerId use JsonNullable so that a field left untouched
 * (undefined) can be told apart from one explicitly set to null. Every construction path,
 * including the no-argument constructor and the Builder, ends in the @JsonCreator constructor,
 * which turns a null JsonNullable into undefined.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.OwnerInput;
import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class PolicyUpdateRequestBody {

	/**
	 * NON_ABSENT keeps a null name out of the serialized JSON instead of writing it as null.
	 */
	@JsonInclude(Include.NON_ABSENT)
	@JsonProperty("name")
	private String name;

	/**
	 * All rules that should be enforced for this policy
	 */
	@JsonInclude(Include.NON_ABSENT)
	@JsonProperty("rules")
	private List<PolicyRuleRequestBody> rules;

	@JsonInclude(Include.NON_ABSENT)
	@JsonProperty("owner")
	private JsonNullable<OwnerInput> owner;

	@JsonInclude(Include.NON_ABSENT)
	@JsonProperty("owner_id")
	private JsonNullable<String> ownerId;

	/**
	 * Passing null for owner or ownerId yields JsonNullable.undefined(), not
	 * JsonNullable.of(null); for example, builder().build() with no owner call gives an owner
	 * whose isPresent() is false.
	 */
	@JsonCreator
	public PolicyUpdateRequestBody(
			@JsonProperty("name") @Nullable String name,
			@JsonProperty("rules") @Nullable List<PolicyRuleRequestBody> rules,
			@JsonProperty("owner") @Nullable JsonNullable<OwnerInput> owner,
			@JsonProperty("owner_id") @Nullable JsonNullable<String> ownerId) {
        this.name = name;
        this.rules = rules;
        this.owner = owner == null ? JsonNullable.undefined() : owner;
        this.ownerId = ownerId == null ? JsonNullable.undefined() : ownerId;
	}
	
	public PolicyUpdateRequestBody() {
		this(null, null, JsonNullable.undefined(), JsonNullable.undefined());
	}

	/**
	 * Returns empty both when name was never set and when it was set to null, because the plain
	 * field keeps no difference between the two.
	 */
	public Optional<String> name() {
		return Optional.ofNullable(name);
	}

	/**
	 * All rules that should be enforced for this policy
	 */
	public Optional<List<PolicyRuleRequestBody>> rules() {
		return Optional.ofNullable(rules);
	}

	/**
	 * Never returns null, since the constructor replaces null with undefined and withOwner always
	 * stores a JsonNullable.
	 */
	public JsonNullable<OwnerInput> owner() {
		return owner;
	}

	public JsonNullable<String> ownerId() {
		return ownerId;
	}

	public static Builder builder() {
		return new Builder();
	}

	public PolicyUpdateRequestBody withName(@Nullable String name) {
        this.name = name;
		return this;
	}

	/**
	 * All rules that should be enforced for this policy
	 */
	public PolicyUpdateRequestBody withRules(@Nullable List<PolicyRuleRequestBody> rules) {
        this.rules = rules;
		return this;
	}

	/**
	 * Always stores JsonNullable.of(owner), so withOwner(null) records an explicit null, a
	 * different state from the undefined value the field starts with.
	 */
	public PolicyUpdateRequestBody withOwner(@Nullable OwnerInput owner) {
        this.owner = JsonNullable.of(owner);
		return this;
	}

	public PolicyUpdateRequestBody withOwnerId(@Nullable String ownerId) {
        this.ownerId = JsonNullable.of(ownerId);
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null ||
			getClass() != o.getClass()) {
			return false;
		}
		PolicyUpdateRequestBody other = (PolicyUpdateRequestBody) o;
		return 
			Utils.enhancedDeepEquals(this.name, other.name) &&
			Utils.enhancedDeepEquals(this.rules, other.rules) &&
			Utils.enhancedDeepEquals(this.owner, other.owner) &&
			Utils.enhancedDeepEquals(this.ownerId, other.ownerId);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			name, rules, owner,
			ownerId);
	}
	
	@Override
	public String toString() {
		return Utils.toString(PolicyUpdateRequestBody.class,
				"name", name,
				"rules", rules,
				"owner", owner,
				"ownerId", ownerId);
	}
	
	public final static class Builder {
 
		private String name;

		private List<PolicyRuleRequestBody> rules;

		private JsonNullable<OwnerInput> owner;

		private JsonNullable<String> ownerId;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		public Builder name(@Nullable String name) {
			this.name = name;
			return this;
		}

		/**
		 * All rules that should be enforced for this policy
		 */
		public Builder rules(@Nullable List<PolicyRuleRequestBody> rules) {
			this.rules = rules;
			return this;
		}

		/**
		 * Follows the same rule as withOwner: owner(null) marks the field as explicitly null,
		 * whereas never calling it leaves the builder field null, which build() turns into
		 * undefined.
		 */
		public Builder owner(@Nullable OwnerInput owner) {
			this.owner = JsonNullable.of(owner);
			return this;
		}

		public Builder ownerId(@Nullable String ownerId) {
			this.ownerId = JsonNullable.of(ownerId);
			return this;
		}
		
		public PolicyUpdateRequestBody build() {
			return new PolicyUpdateRequestBody(
				name, rules, owner,
				ownerId);
		}
	}
}
