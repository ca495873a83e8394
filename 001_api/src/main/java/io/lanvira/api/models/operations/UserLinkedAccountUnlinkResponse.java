/*
 * Holds the result of the call that removes a linked account from a user: the content type, the
 * status code, the raw HTTP response, and the user body when one came back. Jackson uses the
 * four-argument constructor directly. The nested Builder's build() also goes through that
 * constructor, so its null checks apply to built objects too. The with* methods change this object
 * in place and return it, so a response stays mutable after construction.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.User;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class UserLinkedAccountUnlinkResponse implements Response {
	/**
	 * HTTP response content type for this operation
	 */
	private String contentType;

	/**
	 * HTTP response status code for this operation
	 */
	private int statusCode;

	/**
	 * Raw HTTP response; suitable for custom response parsing
	 */
	private HttpResponse<InputStream> rawResponse;

	/**
	 * The user after the linked account was removed, if returned
	 */
	private User user;

	/**
	 * Jackson calls this constructor when deserializing. A null contentType or rawResponse throws
	 * IllegalArgumentException. A null user is accepted, and user() later reports it as an empty
	 * Optional.
	 */
	@JsonCreator
	public UserLinkedAccountUnlinkResponse(
			@Nonnull String contentType,
			int statusCode,
			@Nonnull HttpResponse<InputStream> rawResponse,
			@Nullable User user) {
		this.contentType = Optional.ofNullable(contentType)
				.orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
		this.statusCode = statusCode;
		this.rawResponse = Optional.ofNullable(rawResponse)
				.orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
		this.user = user;
	}
	
	public UserLinkedAccountUnlinkResponse(
			@Nonnull String contentType,
			int statusCode,
			@Nonnull HttpResponse<InputStream> rawResponse) {
		// Used when the response carried no user body, so user() returns Optional.empty().
		this(contentType, statusCode, rawResponse, null);
	}

	/**
	 * HTTP response content type for this operation
	 */
	@Override
	public String contentType() {
		return contentType;
	}
	
	/**
	 * HTTP response status code for this operation
	 */
	@Override
	public int statusCode() {
		return statusCode;
	}
	
	/**
	 * Raw HTTP response; suitable for custom response parsing
	 */
	@Override
	public HttpResponse<InputStream> rawResponse() {
		return rawResponse;
	}

	public Optional<User> user() {
		// The nullable field is wrapped on each call, so callers never get null here. A missing
		// body and withUser(null) look the same.
		return Optional.ofNullable(user);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * This changes the instance itself rather than a copy. Because equals and hashCode read every
	 * field, changing a response already held in a hash-based collection moves its hash.
	 */
	public UserLinkedAccountUnlinkResponse withContentType(@Nonnull String contentType) {
		Utils.checkNotNull(contentType, "contentType");
		this.contentType = contentType;
		return this;
	}

	public UserLinkedAccountUnlinkResponse withStatusCode(int statusCode) {
		this.statusCode = statusCode;
		return this;
	}

	public UserLinkedAccountUnlinkResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
		Utils.checkNotNull(rawResponse, "rawResponse");
		this.rawResponse = rawResponse;
		return this;
	}

	public UserLinkedAccountUnlinkResponse withUser(@Nullable User user) {
		this.user = user;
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
		UserLinkedAccountUnlinkResponse other = (UserLinkedAccountUnlinkResponse) o;
		// All four fields take part, the raw HTTP response included. Using getClass() instead of
		// instanceof keeps a subclass instance from ever equalling an instance of this class.
		return 
			Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
			Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
			Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
			Utils.enhancedDeepEquals(this.user, other.user);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			contentType, statusCode, 
			rawResponse, user);
	}
	
	@Override
	public java.lang.String toString() {
		return Utils.toString(UserLinkedAccountUnlinkResponse.class,
				"contentType", contentType,
				"statusCode", statusCode,
				"rawResponse", rawResponse,
				"user", user);
	}

	public final static class Builder {
 
		private String contentType;
 
		private int statusCode;
 
		private HttpResponse<InputStream> rawResponse;
 
		private User user;
 
		private Builder() {
		  // force use of static builder() method
		}

		/**
		 * HTTP response content type for this operation
		 */
		public Builder contentType(@Nonnull String contentType) {
			Utils.checkNotNull(contentType, "contentType");
			this.contentType = contentType;
			return this;
		}

		/**
		 * HTTP response status code for this operation
		 */
		public Builder statusCode(int statusCode) {
			this.statusCode = statusCode;
			return this;
		}

		/**
		 * Raw HTTP response; suitable for custom response parsing
		 */
		public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
			Utils.checkNotNull(rawResponse, "rawResponse");
			this.rawResponse = rawResponse;
			return this;
		}

		public Builder user(@Nullable User user) {
			this.user = user;
			return this;
		}
		
		/**
		 * Unset fields keep their defaults, null or 0. So build() without contentType or
		 * rawResponse fails in the constructor with IllegalArgumentException, while a missing
		 * statusCode goes through as 0.
		 */
		public UserLinkedAccountUnlinkResponse build() {
			return new UserLinkedAccountUnlinkResponse(
				contentType, statusCode, 
				rawResponse, user);
		}
	}
}
