package io.lanvira.api.hooks;

import io.lanvira.api.utils.Helpers;
import io.lanvira.api.utils.Hook;

import java.net.http.HttpRequest;

public class LanviraClientHook implements Hook.BeforeRequest {

  @Override
  public HttpRequest beforeRequest(Hook.BeforeRequestContext hookContext, HttpRequest request) throws Exception {
    // Every request carries lanvira-client: java:0.52.1, which gives the SDK language and its
    // version.
    String lanviraClientHeader = String.format("java:%s", "0.52.1");
    return Helpers.copy(request).header("lanvira-client", lanviraClientHeader).build();
  }
}
