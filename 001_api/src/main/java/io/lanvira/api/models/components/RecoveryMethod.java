/*
 * Maps each recovery method to the lowercase, hyphenated string it has on the wire. @JsonValue
 * makes Jackson write that string, and fromValue turns a string back into its constant.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum RecoveryMethod {
    LANVIRA("lanvira"),
    USER_PASSCODE("user-passcode"),
    GOOGLE_DRIVE("google-drive"),
    ICLOUD("icloud"),
    RECOVERY_ENCRYPTION_KEY("recovery-encryption-key"),
    LANVIRA_V2("lanvira-v2");

    @JsonValue
    private final String value;

    private RecoveryMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the wire string: "lanvira-v2" gives LANVIRA_V2, while "LANVIRA" or
     * null gives empty.
     */
    public static Optional<RecoveryMethod> fromValue(String value)  {
        for (RecoveryMethod o: RecoveryMethod.values()) {
            // Objects.deepEquals on two strings is plain equals, and the scan returns the first
            // match in declaration order.
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
}
}
