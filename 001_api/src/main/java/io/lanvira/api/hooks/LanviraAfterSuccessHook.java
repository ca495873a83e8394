package io.lanvira.api.hooks;

import io.lanvira.api.utils.Hook;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * The after-success hook SDKHooks registers. It hands a successful response on unchanged.
 */
public class LanviraAfterSuccessHook implements Hook.AfterSuccess {

  @Override
  public HttpResponse<InputStream> afterSuccess(Hook.AfterSuccessContext hookContext, HttpResponse<InputStream> response) throws Exception {
    // This returns the same response object, with its body stream still unread, to the caller.
    return response;
  }
}
