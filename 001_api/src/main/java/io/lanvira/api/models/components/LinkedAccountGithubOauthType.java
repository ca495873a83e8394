/*
 * Single-constant enum mapping GITHUB_OAUTH to "github_oauth". Jackson writes that annotated field
 * value instead of the Java constant name.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum LinkedAccountGithubOauthType {
    GITHUB_OAUTH("github_oauth");

    @JsonValue
    private final String value;

    private LinkedAccountGithubOauthType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string match only. Null or unknown values return Optional.empty rather than throwing.
     */
    public static Optional<LinkedAccountGithubOauthType> fromValue(String value) {
        for (LinkedAccountGithubOauthType o : LinkedAccountGithubOauthType.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
