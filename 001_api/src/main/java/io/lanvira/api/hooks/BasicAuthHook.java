package io.lanvira.api.hooks;

import io.lanvira.api.utils.Helpers;
import io.lanvira.api.utils.Hook;

import java.net.http.HttpRequest;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

/**
 * Adds an HTTP Basic Authorization header built from the global headers lanviraAppId and
 * lanviraAppSecret.
 */
public class BasicAuthHook implements Hook.BeforeRequest {

  @Override
  public HttpRequest beforeRequest(Hook.BeforeRequestContext hookContext, HttpRequest request) throws Exception {
    // Get the `lanvira-app-id` and `lanvira-app-secret` header value from the global configuration
    Optional<String> lanviraAppId = hookContext.sdkConfiguration().globals.getHeader("lanviraAppId");
    Optional<String> lanviraAppSecret = hookContext.sdkConfiguration().globals.getHeader("lanviraAppSecret");

    // If the id or the secret is missing, the request fails here before it is sent.
    if (lanviraAppId.isEmpty()) {
      throw new IllegalArgumentException("lanvira-app-id must be present for authentication");
    }

    if (lanviraAppSecret.isEmpty()) {
      throw new IllegalArgumentException("lanvira-app-secret must be present for authentication");
    }

    // Combine the credentials and encode them into a Base64
    String credentials = lanviraAppId.get() + ":" + lanviraAppSecret.get();
    // Takes the UTF-8 bytes, then applies standard Base64. For example, "a:b" becomes "YTpi".
    String encodedCredentials = Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));

    // Return a new request with the updated 'Authorization' header
    return Helpers.copy(request)
      .header("Authorization", "Basic " + encodedCredentials)
      .build();
  }
}
