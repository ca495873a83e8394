/*
 * Names the single allowed value of this request method field; Jackson writes it as the string
 * "eth_signTypedData_v4" through @JsonValue.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MethodEthSignTypedDataV4Request {
    ETH_SIGN_TYPED_DATA_V4("eth_signTypedData_v4");

    @JsonValue
    private final String value;

    MethodEthSignTypedDataV4Request(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive: "eth_signTypedData_v4" yields ETH_SIGN_TYPED_DATA_V4,
     * while "eth_signTypedData_V4", null or any other string yields an empty Optional.
     */
    public static Optional<MethodEthSignTypedDataV4Request> fromValue(String value) {
        for (MethodEthSignTypedDataV4Request o: MethodEthSignTypedDataV4Request.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
