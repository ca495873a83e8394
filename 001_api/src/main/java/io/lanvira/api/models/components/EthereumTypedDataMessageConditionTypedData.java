package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Schema for a typed-data message condition: type definitions plus the name of the primary type.
 * primaryType is required.
 */
public class EthereumTypedDataMessageConditionTypedData {

  @JsonProperty("types")
  private Map<String, List<EthereumTypedDataMessageConditionType>> types;

  @JsonProperty("primary_type")
  private String primaryType;

  @JsonCreator
  public EthereumTypedDataMessageConditionTypedData(
      @JsonProperty("types") @Nonnull Map<String, List<EthereumTypedDataMessageConditionType>> types,
      @JsonProperty("primary_type") @Nonnull String primaryType) {
    // a missing types map is treated as empty
    types = Utils.emptyMapIfNull(types);
    // The types argument is never null at this point, so this check cannot throw.
    this.types = Optional.ofNullable(types)
        .orElseThrow(() -> new IllegalArgumentException("types cannot be null"));
    // A null primaryType fails here with IllegalArgumentException.
    this.primaryType = Optional.ofNullable(primaryType)
        .orElseThrow(() -> new IllegalArgumentException("primaryType cannot be null"));
  }

  /**
   * An object mapping type names to the list of field definitions
   * of the type.
   */
  public Map<String, List<EthereumTypedDataMessageConditionType>> types() {
    // Returns the stored map itself. Changes made through it alter this object and its hashCode.
    return types;
  }

  /**
   * The name of the primary type in the message.
   */
  public String primaryType() {
    return primaryType;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * An object mapping type names to the list of field definitions
   * of the type.
   */
  public EthereumTypedDataMessageConditionTypedData withTypes(@Nonnull Map<String, List<EthereumTypedDataMessageConditionType>> types) {
    // Unlike the constructor, this rejects a null map instead of replacing it with an empty one.
    Utils.checkNotNull(types, "types");
    this.types = types;
    return this;
  }

  /**
   * The name of the primary type in the message.
   */
  public EthereumTypedDataMessageConditionTypedData withPrimaryType(@Nonnull String primaryType) {
    Utils.checkNotNull(primaryType, "primaryType");
    this.primaryType = primaryType;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    EthereumTypedDataMessageConditionTypedData o = (EthereumTypedDataMessageConditionTypedData) other;
    // Compares the map and its lists deeply, so equal contents count as equal even when the
    // instances differ.
    return Utils.enhancedDeepEquals(this.types, o.types)
        && Utils.enhancedDeepEquals(this.primaryType, o.primaryType);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(types, primaryType);
  }

  @Override
  public String toString() {
    return Utils.toString(
        EthereumTypedDataMessageConditionTypedData.class,
        "types",
        types,
        "primaryType",
        primaryType);
  }

  @SuppressWarnings("UnusedReturnValue")
  public static final class Builder {

    private Map<String, List<EthereumTypedDataMessageConditionType>> types;

    private String primaryType;

    private Builder() {}

    /**
     * An object mapping type names to the list of field definitions
     * of the type.
     */
    public Builder types(@Nonnull Map<String, List<EthereumTypedDataMessageConditionType>> types) {
      // Rejects null here. Leaving types unset instead lets build() succeed with an empty map.
      Utils.checkNotNull(types, "types");
      this.types = types;
      return this;
    }

    /**
     * The name of the primary type in the message.
     */
    public Builder primaryType(@Nonnull String primaryType) {
      Utils.checkNotNull(primaryType, "primaryType");
      this.primaryType = primaryType;
      return this;
    }

    /**
     * An unset primaryType makes this throw IllegalArgumentException. An unset types map does not.
     */
    public EthereumTypedDataMessageConditionTypedData build() {
      return new EthereumTypedDataMessageConditionTypedData(types, primaryType);
    }
  }
}
