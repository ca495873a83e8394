/*
 * Pairs an optional lanvira-app-id header with a required passkey registration body for the
 * register-with-passkey call, and tags both with SpeakeasyMetadata saying where each part goes.
 * The two-argument constructor is where a non-null body is enforced, and the one-argument
 * constructor and Builder.build() both delegate to it. The with-methods mutate and return the same
 * instance, and equals, hashCode and toString cover exactly these two fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.AuthPasskeyRegistrationRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class RegisterWithPasskeyRequest {

	/**
	 * Sent as the lanvira-app-id header; null leaves the header unset.
	 */
	@SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
	private String lanviraAppId;

	/**
	 * Sent as the request body with media type application/json, as its metadata states; it must
	 * never be null.
	 */
	@SpeakeasyMetadata("request:mediaType=application/json")
	private AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody;

	/**
	 * The header is kept as given, null included, while a null body throws
	 * IllegalArgumentException naming the field.
	 */
	@JsonCreator
	public RegisterWithPasskeyRequest(
			@Nullable String lanviraAppId,
			@Nonnull AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody) {
        this.lanviraAppId = lanviraAppId;
        this.authPasskeyRegistrationRequestBody = Optional.ofNullable(authPasskeyRegistrationRequestBody)
            .orElseThrow(() -> new IllegalArgumentException("authPasskeyRegistrationRequestBody cannot be null"));
	}
	
	public RegisterWithPasskeyRequest(
			@Nonnull AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody) {
		this(null, authPasskeyRegistrationRequestBody);
	}

	/**
	 * Returns Optional.empty() when no app id was set, for example after the one-argument
	 * constructor.
	 */
	public Optional<String> lanviraAppId() {
		return Optional.ofNullable(lanviraAppId);
	}

	public AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody() {
		return authPasskeyRegistrationRequestBody;
	}

	public static Builder builder() {
		return new Builder();
	}

	public RegisterWithPasskeyRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
		return this;
	}

	/**
	 * Validates with Utils.checkNotNull instead of the constructor's IllegalArgumentException
	 * path, and replaces the body on this same instance.
	 */
	public RegisterWithPasskeyRequest withAuthPasskeyRegistrationRequestBody(@Nonnull AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody) {
        Utils.checkNotNull(authPasskeyRegistrationRequestBody, "authPasskeyRegistrationRequestBody");
        this.authPasskeyRegistrationRequestBody = authPasskeyRegistrationRequestBody;
		return this;
	}

	/**
	 * Requires the same runtime class, then compares the header and the body with
	 * Utils.enhancedDeepEquals.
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
		RegisterWithPasskeyRequest other = (RegisterWithPasskeyRequest) o;
		return 
			Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
			Utils.enhancedDeepEquals(this.authPasskeyRegistrationRequestBody, other.authPasskeyRegistrationRequestBody);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			lanviraAppId, authPasskeyRegistrationRequestBody);
	}
	
	@Override
	public String toString() {
		return Utils.toString(RegisterWithPasskeyRequest.class,
				"lanviraAppId", lanviraAppId,
				"authPasskeyRegistrationRequestBody", authPasskeyRegistrationRequestBody);
	}
	
	/**
	 * If authPasskeyRegistrationRequestBody() is never called, that field stays null and build()
	 * throws IllegalArgumentException from the constructor; lanviraAppId() may be skipped.
	 */
	public final static class Builder {
 
		private String lanviraAppId;

		private AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody;
		
		private Builder() {
		  // force use of static builder() method
		}
		

		public Builder lanviraAppId(@Nullable String lanviraAppId) {
			this.lanviraAppId = lanviraAppId;
			return this;
		}

		public Builder authPasskeyRegistrationRequestBody(@Nonnull AuthPasskeyRegistrationRequestBody authPasskeyRegistrationRequestBody) {
	        Utils.checkNotNull(authPasskeyRegistrationRequestBody, "authPasskeyRegistrationRequestBody");
			this.authPasskeyRegistrationRequestBody = authPasskeyRegistrationRequestBody;
			return this;
		}
		
		public RegisterWithPasskeyRequest build() {
			return new RegisterWithPasskeyRequest(
				lanviraAppId, authPasskeyRegistrationRequestBody);
		}
	}
}
