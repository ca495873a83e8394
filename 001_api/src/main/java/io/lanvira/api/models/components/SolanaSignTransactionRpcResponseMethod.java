/*
 * Types the single method string "signTransaction"; Jackson writes SIGN_TRANSACTION as that string
 * through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum SolanaSignTransactionRpcResponseMethod {
    SIGN_TRANSACTION("signTransaction");

    @JsonValue
    private final String value;

    private SolanaSignTransactionRpcResponseMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over the one constant: "signTransaction" gives SIGN_TRANSACTION,
     * while "SignTransaction", "signMessage" or null give empty.
     */
    public static Optional<SolanaSignTransactionRpcResponseMethod> fromValue(String value) {
        for (SolanaSignTransactionRpcResponseMethod o : SolanaSignTransactionRpcResponseMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
