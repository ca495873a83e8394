/*
 * Holds the single TikTok OAuth type, whose wire string "tiktok_oauth" equals that of the TikTok
 * input type enum; Jackson maps it through the @JsonValue field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountTiktokOauthType {
    TIKTOK_OAUTH("tiktok_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountTiktokOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants; only the exact string "tiktok_oauth" matches, and null or anything else
     * gives empty.
     */
    public static Optional<LinkedAccountTiktokOauthType> fromValue(String value) {
        for (LinkedAccountTiktokOauthType o : LinkedAccountTiktokOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
