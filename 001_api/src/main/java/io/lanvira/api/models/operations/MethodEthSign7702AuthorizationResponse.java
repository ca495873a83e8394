/*
 * Names the single method value that can appear in this response; through @JsonValue, Jackson
 * reads and writes it as "eth_sign7702Authorization".
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSign7702AuthorizationResponse {
    ETH_SIGN7702_AUTHORIZATION("eth_sign7702Authorization");

    @JsonValue
    private final String value;

    MethodEthSign7702AuthorizationResponse(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the one constant for an exact, case-sensitive match; "eth_sign7702Authorization" gives
     * ETH_SIGN7702_AUTHORIZATION, and anything else, null included, gives an empty Optional.
     */
    public static Optional<MethodEthSign7702AuthorizationResponse> fromValue(String value) {
        for (MethodEthSign7702AuthorizationResponse o: MethodEthSign7702AuthorizationResponse.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
