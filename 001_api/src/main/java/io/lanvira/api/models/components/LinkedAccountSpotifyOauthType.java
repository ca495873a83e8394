/*
 * Holds the single Spotify OAuth type, whose wire string "spotify_oauth" equals that of the
 * Spotify input type enum; Jackson maps it through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountSpotifyOauthType {
    SPOTIFY_OAUTH("spotify_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountSpotifyOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants; only the exact string "spotify_oauth" matches, and null or anything
     * else gives empty.
     */
    public static Optional<LinkedAccountSpotifyOauthType> fromValue(String value) {
        for (LinkedAccountSpotifyOauthType o : LinkedAccountSpotifyOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
