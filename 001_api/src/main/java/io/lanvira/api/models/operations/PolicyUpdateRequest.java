/*
 * Holds one policy-update call: a required policy id routed as a path parameter, two optional
 * headers and a required JSON body, each field tagged with SpeakeasyMetadata saying where it goes.
 * Construction goes through the four-argument constructor, the two-argument shortcut or the nested
 * Builder, and all three end in the four-argument constructor, which rejects a null id or body.
 * The with-methods change this same instance and return it, so a request shared between callers
 * sees every later change. equals, hashCode and toString cover the same four fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class PolicyUpdateRequest {

	/**
	 * Policy ID
	 */
	@SpeakeasyMetadata("pathParam:style=simple,explode=false,name=policy_id")
	private String policyId;

	/**
	 * Sent as the lanvira-app-id header; a null value leaves the header unset rather than sending an
	 * empty string.
	 */
	@SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
	private String lanviraAppId;

	/**
	 * Sent as the lanvira-authorization-signature header and, like the app id, optional.
	 */
	@SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
	private String lanviraAuthorizationSignature;

	@SpeakeasyMetadata("request:mediaType=application/json")
	private PolicyUpdateRequestBody requestBody;

	/**
	 * Null checks here throw IllegalArgumentException naming the field, while the two header
	 * arguments are stored as given, so null is accepted for them.
	 */
	@JsonCreator
	public PolicyUpdateRequest(
			@Nonnull String policyId,
			@Nullable String lanviraAppId,
			@Nullable String lanviraAuthorizationSignature,
			@Nonnull PolicyUpdateRequestBody requestBody) {
        this.policyId = Optional.ofNullable(policyId)
            .orElseThrow(() -> new IllegalArgumentException("policyId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.requestBody = Optional.ofNullable(requestBody)
            .orElseThrow(() -> new IllegalArgumentException("requestBody cannot be null"));
	}
	
	/**
	 * Shortcut for the common case: both headers start null, so lanviraAppId() and
	 * lanviraAuthorizationSignature() return empty Optionals until they are set.
	 */
	public PolicyUpdateRequest(
			@Nonnull String policyId,
			@Nonnull PolicyUpdateRequestBody requestBody) {
		this(policyId, null, null, requestBody);
	}

	/**
	 * Policy ID
	 */
	public String policyId() {
		return policyId;
	}

	/**
	 * Wraps the stored value on each call and returns Optional.empty() when the header was never
	 * set or was set to null.
	 */
	public Optional<String> lanviraAppId() {
		return Optional.ofNullable(lanviraAppId);
	}

	public Optional<String> lanviraAuthorizationSignature() {
		return Optional.ofNullable(lanviraAuthorizationSignature);
	}

	public PolicyUpdateRequestBody requestBody() {
		return requestBody;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Policy ID
	 */
	public PolicyUpdateRequest withPolicyId(@Nonnull String policyId) {
        // Unlike the constructor, the with-methods validate through Utils.checkNotNull rather than
        // an explicit IllegalArgumentException.
        Utils.checkNotNull(policyId, "policyId");
        this.policyId = policyId;
		return this;
	}

	public PolicyUpdateRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
		return this;
	}

	public PolicyUpdateRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
		return this;
	}

	public PolicyUpdateRequest withRequestBody(@Nonnull PolicyUpdateRequestBody requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
		return this;
	}

	/**
	 * Requires the exact same runtime class, so an instance of any subclass never equals a
	 * PolicyUpdateRequest; the four fields are then compared with Utils.enhancedDeepEquals.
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
		PolicyUpdateRequest other = (PolicyUpdateRequest) o;
		return 
			Utils.enhancedDeepEquals(this.policyId, other.policyId) &&
			Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
			Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
			Utils.enhancedDeepEquals(this.requestBody, other.requestBody);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so that equal requests get equal hash
		// codes.
		return Utils.enhancedHash(
			policyId, lanviraAppId, lanviraAuthorizationSignature,
			requestBody);
	}
	
	@Override
	public String toString() {
		return Utils.toString(PolicyUpdateRequest.class,
				"policyId", policyId,
				"lanviraAppId", lanviraAppId,
				"lanviraAuthorizationSignature", lanviraAuthorizationSignature,
				"requestBody", requestBody);
	}
	
	/**
	 * Collects fields one at a time. build() passes whatever was set to the four-argument
	 * constructor, so building without policyId or requestBody throws IllegalArgumentException
	 * there rather than in a setter.
	 */
	public final static class Builder {
 
		private String policyId;

		private String lanviraAppId;

		private String lanviraAuthorizationSignature;

		private PolicyUpdateRequestBody requestBody;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		/**
		 * Policy ID
		 */
		public Builder policyId(@Nonnull String policyId) {
	        Utils.checkNotNull(policyId, "policyId");
			this.policyId = policyId;
			return this;
		}

		public Builder lanviraAppId(@Nullable String lanviraAppId) {
			this.lanviraAppId = lanviraAppId;
			return this;
		}

		public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
			this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
			return this;
		}

		public Builder requestBody(@Nonnull PolicyUpdateRequestBody requestBody) {
	        Utils.checkNotNull(requestBody, "requestBody");
			this.requestBody = requestBody;
			return this;
		}
		
		public PolicyUpdateRequest build() {
			return new PolicyUpdateRequest(
				policyId, lanviraAppId, lanviraAuthorizationSignature,
				requestBody);
		}
	}
}
