/*
 * Pairs a name string with a type string as one field definition. Lists of these are the values of
 * the types map in EthereumTypedDataMessageConditionTypedData. Jackson builds it through the
 * annotated constructor, and Builder passes its values to the same constructor, which rejects null
 * for either part. The with methods change the object in place, and equals and hashCode compare
 * both strings.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumTypedDataMessageConditionType {

  @JsonProperty("name")
  private String name;

  @JsonProperty("type")
  private String type;

  /**
   * Either argument being null raises IllegalArgumentException. Name is checked first, so a
   * definition missing both reports "name cannot be null".
   */
  @JsonCreator
  public EthereumTypedDataMessageConditionType(
      @JsonProperty("name") @Nonnull String name, @JsonProperty("type") @Nonnull String type) {
    this.name = Optional.ofNullable(name)
        .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
    this.type = Optional.ofNullable(type)
        .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
  }

  public String name() {
    return name;
  }

  public String type() {
    return type;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Changes this same object. Since it may sit inside another object's types list, the change is
   * visible there too.
   */
  public EthereumTypedDataMessageConditionType withName(@Nonnull String name) {
    Utils.checkNotNull(name, "name");
    this.name = name;
    return this;
  }

  public EthereumTypedDataMessageConditionType withType(@Nonnull String type) {
    Utils.checkNotNull(type, "type");
    this.type = type;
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
    EthereumTypedDataMessageConditionType o = (EthereumTypedDataMessageConditionType) other;
    // Both strings must match exactly: a definition with name "to" and type "address" is unequal
    // to one with name "To" and type "address".
    return Utils.enhancedDeepEquals(this.name, o.name) && Utils.enhancedDeepEquals(this.type, o.type);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(name, type);
  }

  @Override
  public String toString() {
    return Utils.toString(EthereumTypedDataMessageConditionType.class, "name", name, "type", type);
  }

  @SuppressWarnings("UnusedReturnValue")
  public static final class Builder {

    private String name;

    private String type;

    private Builder() {}

    public Builder name(@Nonnull String name) {
      Utils.checkNotNull(name, "name");
      this.name = name;
      return this;
    }

    public Builder type(@Nonnull String type) {
      Utils.checkNotNull(type, "type");
      this.type = type;
      return this;
    }

    /**
     * Creates a new definition from the current values. Calling it before setting type throws
     * IllegalArgumentException for type.
     */
    public EthereumTypedDataMessageConditionType build() {
      return new EthereumTypedDataMessageConditionType(name, type);
    }
  }
}
