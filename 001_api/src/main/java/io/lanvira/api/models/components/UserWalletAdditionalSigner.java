/*
 * Models one extra signer attached to a user wallet request: a required signer id plus an optional
 * list of override policy ids, carried under the JSON keys signer_id and override_policy_ids.
 * Instances come from Jackson through the annotated constructor, from the builder, or from the
 * one-argument constructor. The with-methods then change fields in place.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

public class UserWalletAdditionalSigner {

  @JsonProperty("signer_id")
  private String signerId;

  /**
   * NON_ABSENT drops this key from serialized JSON while the list is null, but an empty list is
   * still written, so null and empty are not interchangeable.
   */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("override_policy_ids")
  private List<String> overridePolicyIds;

  @JsonCreator
  public UserWalletAdditionalSigner(
      @JsonProperty("signer_id") @Nonnull String signerId,
      @JsonProperty("override_policy_ids") @Nullable List<String> overridePolicyIds) {
    // A null signer id is rejected here with IllegalArgumentException, which covers JSON without
    // signer_id as well as build() called before signerId(...).
    this.signerId =
        Optional.ofNullable(signerId)
            .orElseThrow(() -> new IllegalArgumentException("signerId cannot be null"));
    this.overridePolicyIds = overridePolicyIds;
  }

  /**
   * Leaves overridePolicyIds null, so the key is left out on serialization.
   */
  public UserWalletAdditionalSigner(@Nonnull String signerId) {
    this(signerId, null);
  }

  public String signerId() {
    return signerId;
  }

  /**
   * Empty only when the field is null; an empty list gives a present Optional.
   */
  public Optional<List<String>> overridePolicyIds() {
    return Optional.ofNullable(overridePolicyIds);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutates and returns this same instance rather than a copy, so other holders of the object see
   * the change.
   */
  public UserWalletAdditionalSigner withSignerId(@Nonnull String signerId) {
    Utils.checkNotNull(signerId, "signerId");
    this.signerId = signerId;
    return this;
  }

  public UserWalletAdditionalSigner withOverridePolicyIds(
      @Nullable List<String> overridePolicyIds) {
    this.overridePolicyIds = overridePolicyIds;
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
    UserWalletAdditionalSigner other = (UserWalletAdditionalSigner) o;
    return Utils.enhancedDeepEquals(this.signerId, other.signerId)
        && Utils.enhancedDeepEquals(this.overridePolicyIds, other.overridePolicyIds);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(signerId, overridePolicyIds);
  }

  @Override
  public String toString() {
    return Utils.toString(
        UserWalletAdditionalSigner.class, "signerId", signerId, "overridePolicyIds", overridePolicyIds);
  }

  public static final class Builder {
    private String signerId;
    private List<String> overridePolicyIds;

    private Builder() {}

    public Builder signerId(@Nonnull String signerId) {
      Utils.checkNotNull(signerId, "signerId");
      this.signerId = signerId;
      return this;
    }

    public Builder overridePolicyIds(@Nullable List<String> overridePolicyIds) {
      this.overridePolicyIds = overridePolicyIds;
      return this;
    }

    /**
     * Validation of signerId happens here through the constructor, not when the builder fields are
     * set.
     */
    public UserWalletAdditionalSigner build() {
      return new UserWalletAdditionalSigner(signerId, overridePolicyIds);
    }
  }
}
