/*
 * Describes one wallet to create: a required chain type and an optional list of policy ids.
 * Jackson reads it through the annotated constructor and writes it using the field annotations,
 * leaving policy_ids out when absent. The Builder and the one-argument constructor both default
 * the policy ids to Optional.empty(), and the with-methods update this instance in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class WalletWithRecoveryCreateWallet {

	@JsonProperty("chain_type")
	private WalletChainType chainType;

	/**
	 * NON_ABSENT drops an empty Optional from the output instead of writing policy_ids as null.
	 */
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonProperty("policy_ids")
	private Optional<? extends List<String>> policyIds;

	@JsonCreator
	public WalletWithRecoveryCreateWallet(
			@JsonProperty("chain_type") WalletChainType chainType,
			@JsonProperty("policy_ids") Optional<? extends List<String>> policyIds) {
		Utils.checkNotNull(chainType, "chainType");
		Utils.checkNotNull(policyIds, "policyIds");
		this.chainType = chainType;
		this.policyIds = policyIds;
	}
	
	public WalletWithRecoveryCreateWallet(
			WalletChainType chainType) {
		this(chainType, Optional.empty());
	}
	
	@JsonIgnore
	public WalletChainType chainType() {
		return chainType;
	}
	
	/**
	 * The stored field has a wildcard type, so the getter narrows it with an unchecked cast and
	 * returns the same Optional.
	 */
	@JsonIgnore
	public Optional<List<String>> policyIds() {
		return (Optional<List<String>>) policyIds;
	}
	
	public final static Builder builder() {
		return new Builder();
	}
	
	public WalletWithRecoveryCreateWallet withChainType(WalletChainType chainType) {
		Utils.checkNotNull(chainType, "chainType");
		this.chainType = chainType;
		return this;
	}
	
	/**
	 * Wraps the list with ofNullable; an empty list still gives a present Optional, so policy_ids
	 * is then written as an empty array rather than left out.
	 */
	public WalletWithRecoveryCreateWallet withPolicyIds(List<String> policyIds) {
		Utils.checkNotNull(policyIds, "policyIds");
		this.policyIds = Optional.ofNullable(policyIds);
		return this;
	}
	
	public WalletWithRecoveryCreateWallet withPolicyIds(Optional<? extends List<String>> policyIds) {
		Utils.checkNotNull(policyIds, "policyIds");
		this.policyIds = policyIds;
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
		WalletWithRecoveryCreateWallet other = (WalletWithRecoveryCreateWallet) o;
		// Compares the Optionals themselves, so Optional.of(List.of()) and Optional.empty() make
		// two unequal objects.
		return 
			Objects.deepEquals(this.chainType, other.chainType) &&
			Objects.deepEquals(this.policyIds, other.policyIds);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(
				chainType, policyIds);
	}
	
	@Override
	public String toString() {
		return Utils.toString(WalletWithRecoveryCreateWallet.class,
				"chainType", chainType,
				"policyIds", policyIds);
	}
	
	public final static class Builder {
	
		/**
		 * chainType has no default and stays null until set, while policyIds starts empty so
		 * leaving it unset yields an absent value.
		 */
		private WalletChainType chainType;
		
		private Optional<? extends List<String>> policyIds = Optional.empty();
		
		private Builder() {
			// force use of static builder() method
		}
		
		public Builder chainType(WalletChainType chainType) {
			Utils.checkNotNull(chainType, "chainType");
			this.chainType = chainType;
			return this;
		}
		
		public Builder policyIds(List<String> policyIds) {
			Utils.checkNotNull(policyIds, "policyIds");
			this.policyIds = Optional.ofNullable(policyIds);
			return this;
		}
		
		public Builder policyIds(Optional<? extends List<String>> policyIds) {
			Utils.checkNotNull(policyIds, "policyIds");
			this.policyIds = policyIds;
			return this;
		}
		
		/**
		 * Passes both fields to the Jackson constructor, so an unset chainType meets the same
		 * check as JSON lacking chain_type.
		 */
		public WalletWithRecoveryCreateWallet build() {
			return new WalletWithRecoveryCreateWallet(
				chainType, policyIds);
		}
	}
}
