/*
 * Types the single tag "wallet"; Jackson writes WALLET as that string through the @JsonValue
 * field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum TypeWalletResponse {
    WALLET("wallet");

    @JsonValue
    private final String value;

    private TypeWalletResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly: "wallet" yields WALLET, while "Wallet", "wallets" or null yield empty.
     */
    public static Optional<TypeWalletResponse> fromValue(String value) {
        for (TypeWalletResponse o : TypeWalletResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
