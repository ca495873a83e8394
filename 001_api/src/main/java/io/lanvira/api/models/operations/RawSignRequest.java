/*
 * Wraps raw-signing parameters under a single required JSON property named params, with the nested
 * Builder and the with-method as the other ways to set it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class RawSignRequest {

	@JsonProperty("params")
	private RawSignRequestParams params;

	/**
	 * Both direct construction and deserialization go through this constructor, so a null or
	 * missing params is rejected with IllegalArgumentException; builder().build() without params()
	 * fails the same way.
	 */
	@JsonCreator
	public RawSignRequest(
			@JsonProperty("params") @Nonnull RawSignRequestParams params) {
        this.params = Optional.ofNullable(params)
            .orElseThrow(() -> new IllegalArgumentException("params cannot be null"));
	}

	public RawSignRequestParams params() {
		return params;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Mutates this instance and returns it instead of making a copy.
	 */
	public RawSignRequest withParams(@Nonnull RawSignRequestParams params) {
        Utils.checkNotNull(params, "params");
        this.params = params;
		return this;
	}

	/**
	 * Requires an exact class match, after which params alone decides equality, the same single
	 * field that hashCode uses.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null ||
			getClass() != o.getClass()) {
			return false;
		}
		RawSignRequest other = (RawSignRequest) o;
		return 
			Utils.enhancedDeepEquals(this.params, other.params);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			params);
	}
	
	@Override
	public String toString() {
		return Utils.toString(RawSignRequest.class,
				"params", params);
	}
	
	public final static class Builder {
 
		private RawSignRequestParams params;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		public Builder params(@Nonnull RawSignRequestParams params) {
	        Utils.checkNotNull(params, "params");
			this.params = params;
			return this;
		}
		
		public RawSignRequest build() {
			return new RawSignRequest(
				params);
		}
	}
}
