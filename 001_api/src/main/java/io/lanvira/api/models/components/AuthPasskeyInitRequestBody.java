/*
 * Holds the single optional relying party sent when starting a passkey flow, as an immutable value
 * built by Jackson, the constructor or the Builder. Nothing is validated: null is stored as is. On
 * serialization, NON_ABSENT drops the relying_party key instead of writing null.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * The body of a request to start a passkey registration or authentication.
 */
public class AuthPasskeyInitRequestBody {

    /**
     * The relying party the passkey is for
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("relying_party")
    private String relyingParty;

    /**
     * Jackson's entry point. With an empty JSON object, relyingParty stays null.
     */
    @JsonCreator
    public AuthPasskeyInitRequestBody(
            @JsonProperty("relying_party") @Nullable String relyingParty) {
        this.relyingParty = relyingParty;
    }

    public Optional<String> relyingParty() {
        return Optional.ofNullable(relyingParty);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two bodies are equal when Utils.enhancedDeepEquals finds their relying parties equal.
     * Because of the getClass() test, a subclass instance never counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthPasskeyInitRequestBody other = (AuthPasskeyInitRequestBody) o;
        return Utils.enhancedDeepEquals(this.relyingParty, other.relyingParty);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(relyingParty);
    }

    @Override
    public String toString() {
        return Utils.toString(AuthPasskeyInitRequestBody.class,
                "relyingParty", relyingParty);
    }

    /**
     * Lets callers leave relyingParty unset. build() then yields the same value as new
     * AuthPasskeyInitRequestBody(null).
     */
    public static final class Builder {
        private String relyingParty;

        private Builder() {}

        public Builder relyingParty(@Nullable String relyingParty) {
            this.relyingParty = relyingParty;
            return this;
        }

        public AuthPasskeyInitRequestBody build() {
            return new AuthPasskeyInitRequestBody(relyingParty);
        }
    }
}
