/*
 * Carries the inputs of the linked-account update call: a required user id, an optional app id and
 * a required linked-account body. The metadata string on each field gives the name and style used
 * to place that value in the HTTP request. Objects come from Jackson through the three-argument
 * constructor or from the nested Builder. They can be adjusted afterwards through the with*
 * methods, which change the object in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.LinkedAccountInput;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Update request for a linked account. userId fills the user_id path segment, lanviraAppId the
 * optional lanvira-app-id header, and linkedAccountInput is the JSON body.
 */
public class UserLinkedAccountUpdateRequest {

	/**
	 * Under the OpenAPI serialization rules, style=simple with explode=false is the plain path
	 * form, and allowReserved=false marks reserved characters as not allowed to pass through
	 * unencoded.
	 */
	@SpeakeasyMetadata("pathParam:style=simple,explode=false,allowReserved=false,name=user_id")
	private String userId;

	@SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
	private String lanviraAppId;

	/**
	 * Linked account update sent as the JSON request body
	 */
	@SpeakeasyMetadata("request:mediaType=application/json")
	private LinkedAccountInput linkedAccountInput;

	/**
	 * Throws IllegalArgumentException when userId or linkedAccountInput is null, so every
	 * constructed request has both. Only lanviraAppId may be null, and lanviraAppId() then reports
	 * it as empty.
	 */
	@JsonCreator
	public UserLinkedAccountUpdateRequest(
			@Nonnull String userId,
			@Nullable String lanviraAppId,
			@Nonnull LinkedAccountInput linkedAccountInput) {
		this.userId = Optional.ofNullable(userId)
				.orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
		this.lanviraAppId = lanviraAppId;
		this.linkedAccountInput = Optional.ofNullable(linkedAccountInput)
				.orElseThrow(() -> new IllegalArgumentException("linkedAccountInput cannot be null"));
	}
	
	/**
	 * Leaves lanviraAppId null.
	 */
	public UserLinkedAccountUpdateRequest(
			@Nonnull String userId,
			@Nonnull LinkedAccountInput linkedAccountInput) {
		this(userId, null, linkedAccountInput);
	}

	public String userId() {
		return userId;
	}

	public Optional<String> lanviraAppId() {
		// Returns Optional.empty() when no app id was given, so callers can test for the optional
		// header instead of handling a null string.
		return Optional.ofNullable(lanviraAppId);
	}

	public LinkedAccountInput linkedAccountInput() {
		return linkedAccountInput;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Changes and returns this same object. equals and hashCode use all three fields, so changing
	 * a request stored in a hash-based set or map changes its hash.
	 */
	public UserLinkedAccountUpdateRequest withUserId(@Nonnull String userId) {
		Utils.checkNotNull(userId, "userId");
		this.userId = userId;
		return this;
	}

	/**
	 * Passing null clears the app id. The other two with* methods instead run Utils.checkNotNull
	 * on their argument.
	 */
	public UserLinkedAccountUpdateRequest withLanviraAppId(@Nullable String lanviraAppId) {
		this.lanviraAppId = lanviraAppId;
		return this;
	}

	public UserLinkedAccountUpdateRequest withLinkedAccountInput(@Nonnull LinkedAccountInput linkedAccountInput) {
		Utils.checkNotNull(linkedAccountInput, "linkedAccountInput");
		this.linkedAccountInput = linkedAccountInput;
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
		UserLinkedAccountUpdateRequest other = (UserLinkedAccountUpdateRequest) o;
		return 
			Utils.enhancedDeepEquals(this.userId, other.userId) && 
			Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) && 
			Utils.enhancedDeepEquals(this.linkedAccountInput, other.linkedAccountInput);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			userId, lanviraAppId, linkedAccountInput);
	}
	
	@Override
	public java.lang.String toString() {
		return Utils.toString(UserLinkedAccountUpdateRequest.class,
				"userId", userId,
				"lanviraAppId", lanviraAppId,
				"linkedAccountInput", linkedAccountInput);
	}

	public final static class Builder {
 
		private String userId;
 
		private String lanviraAppId;
 
		private LinkedAccountInput linkedAccountInput;
 
		private Builder() {
		  // force use of static builder() method
		}

		public Builder userId(@Nonnull String userId) {
			Utils.checkNotNull(userId, "userId");
			this.userId = userId;
			return this;
		}

		public Builder lanviraAppId(@Nullable String lanviraAppId) {
			this.lanviraAppId = lanviraAppId;
			return this;
		}

		public Builder linkedAccountInput(@Nonnull LinkedAccountInput linkedAccountInput) {
			Utils.checkNotNull(linkedAccountInput, "linkedAccountInput");
			this.linkedAccountInput = linkedAccountInput;
			return this;
		}
		
		/**
		 * Unset builder fields stay null, so build() throws IllegalArgumentException from the
		 * constructor until both userId and linkedAccountInput are supplied. The two required
		 * setters also run Utils.checkNotNull on their argument before storing it.
		 */
		public UserLinkedAccountUpdateRequest build() {
			return new UserLinkedAccountUpdateRequest(
				userId, lanviraAppId, linkedAccountInput);
		}
	}
}
