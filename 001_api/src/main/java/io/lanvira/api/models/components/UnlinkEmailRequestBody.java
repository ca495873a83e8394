/*
 * Carries the two values needed to unlink an email address from a user, and both are required: the
 * constructor throws IllegalArgumentException if either is null. Jackson reads and writes it
 * through the annotated constructor and fields, the Builder calls the same constructor, and the
 * with-methods replace a value on the existing instance.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class UnlinkEmailRequestBody {

  @JsonProperty("address")
  private String address;

  @JsonProperty("user_id")
  private String userId;

  @JsonCreator
  public UnlinkEmailRequestBody(
      @JsonProperty("address") @Nonnull String address,
      @JsonProperty("user_id") @Nonnull String userId) {
    // The address is checked before userId, so when both are null the exception names the address.
    this.address = Optional.ofNullable(address)
        .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
    this.userId = Optional.ofNullable(userId).orElseThrow(() -> new IllegalArgumentException("userId cannot be null"));
  }

  public String address() {
    return address;
  }

  public String userId() {
    return userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public UnlinkEmailRequestBody withAddress(@Nonnull String address) {
    // Mutates this instance and returns it, so every holder of the reference sees the new address.
    Utils.checkNotNull(address, "address");
    this.address = address;
    return this;
  }

  public UnlinkEmailRequestBody withUserId(@Nonnull String userId) {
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
    UnlinkEmailRequestBody other = (UnlinkEmailRequestBody) o;
    // Compares both fields, so the same address paired with different users gives unequal bodies.
    return Utils.enhancedDeepEquals(this.address, other.address)
        && Utils.enhancedDeepEquals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        address, userId);
  }

  @Override
  public String toString() {
    return Utils.toString(UnlinkEmailRequestBody.class,
        "address", address,
        "userId", userId);
  }

  @SuppressWarnings("UnusedReturnValue")
  public final static class Builder {

    private String address;

    private String userId;

    private Builder() {
      // force use of static builder() method
    }

    public Builder address(@Nonnull String address) {
      Utils.checkNotNull(address, "address");
      this.address = address;
      return this;
    }

    public Builder userId(@Nonnull String userId) {
      Utils.checkNotNull(userId, "userId");
      this.userId = userId;
      return this;
    }

    /**
     * A builder field that was never set stays null and is only rejected here, when the
     * constructor throws IllegalArgumentException.
     */
    public UnlinkEmailRequestBody build() {
      return new UnlinkEmailRequestBody(
          address, userId);
    }
  }
}
