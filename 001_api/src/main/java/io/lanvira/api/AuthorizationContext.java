/*
 * Holds three lists of authorization strings, filled either through the constructor or through the
 * Builder's add methods and then frozen; the getters hand back those frozen lists.
 */
package io.lanvira.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What authorizes a signed request: P-256 private keys (base64 PKCS#8) to sign with, user JWTs to exchange for
 * such keys, and signatures made elsewhere.
 * The lists are copied and hold no nulls.
 */
public class AuthorizationContext {
    private final List<String> authorizationPrivateKeys;
    private final List<String> userJwts;
    private final List<String> signatures;

    /**
     * List.copyOf throws NullPointerException if a list or any element in it is null, and returns
     * an unmodifiable list, so later changes to the caller's lists do not show here and the
     * getters' lists reject changes.
     */
    public AuthorizationContext(List<String> authorizationPrivateKeys, List<String> userJwts, List<String> signatures) {
        this.authorizationPrivateKeys = List.copyOf(authorizationPrivateKeys);
        this.userJwts = List.copyOf(userJwts);
        this.signatures = List.copyOf(signatures);
    }

    public List<String> getAuthorizationPrivateKeys() {
        return authorizationPrivateKeys;
    }

    public List<String> getUserJwts() {
        return userJwts;
    }

    public List<String> getSignatures() {
        return signatures;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<String> authorizationPrivateKeys = new ArrayList<>();
        private final List<String> userJwts = new ArrayList<>();
        private final List<String> signatures = new ArrayList<>();

        private Builder() {}

        public Builder addAuthorizationPrivateKey(String authorizationPrivateKey) {
            authorizationPrivateKeys.add(authorizationPrivateKey);
            return this;
        }

        public Builder addUserJwt(String userJwt) {
            userJwts.add(userJwt);
            return this;
        }

        public Builder addSignature(String signature) {
            signatures.add(signature);
            return this;
        }

        /**
         * The builder's ArrayLists accept null, but a null entry makes build() throw through
         * List.copyOf; building twice gives independent contexts because each build copies.
         */
        public AuthorizationContext build() {
            return new AuthorizationContext(authorizationPrivateKeys, userJwts, signatures);
        }
    }
}
