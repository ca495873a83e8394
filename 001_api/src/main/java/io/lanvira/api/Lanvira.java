package io.lanvira.api;

/**
 * The Java SDK's entry point: {@code Lanvira.builder().serverURL(..).appId(..).appSecret(..).build()}.
 * Requests carry Basic auth from the app id and secret, and the app id as lanvira-app-id where the
 * call does not set one.
 */
public class Lanvira {

    private final SDKConfiguration sdkConfiguration;
    private final Users users;
    private final Wallets wallets;
    private final Policies policies;
    private final KeyQuorums keyQuorums;
    private final Transactions transactions;

    /**
     * All five front classes share this one configuration, so they send through one HttpClient and
     * one set of hooks.
     */
    private Lanvira(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.users = new Users(sdkConfiguration);
        this.wallets = new Wallets(sdkConfiguration);
        this.policies = new Policies(sdkConfiguration);
        this.keyQuorums = new KeyQuorums(sdkConfiguration);
        this.transactions = new Transactions(sdkConfiguration);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Users users() {
        return users;
    }

    public Wallets wallets() {
        return wallets;
    }

    public Policies policies() {
        return policies;
    }

    public KeyQuorums keyQuorums() {
        return keyQuorums;
    }

    public Transactions transactions() {
        return transactions;
    }

    /**
     * For the request builders with no front class (email and passkey): pass it to their constructors.
     */
    public SDKConfiguration sdkConfiguration() {
        return sdkConfiguration;
    }

    public static final class Builder {

        private String serverUrl;
        private String appId;
        private String appSecret;

        private Builder() {
        }

        public Builder serverURL(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * Each build makes a new SDKConfiguration, and with it its own HttpClient and hooks. Unset
         * fields are passed on as null without any check.
         */
        public Lanvira build() {
            return new Lanvira(new SDKConfiguration(serverUrl, appId, appSecret));
        }
    }
}
