/*
 * Lists the two domain fields a typed-data domain condition can target. Each constant carries the
 * exact string used in JSON, and a lookup turns that string back into the constant.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * The field to match on. One of `chainId` or `verifyingContract`.
 */
public enum EthereumTypedDataDomainConditionField {
  CHAIN_ID("chainId"),
  VERIFYING_CONTRACT("verifyingContract");

  @JsonValue private final String value;

  EthereumTypedDataDomainConditionField(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }

  /**
   * The match is exact and case-sensitive: "chainId" gives CHAIN_ID, while "chain_id", "CHAIN_ID"
   * or null give an empty Optional.
   */
  public static Optional<EthereumTypedDataDomainConditionField> fromValue(String value) {
    for (EthereumTypedDataDomainConditionField o : values()) {
      if (Objects.deepEquals(o.value, value)) {
        return Optional.of(o);
      }
    }
    return Optional.empty();
  }
}
