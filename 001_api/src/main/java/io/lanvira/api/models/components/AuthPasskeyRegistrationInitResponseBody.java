/*
 * Types the answer to a passkey registration or link init as its own class without adding fields.
 * Jackson deserializes it through the annotated constructor, which passes all nine properties
 * unchanged to the parent.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;

/**
 * The answer to a passkey registration or link init: the options to pass to the authenticator.
 */
public class AuthPasskeyRegistrationInitResponseBody extends PasskeyAuthenticatorRegistrationOptions {

    @JsonCreator
    public AuthPasskeyRegistrationInitResponseBody(
            @JsonProperty("rp") @Nonnull Rp rp,
            @JsonProperty("user") @Nonnull PasskeyAuthenticatorRegistrationOptionsUser user,
            @JsonProperty("challenge") @Nonnull String challenge,
            @JsonProperty("pub_key_cred_params") @Nonnull List<PubKeyCredParam> pubKeyCredParams,
            @JsonProperty("timeout") @Nullable Double timeout,
            @JsonProperty("exclude_credentials") @Nullable List<ExcludeCredential> excludeCredentials,
            @JsonProperty("authenticator_selection") @Nullable AuthenticatorSelection authenticatorSelection,
            @JsonProperty("attestation") @Nullable String attestation,
            @JsonProperty("extensions") @Nullable PasskeyAuthenticatorRegistrationOptionsExtensions extensions) {
        // Arguments are forwarded by position in the parent's order. challenge and attestation are
        // both Strings, so swapping them would still compile and silently mix the values.
        super(rp, user, challenge, pubKeyCredParams, timeout, excludeCredentials, authenticatorSelection,
                attestation, extensions);
    }
}
