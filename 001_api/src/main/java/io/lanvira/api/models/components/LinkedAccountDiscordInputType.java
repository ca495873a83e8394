/*
 * Single-constant enum mapping DISCORD_OAUTH to the wire string "discord_oauth". Jackson writes
 * the annotated value field rather than the constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountDiscordInputType {
    DISCORD_OAUTH("discord_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountDiscordInputType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string match against each constant. Null or unknown input gives Optional.empty instead
     * of failing.
     */
    public static Optional<LinkedAccountDiscordInputType> fromValue(String value) {
        for (LinkedAccountDiscordInputType o : LinkedAccountDiscordInputType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
