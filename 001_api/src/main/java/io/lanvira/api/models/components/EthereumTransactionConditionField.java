/*
 * Lists the transaction fields a condition may target, each tied to the exact string Jackson
 * writes for it, with a lookup from that string back to the constant.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/** The field to match on. One of `to` or `value`. */
public enum EthereumTransactionConditionField {
  TO("to"),
  VALUE("value");

  @JsonValue private final String value;

  EthereumTransactionConditionField(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }

  /**
   * Scans the constants for an exact, case-sensitive match: "to" gives TO, while "To" or null
   * gives an empty Optional.
   */
  public static Optional<EthereumTransactionConditionField> fromValue(String value) {
    for (EthereumTransactionConditionField o : values()) {
      if (Objects.deepEquals(o.value, value)) {
        return Optional.of(o);
      }
    }
    return Optional.empty();
  }
}
