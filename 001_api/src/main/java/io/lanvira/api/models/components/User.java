package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A User is a principal that can be authenticated and typically represents a user account in your
 * application.
 */
public class User {

  /** The unique identifier for the user */
  @JsonProperty("id")
  private String id;

  /** List of all accounts linked to this user */
  @JsonProperty("linked_accounts")
  private List<LinkedAccount> linkedAccounts;

  /** List of enrolled MFA methods for this user */
  @JsonProperty("mfa_methods")
  private List<MfaMethod> mfaMethods;

  /** Unix timestamp of when this user was created */
  @JsonProperty("created_at")
  private double createdAt;

  /** Whether the user has accepted the terms of service */
  @JsonProperty("has_accepted_terms")
  private boolean hasAcceptedTerms;

  /** Whether the user is a guest */
  @JsonProperty("is_guest")
  private boolean isGuest;

  /**
   * Left null when the JSON has no custom_metadata. NON_ABSENT also drops it from serialized
   * output while null, so a missing map round-trips as missing rather than as an explicit null.
   */
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonProperty("custom_metadata")
  private Map<String, CustomMetadata> customMetadata;

  /**
   * Jackson builds instances through this constructor. A null or missing id, linked_accounts or
   * mfa_methods throws IllegalArgumentException. The primitive fields cannot hold null.
   */
  @JsonCreator
  public User(
      @JsonProperty("id") @Nonnull String id,
      @JsonProperty("linked_accounts") @Nonnull List<LinkedAccount> linkedAccounts,
      @JsonProperty("mfa_methods") @Nonnull List<MfaMethod> mfaMethods,
      @JsonProperty("created_at") double createdAt,
      @JsonProperty("has_accepted_terms") boolean hasAcceptedTerms,
      @JsonProperty("is_guest") boolean isGuest,
      @JsonProperty("custom_metadata") @Nullable Map<String, CustomMetadata> customMetadata) {
    // Rejects null here so that id(), linkedAccounts() and mfaMethods() never return null for a
    // constructed User.
    this.id =
        Optional.ofNullable(id)
            .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
    this.linkedAccounts =
        Optional.ofNullable(linkedAccounts)
            .orElseThrow(() -> new IllegalArgumentException("linkedAccounts cannot be null"));
    this.mfaMethods =
        Optional.ofNullable(mfaMethods)
            .orElseThrow(() -> new IllegalArgumentException("mfaMethods cannot be null"));
    this.createdAt = createdAt;
    this.hasAcceptedTerms = hasAcceptedTerms;
    this.isGuest = isGuest;
    // Stored as given with no copy, so later changes to the caller's map show through this User.
    this.customMetadata = customMetadata;
  }

  /**
   * Leaves customMetadata null, so customMetadata() returns an empty Optional.
   */
  public User(
      @Nonnull String id,
      @Nonnull List<LinkedAccount> linkedAccounts,
      @Nonnull List<MfaMethod> mfaMethods,
      double createdAt,
      boolean hasAcceptedTerms,
      boolean isGuest) {
    this(id, linkedAccounts, mfaMethods, createdAt, hasAcceptedTerms, isGuest, null);
  }

  /** The unique identifier for the user */
  public String id() {
    return id;
  }

  /** List of all accounts linked to this user */
  public List<LinkedAccount> linkedAccounts() {
    return linkedAccounts;
  }

  /** List of enrolled MFA methods for this user */
  public List<MfaMethod> mfaMethods() {
    return mfaMethods;
  }

  /** Unix timestamp of when this user was created */
  public double createdAt() {
    return createdAt;
  }

  /** Whether the user has accepted the terms of service */
  public boolean hasAcceptedTerms() {
    return hasAcceptedTerms;
  }

  /** Whether the user is a guest */
  public boolean isGuest() {
    return isGuest;
  }

  /**
   * Returns an empty Optional only when no map was set. An empty map is returned as present.
   */
  public Optional<Map<String, CustomMetadata>> customMetadata() {
    return Optional.ofNullable(customMetadata);
  }

  public static Builder builder() {
    return new Builder();
  }

  /** The unique identifier for the user */
  public User withId(@Nonnull String id) {
    // Changes this instance in place and returns it rather than a copy, so every holder of this
    // User sees the new value.
    Utils.checkNotNull(id, "id");
    this.id = id;
    return this;
  }

  /** List of all accounts linked to this user */
  public User withLinkedAccounts(@Nonnull List<LinkedAccount> linkedAccounts) {
    Utils.checkNotNull(linkedAccounts, "linkedAccounts");
    this.linkedAccounts = linkedAccounts;
    return this;
  }

  /** List of enrolled MFA methods for this user */
  public User withMfaMethods(@Nonnull List<MfaMethod> mfaMethods) {
    Utils.checkNotNull(mfaMethods, "mfaMethods");
    this.mfaMethods = mfaMethods;
    return this;
  }

  /** Unix timestamp of when this user was created */
  public User withCreatedAt(double createdAt) {
    // Not range-checked. Any double is accepted, including negative values and NaN.
    this.createdAt = createdAt;
    return this;
  }

  /** Whether the user has accepted the terms of service */
  public User withHasAcceptedTerms(boolean hasAcceptedTerms) {
    this.hasAcceptedTerms = hasAcceptedTerms;
    return this;
  }

  /** Whether the user is a guest */
  public User withIsGuest(boolean isGuest) {
    this.isGuest = isGuest;
    return this;
  }

  /**
   * Null is accepted and clears the field, after which it is omitted from serialized JSON.
   */
  public User withCustomMetadata(@Nullable Map<String, CustomMetadata> customMetadata) {
    this.customMetadata = customMetadata;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain User.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User other = (User) o;
    return Utils.enhancedDeepEquals(this.id, other.id)
        && Utils.enhancedDeepEquals(this.linkedAccounts, other.linkedAccounts)
        && Utils.enhancedDeepEquals(this.mfaMethods, other.mfaMethods)
        && Utils.enhancedDeepEquals(this.createdAt, other.createdAt)
        && Utils.enhancedDeepEquals(this.hasAcceptedTerms, other.hasAcceptedTerms)
        && Utils.enhancedDeepEquals(this.isGuest, other.isGuest)
        && Utils.enhancedDeepEquals(this.customMetadata, other.customMetadata);
  }

  /**
   * Hashes the same seven fields that equals compares. A field added to one must be added to the
   * other.
   */
  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        id,
        linkedAccounts,
        mfaMethods,
        createdAt,
        hasAcceptedTerms,
        isGuest,
        customMetadata);
  }

  @Override
  public String toString() {
    return Utils.toString(
        User.class,
        "id",
        id,
        "linkedAccounts",
        linkedAccounts,
        "mfaMethods",
        mfaMethods,
        "createdAt",
        createdAt,
        "hasAcceptedTerms",
        hasAcceptedTerms,
        "isGuest",
        isGuest,
        "customMetadata",
        customMetadata);
  }

  /**
   * Fields left unset keep Java defaults: null references, 0.0 for createdAt and false for both
   * flags. A missing id, linkedAccounts or mfaMethods therefore makes build() throw.
   */
  public static final class Builder {
    private String id;
    private List<LinkedAccount> linkedAccounts;
    private List<MfaMethod> mfaMethods;
    private double createdAt;
    private boolean hasAcceptedTerms;
    private boolean isGuest;
    private Map<String, CustomMetadata> customMetadata;

    private Builder() {}

    /** The unique identifier for the user */
    public Builder id(@Nonnull String id) {
      Utils.checkNotNull(id, "id");
      this.id = id;
      return this;
    }

    /** List of all accounts linked to this user */
    public Builder linkedAccounts(@Nonnull List<LinkedAccount> linkedAccounts) {
      Utils.checkNotNull(linkedAccounts, "linkedAccounts");
      this.linkedAccounts = linkedAccounts;
      return this;
    }

    /** List of enrolled MFA methods for this user */
    public Builder mfaMethods(@Nonnull List<MfaMethod> mfaMethods) {
      Utils.checkNotNull(mfaMethods, "mfaMethods");
      this.mfaMethods = mfaMethods;
      return this;
    }

    /** Unix timestamp of when this user was created */
    public Builder createdAt(double createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /** Whether the user has accepted the terms of service */
    public Builder hasAcceptedTerms(boolean hasAcceptedTerms) {
      this.hasAcceptedTerms = hasAcceptedTerms;
      return this;
    }

    /** Whether the user is a guest */
    public Builder isGuest(boolean isGuest) {
      this.isGuest = isGuest;
      return this;
    }

    public Builder customMetadata(@Nullable Map<String, CustomMetadata> customMetadata) {
      this.customMetadata = customMetadata;
      return this;
    }

    /**
     * Goes through the validating constructor, so build() applies the same null rules as
     * deserialization.
     */
    public User build() {
      return new User(
          id,
          linkedAccounts,
          mfaMethods,
          createdAt,
          hasAcceptedTerms,
          isGuest,
          customMetadata);
    }
  }

  /**
   * Retrieves the first matching object from the linked accounts list based on its type.
   *
   * <p>This method searches through the linked accounts list and returns the first account that
   * matches the specified type.
   *
   * @param type The target type wrapped in a Class object, specifying the desired type of accounts
   *     to find.
   * @return The first account of the specified type found within the accounts list, cast to the
   *     specified type.
   */
  public <T> T getFirstLinkedAccountByType(Class<T> type) {
    // Reads the list held by this User. The constructor and the setters never leave it null.
    return LinkedAccount.getFirstOrNull(linkedAccounts, type);
  }

  /**
   * Retrieves all matching objects from the linked accounts list based on their type.
   *
   * <p>This method searches through the linked accounts list and returns a list of all elements that
   * match the specified type.
   *
   * @param type The target type wrapped in a Class object, specifying the desired type of accounts
   *     to filter.
   * @return A list of accounts of the specified type found within the accounts list, cast to the
   *     specified type.
   */
  public <T> List<T> getAllLinkedAccountsByType(Class<T> type) {
    return LinkedAccount.getAll(linkedAccounts, type);
  }
}
