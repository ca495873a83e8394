/*
 * Maps each wallet method a policy rule can target to a wire string, which Jackson writes through
 * the @JsonValue field; fromValue does the reverse lookup.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum PolicyMethod {
    PERSONAL_SIGN("personal_sign"),
    SECP256K1_SIGN("secp256k1_sign"),
    ETH_SEND_TRANSACTION("eth_sendTransaction"),
    ETH_SIGN7702_AUTHORIZATION("eth_sign7702Authorization"),
    ETH_SIGN_TYPED_DATA_V4("eth_signTypedData_v4"),
    SIGN_AND_SEND_TRANSACTION("signAndSendTransaction"),
    SIGN_MESSAGE("signMessage"),
    SIGN_TRANSACTION("signTransaction"),
    ETH_SIGN_TRANSACTION("eth_signTransaction"),
    ALL("*");

    @JsonValue
    private final String value;

    private PolicyMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order using Objects.deepEquals, so the match is exact and
     * case-sensitive: "eth_sendTransaction" gives ETH_SEND_TRANSACTION, "*" gives ALL, and
     * "ETH_SENDTRANSACTION" or null give empty.
     */
    public static Optional<PolicyMethod> fromValue(String value) {
        for (PolicyMethod o : PolicyMethod.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
