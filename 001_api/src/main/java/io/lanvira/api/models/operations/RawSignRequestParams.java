/*
 * Carries the optional hash to be signed, serialized as the JSON property hash. Because the field
 * may be absent, the no-argument constructor and an empty builder both produce a valid instance
 * with no hash.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

public class RawSignRequestParams {

	/**
	 * Hash string to sign
	 */
	@JsonInclude(Include.NON_ABSENT)
	@JsonProperty("hash")
	private String hash;

	/**
	 * Stores the value as given, including null; with NON_ABSENT on the field, a null hash is
	 * omitted from the serialized JSON rather than written as null.
	 */
	@JsonCreator
	public RawSignRequestParams(
			@JsonProperty("hash") @Nullable String hash) {
        this.hash = hash;
	}
	
	public RawSignRequestParams() {
		this(null);
	}

	/**
	 * Hash string to sign
	 */
	public Optional<String> hash() {
		// Empty when hash is null, which is the state after new RawSignRequestParams() or after
		// builder().build() without a hash() call.
		return Optional.ofNullable(hash);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Hash string to sign
	 */
	public RawSignRequestParams withHash(@Nullable String hash) {
        this.hash = hash;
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
		RawSignRequestParams other = (RawSignRequestParams) o;
		return 
			Utils.enhancedDeepEquals(this.hash, other.hash);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			hash);
	}
	
	@Override
	public String toString() {
		return Utils.toString(RawSignRequestParams.class,
				"hash", hash);
	}
	
	public final static class Builder {
 
		private String hash;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		/**
		 * Hash string to sign
		 */
		public Builder hash(@Nullable String hash) {
			this.hash = hash;
			return this;
		}
		
		public RawSignRequestParams build() {
			return new RawSignRequestParams(
				hash);
		}
	}
}
