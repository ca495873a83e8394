/*
 * Models the body for creating a user's wallet: a required chain type plus optional additional
 * signers, policy ids and a smart-wallet flag. Each optional field stays null unless supplied and
 * is then left out of serialized JSON by NON_ABSENT. Only chainType is checked for null, in the
 * JSON constructor, which the builder and the one-argument constructor both reach. Getters wrap
 * the optional fields in Optional, and the with-methods mutate this object and return it.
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

public class UserWalletRequest {

  /**
   * Each entry is a UserWalletAdditionalSigner with its own required signer id and optional
   * override policy ids.
   */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("additional_signers")
  private List<UserWalletAdditionalSigner> additionalSigners;

  /** An array of IDs of policies. */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("policy_ids")
  private List<String> policyIds;

  /**
   * The only required field; unlike the others it carries no NON_ABSENT rule, and the constructor
   * keeps it non-null.
   */
  @JsonProperty("chain_type")
  private WalletChainType chainType;

  /**
   * If set to true, a smart wallet will be created for this embedded wallet.
   */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("create_smart_wallet")
  private Boolean createSmartWallet;

  @JsonCreator
  public UserWalletRequest(
      @JsonProperty("additional_signers")
          @Nullable
          List<UserWalletAdditionalSigner> additionalSigners,
      @JsonProperty("policy_ids") @Nullable List<String> policyIds,
      @JsonProperty("chain_type") @Nonnull WalletChainType chainType,
      @JsonProperty("create_smart_wallet") @Nullable Boolean createSmartWallet) {
    // The optional fields are stored as given, with no null or emptiness check, so an empty list
    // stays distinct from null.
    this.additionalSigners = additionalSigners;
    this.policyIds = policyIds;
    // Throws IllegalArgumentException on null, so JSON missing chain_type fails when the object is
    // created rather than later.
    this.chainType =
        Optional.ofNullable(chainType)
            .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
    this.createSmartWallet = createSmartWallet;
  }

  /**
   * Sets only the chain type; the other three fields are null and so omitted when serialized.
   */
  public UserWalletRequest(@Nonnull WalletChainType chainType) {
    this(null, null, chainType, null);
  }

  public Optional<List<UserWalletAdditionalSigner>> additionalSigners() {
    return Optional.ofNullable(additionalSigners);
  }

  /** An array of IDs of policies. */
  public Optional<List<String>> policyIds() {
    return Optional.ofNullable(policyIds);
  }

  public WalletChainType chainType() {
    return chainType;
  }

  /**
   * If set to true, a smart wallet will be created for this embedded wallet.
   */
  public Optional<Boolean> createSmartWallet() {
    // The boxed Boolean has three states: null means the key is omitted, which differs from an
    // explicit false.
    return Optional.ofNullable(createSmartWallet);
  }

  public static Builder builder() {
    return new Builder();
  }

  public UserWalletRequest withAdditionalSigners(
      @Nullable List<UserWalletAdditionalSigner> additionalSigners) {
    this.additionalSigners = additionalSigners;
    return this;
  }

  /** An array of IDs of policies. */
  public UserWalletRequest withPolicyIds(@Nullable List<String> policyIds) {
    this.policyIds = policyIds;
    return this;
  }

  /**
   * Changes chainType on this instance in place; the returned object is the same one.
   */
  public UserWalletRequest withChainType(@Nonnull WalletChainType chainType) {
    Utils.checkNotNull(chainType, "chainType");
    this.chainType = chainType;
    return this;
  }

  /**
   * If set to true, a smart wallet will be created for this embedded wallet.
   */
  public UserWalletRequest withCreateSmartWallet(@Nullable Boolean createSmartWallet) {
    this.createSmartWallet = createSmartWallet;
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
    UserWalletRequest other = (UserWalletRequest) o;
    // Compares all four fields; a field added later must be added here and to hashCode together to
    // keep equal objects hashing alike.
    return Utils.enhancedDeepEquals(this.additionalSigners, other.additionalSigners)
        && Utils.enhancedDeepEquals(this.policyIds, other.policyIds)
        && Utils.enhancedDeepEquals(this.chainType, other.chainType)
        && Utils.enhancedDeepEquals(this.createSmartWallet, other.createSmartWallet);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Utils.enhancedHash(additionalSigners, policyIds, chainType, createSmartWallet);
  }

  @Override
  public String toString() {
    return Utils.toString(
        UserWalletRequest.class,
        "additionalSigners",
        additionalSigners,
        "policyIds",
        policyIds,
        "chainType",
        chainType,
        "createSmartWallet",
        createSmartWallet);
  }

  /**
   * Every builder field starts null, so build() without chainType(...) fails.
   */
  public static final class Builder {
    private List<UserWalletAdditionalSigner> additionalSigners;
    private List<String> policyIds;
    private WalletChainType chainType;
    private Boolean createSmartWallet;

    private Builder() {}

    public Builder additionalSigners(
        @Nullable List<UserWalletAdditionalSigner> additionalSigners) {
      this.additionalSigners = additionalSigners;
      return this;
    }

    /** An array of IDs of policies. */
    public Builder policyIds(@Nullable List<String> policyIds) {
      this.policyIds = policyIds;
      return this;
    }

    public Builder chainType(@Nonnull WalletChainType chainType) {
      Utils.checkNotNull(chainType, "chainType");
      this.chainType = chainType;
      return this;
    }

    /**
     * If set to true, a smart wallet will be created for this embedded wallet.
     */
    public Builder createSmartWallet(@Nullable Boolean createSmartWallet) {
      this.createSmartWallet = createSmartWallet;
      return this;
    }

    /**
     * Goes through the JSON constructor, so the chainType null check runs here, at build time, not
     * when the setters run.
     */
    public UserWalletRequest build() {
      return new UserWalletRequest(
          additionalSigners, policyIds, chainType, createSmartWallet);
    }
  }
}
