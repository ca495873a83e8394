/*
 * Single-constant enum mapping DISCORD_OAUTH to "discord_oauth". Jackson serializes it through the
 * annotated value field rather than the Java constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountDiscordOauthType {
    DISCORD_OAUTH("discord_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountDiscordOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan of the constants. Null or any non-matching string returns
     * Optional.empty.
     */
    public static Optional<LinkedAccountDiscordOauthType> fromValue(String value) {
        for (LinkedAccountDiscordOauthType o : LinkedAccountDiscordOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
