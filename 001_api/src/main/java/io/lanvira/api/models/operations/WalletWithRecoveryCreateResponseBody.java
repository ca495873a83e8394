/*
 * Holds the result of creating wallets with recovery: the created wallets and the recovery user
 * id, both required. Jackson builds it from JSON through the annotated constructor, while code can
 * build it through the nested Builder; both paths end in the same constructor checks. The
 * with-methods change the instance in place instead of returning a copy.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Wallet;
import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;

public class WalletWithRecoveryCreateResponseBody {

	@JsonProperty("wallets")
	private List<Wallet> wallets;

	@JsonProperty("recovery_user_id")
	private String recoveryUserId;

	/**
	 * Jackson maps the JSON keys wallets and recovery_user_id onto these parameters, so a response
	 * missing either key arrives here as null and meets the checks below.
	 */
	@JsonCreator
	public WalletWithRecoveryCreateResponseBody(
			@JsonProperty("wallets") List<Wallet> wallets,
			@JsonProperty("recovery_user_id") String recoveryUserId) {
		Utils.checkNotNull(wallets, "wallets");
		Utils.checkNotNull(recoveryUserId, "recoveryUserId");
		this.wallets = wallets;
		this.recoveryUserId = recoveryUserId;
	}
	
	@JsonIgnore
	public List<Wallet> wallets() {
		return wallets;
	}
	
	@JsonIgnore
	public String recoveryUserId() {
		return recoveryUserId;
	}
	
	public final static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Mutates and returns this same object, so any other holder of the reference sees the new
	 * list.
	 */
	public WalletWithRecoveryCreateResponseBody withWallets(List<Wallet> wallets) {
		Utils.checkNotNull(wallets, "wallets");
		this.wallets = wallets;
		return this;
	}
	
	public WalletWithRecoveryCreateResponseBody withRecoveryUserId(String recoveryUserId) {
		Utils.checkNotNull(recoveryUserId, "recoveryUserId");
		this.recoveryUserId = recoveryUserId;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass never equals one of this
		// class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		WalletWithRecoveryCreateResponseBody other = (WalletWithRecoveryCreateResponseBody) o;
		return 
			Objects.deepEquals(this.wallets, other.wallets) &&
			Objects.deepEquals(this.recoveryUserId, other.recoveryUserId);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, keeping equal objects at equal hash
		// codes.
		return Objects.hash(
				wallets, recoveryUserId);
	}
	
	@Override
	public String toString() {
		return Utils.toString(WalletWithRecoveryCreateResponseBody.class,
				"wallets", wallets,
				"recoveryUserId", recoveryUserId);
	}
	
	public final static class Builder {
	
		private List<Wallet> wallets;
		
		private String recoveryUserId;
		
		private Builder() {
			// force use of static builder() method
		}
		
		public Builder wallets(List<Wallet> wallets) {
			Utils.checkNotNull(wallets, "wallets");
			this.wallets = wallets;
			return this;
		}
		
		public Builder recoveryUserId(String recoveryUserId) {
			Utils.checkNotNull(recoveryUserId, "recoveryUserId");
			this.recoveryUserId = recoveryUserId;
			return this;
		}
		
		/**
		 * Fields never set are still null here and go through the constructor's checks.
		 */
		public WalletWithRecoveryCreateResponseBody build() {
			return new WalletWithRecoveryCreateResponseBody(
				wallets, recoveryUserId);
		}
	}
}
