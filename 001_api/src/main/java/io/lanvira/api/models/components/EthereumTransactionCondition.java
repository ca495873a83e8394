/*
 * Models one policy condition on an Ethereum transaction as four required parts: where the field
 * comes from, which field, the comparison operator and the expected value. Jackson reads JSON
 * through the annotated constructor and writes from the annotated fields, using the key
 * field_source for the source. Objects come from that constructor, either directly or through
 * Builder.build. The with methods then change fields in place on the same object. equals, hashCode
 * and toString all cover the same four fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumTransactionCondition implements PolicyCondition {

  @JsonProperty("field_source")
  private EthereumTransactionConditionFieldSource fieldSource;

  @JsonProperty("field")
  private EthereumTransactionConditionField field;

  @JsonProperty("operator")
  private ConditionOperator operator;

  @JsonProperty("value")
  private ConditionValue value;

  /**
   * Both Jackson and Builder.build end up here, and each null argument becomes an
   * IllegalArgumentException that names it. So a JSON body without "operator", or a builder never
   * given an operator, fails here instead of giving a half-filled condition.
   */
  @JsonCreator
  public EthereumTransactionCondition(
      @JsonProperty("field_source") @Nonnull EthereumTransactionConditionFieldSource fieldSource,
      @JsonProperty("field") @Nonnull EthereumTransactionConditionField field,
      @JsonProperty("operator") @Nonnull ConditionOperator operator,
      @JsonProperty("value") @Nonnull ConditionValue value) {
    this.fieldSource = Optional.ofNullable(fieldSource)
        .orElseThrow(() -> new IllegalArgumentException("fieldSource cannot be null"));
    this.field = Optional.ofNullable(field)
        .orElseThrow(() -> new IllegalArgumentException("field cannot be null"));
    this.operator = Optional.ofNullable(operator)
        .orElseThrow(() -> new IllegalArgumentException("operator cannot be null"));
    this.value = Optional.ofNullable(value)
        .orElseThrow(() -> new IllegalArgumentException("value cannot be null"));
  }

  @Override
  public String fieldSource() {
    // Unlike the other getters this returns a String, which the PolicyCondition override requires.
    // It passes the stored enum through Utils.discriminatorToString instead of handing out the
    // enum itself.
    return Utils.discriminatorToString(fieldSource);
  }

  public EthereumTransactionConditionField field() {
    return field;
  }

  public ConditionOperator operator() {
    return operator;
  }

  public ConditionValue value() {
    return value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Changes and returns this same object, not a copy, so every holder of the reference sees the
   * new value. If Utils.checkNotNull throws, the field keeps its previous value.
   */
  public EthereumTransactionCondition withFieldSource(
      @Nonnull EthereumTransactionConditionFieldSource fieldSource) {
    Utils.checkNotNull(fieldSource, "fieldSource");
    this.fieldSource = fieldSource;
    return this;
  }

  public EthereumTransactionCondition withField(@Nonnull EthereumTransactionConditionField field) {
    Utils.checkNotNull(field, "field");
    this.field = field;
    return this;
  }

  public EthereumTransactionCondition withOperator(@Nonnull ConditionOperator operator) {
    Utils.checkNotNull(operator, "operator");
    this.operator = operator;
    return this;
  }

  public EthereumTransactionCondition withValue(@Nonnull ConditionValue value) {
    Utils.checkNotNull(value, "value");
    this.value = value;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an object of a subclass never equals
    // one of this class, even when all fields match.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    EthereumTransactionCondition o = (EthereumTransactionCondition) other;
    return Utils.enhancedDeepEquals(this.fieldSource, o.fieldSource)
        && Utils.enhancedDeepEquals(this.field, o.field)
        && Utils.enhancedDeepEquals(this.operator, o.operator)
        && Utils.enhancedDeepEquals(this.value, o.value);
  }

  /**
   * Built from the same four fields that equals compares, so equal objects get equal hashes. A
   * with call on an object already stored as a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return Utils.enhancedHash(fieldSource, field, operator, value);
  }

  @Override
  public String toString() {
    return Utils.toString(
        EthereumTransactionCondition.class,
        "fieldSource",
        fieldSource,
        "field",
        field,
        "operator",
        operator,
        "value",
        value);
  }

  /**
   * Holds values until build is called. Each setter rejects null at once, but fields never set
   * stay null and are only caught by the constructor during build.
   */
  @SuppressWarnings("UnusedReturnValue")
  public static final class Builder {

    private EthereumTransactionConditionFieldSource fieldSource;

    private EthereumTransactionConditionField field;

    private ConditionOperator operator;

    private ConditionValue value;

    private Builder() {}

    public Builder fieldSource(@Nonnull EthereumTransactionConditionFieldSource fieldSource) {
      Utils.checkNotNull(fieldSource, "fieldSource");
      this.fieldSource = fieldSource;
      return this;
    }

    public Builder field(@Nonnull EthereumTransactionConditionField field) {
      Utils.checkNotNull(field, "field");
      this.field = field;
      return this;
    }

    public Builder operator(@Nonnull ConditionOperator operator) {
      Utils.checkNotNull(operator, "operator");
      this.operator = operator;
      return this;
    }

    public Builder value(@Nonnull ConditionValue value) {
      Utils.checkNotNull(value, "value");
      this.value = value;
      return this;
    }

    /**
     * Each call makes a new condition from the builder's current values, so one builder can
     * produce several separate objects. For example, calling build after setting only field and
     * operator throws IllegalArgumentException for fieldSource, because that check runs first.
     */
    public EthereumTransactionCondition build() {
      return new EthereumTransactionCondition(fieldSource, field, operator, value);
    }
  }
}
