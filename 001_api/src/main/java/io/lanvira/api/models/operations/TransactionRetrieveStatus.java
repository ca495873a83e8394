/*
 * Lists the four transaction statuses, each paired with the lowercase string that Jackson writes
 * for it through the @JsonValue field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * TransactionRetrieveStatus - The status of the transaction
 */
public enum TransactionRetrieveStatus {
    BROADCASTED("broadcasted"),
    CONFIRMED("confirmed"),
    EXECUTION_REVERTED("execution_reverted"),
    FAILED("failed");

    @JsonValue
    private final String value;

    TransactionRetrieveStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and matches the string exactly, so "confirmed"
     * yields CONFIRMED while "Confirmed" or null yields an empty Optional instead of an exception.
     */
    public static Optional<TransactionRetrieveStatus> fromValue(String value) {
        for (TransactionRetrieveStatus o: TransactionRetrieveStatus.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
