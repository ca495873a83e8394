/*
 * Lists the four transaction states with their lowercase JSON strings; @JsonValue makes Jackson
 * write each constant as its string.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum WalletTransactionsStatus {
    BROADCASTED("broadcasted"),
    CONFIRMED("confirmed"),
    EXECUTION_REVERTED("execution_reverted"),
    FAILED("failed");
    
    @JsonValue
    private final String value;
    
    private WalletTransactionsStatus(String value) {
        this.value = value;
    }
    
    public String value() {
        return value;
    }
    
    /**
     * Linear, case-sensitive search: fromValue("confirmed") gives CONFIRMED, while "Confirmed" or
     * null gives Optional.empty().
     */
    public static Optional<WalletTransactionsStatus> fromValue(String value) {
        for (WalletTransactionsStatus o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
