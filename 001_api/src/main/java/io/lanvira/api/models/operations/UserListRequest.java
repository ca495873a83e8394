package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Query for listing users. Every field is optional, so the no-argument constructor gives a valid
 * request.
 */
public class UserListRequest {

	/**
	 * Pagination cursor from a previous list users response, used to continue fetching additional users.
	 */
	@SpeakeasyMetadata("queryParam:style=form,explode=true,name=cursor")
	private String cursor;

	/**
	 * Upper bound on the number of users returned; undefined when not set.
	 */
	@SpeakeasyMetadata("queryParam:style=form,explode=true,name=limit")
	private JsonNullable<Double> limit;

	/**
	 * Optional lanvira-app-id header; may be null.
	 */
	@SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
	private String lanviraAppId;

	@JsonCreator
	public UserListRequest(
			@Nullable String cursor,
			@Nullable JsonNullable<Double> limit,
			@Nullable String lanviraAppId) {
		this.cursor = cursor;
		// limit has three states: undefined (not set), an explicit null, and a number. A null
		// wrapper is turned into undefined, so limit() never returns null.
		this.limit = Optional.ofNullable(limit)
				.orElse(JsonNullable.undefined());
		this.lanviraAppId = lanviraAppId;
	}
	
	public UserListRequest() {
		this(null, null, null);
	}

	/**
	 * Pagination cursor from a previous list users response, used to continue fetching additional users.
	 */
	public Optional<String> cursor() {
		return Optional.ofNullable(cursor);
	}

	/**
	 * Upper bound on the number of users returned; undefined when not set.
	 */
	public JsonNullable<Double> limit() {
		return limit;
	}

	public Optional<String> lanviraAppId() {
		return Optional.ofNullable(lanviraAppId);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Pagination cursor from a previous list users response, used to continue fetching additional users.
	 */
	public UserListRequest withCursor(@Nullable String cursor) {
		this.cursor = cursor;
		return this;
	}

	/**
	 * Upper bound on the number of users returned; undefined when not set.
	 */
	public UserListRequest withLimit(@Nullable Double limit) {
		// Always wraps with JsonNullable.of, so passing null stores an explicit null rather than
		// undefined. This method cannot return limit to undefined.
		this.limit = JsonNullable.of(limit);
		return this;
	}

	public UserListRequest withLanviraAppId(@Nullable String lanviraAppId) {
		this.lanviraAppId = lanviraAppId;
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
		UserListRequest other = (UserListRequest) o;
		return 
			Utils.enhancedDeepEquals(this.cursor, other.cursor) && 
			Utils.enhancedDeepEquals(this.limit, other.limit) && 
			Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId);
	}
	
	@Override
	public int hashCode() {
		return Utils.enhancedHash(
			cursor, limit, lanviraAppId);
	}
	
	@Override
	public java.lang.String toString() {
		return Utils.toString(UserListRequest.class,
				"cursor", cursor,
				"limit", limit,
				"lanviraAppId", lanviraAppId);
	}

	public final static class Builder {
 
		private String cursor;
 
		/**
		 * Stays null until limit() is called; the constructor then turns it into undefined.
		 */
		private JsonNullable<Double> limit;
 
		private String lanviraAppId;
 
		private Builder() {
		  // force use of static builder() method
		}

		/**
		 * Pagination cursor from a previous list users response, used to continue fetching additional users.
		 */
		public Builder cursor(@Nullable String cursor) {
			this.cursor = cursor;
			return this;
		}

		/**
		 * Upper bound on the number of users returned; undefined when not set.
		 */
		public Builder limit(@Nullable Double limit) {
			this.limit = JsonNullable.of(limit);
			return this;
		}

		public Builder lanviraAppId(@Nullable String lanviraAppId) {
			this.lanviraAppId = lanviraAppId;
			return this;
		}
		
		public UserListRequest build() {
			return new UserListRequest(
				cursor, limit, lanviraAppId);
		}
	}
}
