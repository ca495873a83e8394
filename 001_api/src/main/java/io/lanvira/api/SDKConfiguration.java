package io.lanvira.api;

import io.lanvira.api.hooks.SDKHooks;
import io.lanvira.api.utils.Hooks;

import java.net.http.HttpClient;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * What every operation sends with: server URL, HTTP client, hooks, and the globals (app id and
 * secret, keyed lanviraAppId and lanviraAppSecret as BasicAuthHook reads them).
 */
public class SDKConfiguration {

    public final Globals globals = new Globals();
    private final String serverUrl;
    private final HttpClient client;
    private final Hooks hooks = new Hooks();

    /**
     * Registers the SDK's hooks (SDKHooks.initialize) and uses a new java.net.http client.
     */
    public SDKConfiguration(String serverUrl, String lanviraAppId, String lanviraAppSecret) {
        this.serverUrl = serverUrl;
        // There is one client per configuration, reused by every operation built from it.
        this.client = HttpClient.newHttpClient();
        // Values are stored under these keys as given, null included. HashMap accepts null, and
        // getHeader then returns an empty Optional.
        globals.putHeader("lanviraAppId", lanviraAppId);
        globals.putHeader("lanviraAppSecret", lanviraAppSecret);
        SDKHooks.initialize(hooks);
    }

    public String serverUrl() {
        return serverUrl;
    }

    public HttpClient client() {
        return client;
    }

    public Hooks hooks() {
        return hooks;
    }

    public static class Globals {

        private final Map<String, String> headers = new HashMap<>();

        public Optional<String> getHeader(String name) {
            return Optional.ofNullable(headers.get(name));
        }

        public void putHeader(String name, String value) {
            headers.put(name, value);
        }
    }
}
