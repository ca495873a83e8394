/*
 * Carries an email change for a user: the current address, the replacement, a code and the user
 * id, all required. The constructor rejects any null with IllegalArgumentException and is also
 * what Jackson uses to read JSON. The Builder's build() calls the same constructor, so a missing
 * builder value shows up only at build time. The with-methods change the existing instance and
 * return it for chaining.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class UpdateEmailRequestBody {

  /**
   * The two address keys are camelCase on the wire while user_id is snake_case; the JsonProperty
   * names, not the field names, set the JSON keys, so changing either would change the payload.
   */
  @JsonProperty("oldAddress")
  private String oldAddress;

  @JsonProperty("newAddress")
  private String newAddress;

  @JsonProperty("code")
  private String code;

  @JsonProperty("user_id")
  private String userId;

  @JsonCreator
  public UpdateEmailRequestBody(
      @JsonProperty("oldAddress") @Nonnull String oldAddress,
      @JsonProperty("newAddress") @Nonnull String newAddress,
      @JsonProperty("code") @Nonnull String code,
      @JsonProperty("user_id") @Nonnull String userId) {
    // Checks run in the order oldAddress, newAddress, code, userId, so the exception names the
    // first null in that order.
    this.oldAddress = Optional.ofNullable(oldAddress)
        .orElseThrow(() -> new IllegalArgumentException("oldAddress cannot be null"));
    this.newAddress = Optional.ofNullable(newAddress)
        .orElseThrow(() -> new IllegalArgumentException("newAddress cannot be null"));
    // Only null is rejected; an empty code or address passes through unchanged.
    this.code = Optional.ofNullable(code).orElseThrow(() -> new IllegalArgumentException("code cannot be null"));
    this.userId = Optional.ofNullable(userId).orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
  }

  public String oldAddress() {
    return oldAddress;
  }

  public String newAddress() {
    return newAddress;
  }

  public String code() {
    return code;
  }

  public String userId() {
    return userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public UpdateEmailRequestBody withOldAddress(@Nonnull String oldAddress) {
    Utils.checkNotNull(oldAddress, "oldAddress");
    this.oldAddress = oldAddress;
    return this;
  }

  public UpdateEmailRequestBody withNewAddress(@Nonnull String newAddress) {
    Utils.checkNotNull(newAddress, "newAddress");
    this.newAddress = newAddress;
    return this;
  }

  public UpdateEmailRequestBody withCode(@Nonnull String code) {
    Utils.checkNotNull(code, "code");
    this.code = code;
    return this;
  }

  public UpdateEmailRequestBody withUserId(@Nonnull String userId) {
    Utils.checkNotNull(userId, "userId");
    this.userId = userId;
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
    UpdateEmailRequestBody other = (UpdateEmailRequestBody) o;
    // All four fields take part, including code, so two otherwise identical requests with
    // different codes are unequal.
    return Utils.enhancedDeepEquals(this.oldAddress, other.oldAddress)
        && Utils.enhancedDeepEquals(this.newAddress, other.newAddress)
        && Utils.enhancedDeepEquals(this.code, other.code)
        && Utils.enhancedDeepEquals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        oldAddress, newAddress, code, userId);
  }

  @Override
  public String toString() {
    return Utils.toString(UpdateEmailRequestBody.class,
        "oldAddress", oldAddress,
        "newAddress", newAddress,
        "code", code,
        "userId", userId);
  }

  @SuppressWarnings("UnusedReturnValue")
  public final static class Builder {

    private String oldAddress;

    private String newAddress;

    private String code;

    private String userId;

    private Builder() {
      // force use of static builder() method
    }

    /**
     * Rejects null at once, but a setter that is never called leaves its field null until build()
     * fails in the constructor.
     */
    public Builder oldAddress(@Nonnull String oldAddress) {
      Utils.checkNotNull(oldAddress, "oldAddress");
      this.oldAddress = oldAddress;
      return this;
    }

    public Builder newAddress(@Nonnull String newAddress) {
      Utils.checkNotNull(newAddress, "newAddress");
      this.newAddress = newAddress;
      return this;
    }

    public Builder code(@Nonnull String code) {
      Utils.checkNotNull(code, "code");
      this.code = code;
      return this;
    }

    public Builder userId(@Nonnull String userId) {
      Utils.checkNotNull(userId, "userId");
      this.userId = userId;
      return this;
    }

    public UpdateEmailRequestBody build() {
      // Four String arguments in the positional order oldAddress, newAddress, code, userId;
      // swapping two of them would compile and silently exchange their values.
      return new UpdateEmailRequestBody(
          oldAddress, newAddress, code, userId);
    }
  }
}
