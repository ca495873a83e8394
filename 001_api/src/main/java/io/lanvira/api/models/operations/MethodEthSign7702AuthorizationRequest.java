/*
 * Names the single allowed value of this request method field; Jackson writes it as the string
 * "eth_sign7702Authorization" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSign7702AuthorizationRequest {
    ETH_SIGN7702_AUTHORIZATION("eth_sign7702Authorization");

    @JsonValue
    private final String value;

    MethodEthSign7702AuthorizationRequest(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "eth_sign7702Authorization" yields
     * ETH_SIGN7702_AUTHORIZATION, while null or any other string yields an empty Optional.
     */
    public static Optional<MethodEthSign7702AuthorizationRequest> fromValue(String value) {
        for (MethodEthSign7702AuthorizationRequest o: MethodEthSign7702AuthorizationRequest.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
