package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Carries the single user_id that owns an entity. The constructor keeps it non-null.
 */
public class UserOwner {

  /** The ID of the user to which this entity is assigned. */
  @JsonProperty("user_id")
  private String userId;

  /**
   * A null or missing user_id throws IllegalArgumentException during construction or
   * deserialization.
   */
  @JsonCreator
  public UserOwner(@JsonProperty("user_id") @Nonnull String userId) {
    this.userId =
        Optional.ofNullable(userId)
            .orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
  }

  /** The ID of the user to which this entity is assigned. */
  public String userId() {
    return userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The ID of the user to which this entity is assigned. */
  public UserOwner withUserId(@Nonnull String userId) {
    // Changes this instance in place rather than returning a copy.
    Utils.checkNotNull(userId, "userId");
    this.userId = userId;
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
    UserOwner other = (UserOwner) o;
    return Utils.enhancedDeepEquals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(userId);
  }

  @Override
  public String toString() {
    return Utils.toString(UserOwner.class, "userId", userId);
  }

  public static final class Builder {
    private String userId;

    private Builder() {}

    /** The ID of the user to which this entity is assigned. */
    public Builder userId(@Nonnull String userId) {
      Utils.checkNotNull(userId, "userId");
      this.userId = userId;
      return this;
    }

    /**
     * Throws IllegalArgumentException if userId was never set.
     */
    public UserOwner build() {
      return new UserOwner(userId);
    }
  }
}
