/*
 * Lists the one method name accepted in an eth_sign7702Authorization request, and Jackson writes
 * each constant as its string through @JsonValue.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum EthereumSign7702AuthorizationRpcInputMethod {
    ETH_SIGN7702_AUTHORIZATION("eth_sign7702Authorization");

    @JsonValue
    private final String value;

    private EthereumSign7702AuthorizationRpcInputMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the string exactly and case-sensitively against each constant's value, and null or
     * unknown input gives Optional.empty().
     */
    public static Optional<EthereumSign7702AuthorizationRpcInputMethod> fromValue(String value) {
        for (EthereumSign7702AuthorizationRpcInputMethod o : EthereumSign7702AuthorizationRpcInputMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
